package com.huawei.works.publicaccount.entity;

/**
 * The conversation of the last public-account message: the account and the message.
 */
public class ConversationEntity {
    public String pubsubId;
    public PubsubMessageEntity lastMessage;
}
