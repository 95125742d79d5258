/*
 * Mutable holder for one chat message; its fields map one to one onto the columns of the message
 * table in InstantMessageDao, where messageId is the primary key. Each field is null or 0 until
 * its setter runs.
 */
package com.huawei.im.esdk.data.entity;

import java.sql.Timestamp;

/**
 * A chat message.
 */
public class InstantMessage {
    private String messageId;

    private String toId;

    private String content;

    private String status;

    private int type;

    private int msgType;

    /**
     * InstantMessageDao stores this as epoch milliseconds; a null value is saved as 0.
     */
    private Timestamp timestamp;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
