/*
 * Stand-in: a type of the meeting IM client (not part of this project, not served): one text message of the meeting
 * chat, its sender and content.
 */
package com.huawei.imsdk.msg.data;

public class ChatInfo {
    private final String senderName;
    private final String content;
    private final long time;

    public ChatInfo(String senderName, String content, long time) {
        this.senderName = senderName;
        this.content = content;
        this.time = time;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
