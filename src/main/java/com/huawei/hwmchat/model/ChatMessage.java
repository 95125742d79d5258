/*
 * An immutable chat row. All five fields are set once in the constructor and only read afterwards,
 * and ChatAdapter picks the row layout from the item type.
 */
package com.huawei.hwmchat.model;

/**
 * One chat message: its row kind, sender, target, text and time.
 */
public class ChatMessage {
    private final ItemType itemType;
    private final String senderName;
    /**
     * The target may be null; ChatTargetUtil then reports it as not private, so the adapter hides
     * the target line.
     */
    private final PrivateChatTarget target;
    private final String content;
    private final long time;

    public ChatMessage(ItemType itemType, String senderName, PrivateChatTarget target, String content, long time) {
        this.itemType = itemType;
        this.senderName = senderName;
        this.target = target;
        this.content = content;
        this.time = time;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public String getSenderName() {
        return senderName;
    }

    public PrivateChatTarget getTarget() {
        return target;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
