package com.huawei.works.videolive.common.entity;

/**
 * A red packet posted in a live.
 */
public class RedPacketBean {
    public String code;
    public boolean opened;
}
