package com.huawei.works.videolive.common.entity;

/**
 * The message channel of a live: ids, token, socket addresses and the comment switch.
 */
public class Channel {
    public String channelId;
    public String guestToken;
    public long mediaCenterId;
    public long projectId;
    public String socketUrl;
    public String interactiveNatsAddr;
    public String boardReqUrl;
    public String boardSocketUrl;
    public boolean open;
    public long pageViewId;
    public String session;
}
