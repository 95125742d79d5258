/*
 * An immutable pair of a sender and a chat text, both fixed at construction; either may be null,
 * since the constructor does not check them.
 */
package com.huawei.cloudservice.mediaserviceui.conference.bean;

/**
 * A chat message of the meeting.
 */
public class MessageBean {
    private final String sender;

    private final String content;

    public MessageBean(String sender, String content) {
        this.sender = sender;
        this.content = content;
    }

    public String getSender() {
        return sender;
    }

    public String getContent() {
        return content;
    }
}
