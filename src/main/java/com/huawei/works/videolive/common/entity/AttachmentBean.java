package com.huawei.works.videolive.common.entity;

/**
 * A document shown beside a live.
 */
public class AttachmentBean {
    public String socketUrl;
    public String requestUrl;
    public String backgroundUrl;
    public String title;
    public int type;
    public String source;
    public String format;
}
