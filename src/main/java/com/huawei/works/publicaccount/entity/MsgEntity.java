package com.huawei.works.publicaccount.entity;

/**
 * A stored public-account message: the message, its account, its measured image size and
 * whether it was read.
 */
public class MsgEntity {
    public String msgId;
    public String pubsubId;
    public PubsubMessageEntity message;
    public int imageWidth;
    public int imageHeight;
    public boolean isReaded;
}
