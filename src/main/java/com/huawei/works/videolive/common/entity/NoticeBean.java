package com.huawei.works.videolive.common.entity;

/**
 * An announcement of a live.
 */
public class NoticeBean {
    public String content;
    public long time;

    public String getContent() { return content; }
}
