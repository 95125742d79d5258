package com.huawei.works.videolive.common.entity;

/**
 * The live being watched: ids, the stream and the danmaku switch (on unless the live turns it off).
 */
public class LiveInfo {
    public String activityId;
    public String subject;
    public String liveId;
    public String streamData;
    public String streamId;
    public String streamParams;
    public boolean danmuSwitch = true;
    private int streamType;
    private String streamUrl;
    private int platform;

    public int getStreamType() { return streamType; }
    public String getStreamUrl() { return streamUrl; }
    public void setPlatform(int platform) { this.platform = platform; }
    public int getPlatform() { return platform; }
}
