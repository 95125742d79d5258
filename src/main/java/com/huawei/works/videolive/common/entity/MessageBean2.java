package com.huawei.works.videolive.common.entity;

/**
 * A comment as the message session delivers it; kind 1 carries a red packet.
 */
public class MessageBean2 extends MessageBean {
    public int kind;
    public RedPacketBean redPacket;

    public int getKind() { return kind; }
    public RedPacketBean getRedPacket() { return redPacket; }
}
