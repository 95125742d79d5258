/*
 * Carries one live as the live server describes it: subject, times, stream addresses, people, ids
 * and feature switches. Most fields only have getters. Only the cover image, the start source and
 * the response code can be changed after the object is built.
 */
package com.huawei.works.videolive.common.entity;

import java.io.Serializable;

/**
 * A live as the live server describes it. status: 0 not started, 1 live, 2 ended.
 */
public class LiveDetail implements Serializable {
    /**
     * A fixed serial version lets instances passed between components as Serializable still be
     * read after fields are added.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String subject;
    private int status;
    private long startTime;
    private long endTime;
    private String pageImgUrl;
    private String pullUrl;
    private String streamUrl;
    private String pullStreams;
    private String introduction;
    private String scheduler;
    private String speakerInfo;
    private String userName;
    private String creator;
    private String activityId;
    private String conferenceId;
    private String language;
    private String startFrom;
    private String multilineConfig;
    private int newLiveType;
    private int playFrom;
    /**
     * Starts at 200 (HTTP OK) and stays there unless setResponseCode is called.
     */
    private int responseCode = 200;
    private boolean enableWatermark;
    private boolean openSubtitles;
    private boolean external;
    private boolean shareRestricted;
    private boolean resourceSwitch;

    public String getId() { return id; }
    public String getSubject() { return subject; }
    public int getStatus() { return status; }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
    public String getPageImgUrl() { return pageImgUrl; }
    public void setPageImgUrl(String pageImgUrl) { this.pageImgUrl = pageImgUrl; }
    public String getPullUrl() { return pullUrl; }
    public String getStreamUrl() { return streamUrl; }
    public String getPullStreams() { return pullStreams; }
    public String getIntroduction() { return introduction; }
    public String getScheduler() { return scheduler; }
    public String getSpeakerInfo() { return speakerInfo; }
    public String getUserName() { return userName; }
    public String getCreator() { return creator; }
    public String getActivityId() { return activityId; }
    public String getConferenceId() { return conferenceId; }
    public String getLanguage() { return language; }
    public String getStartFrom() { return startFrom; }
    public void setStartFrom(String startFrom) { this.startFrom = startFrom; }
    public String getMultilineConfig() { return multilineConfig; }
    public int getNewLiveType() { return newLiveType; }
    public int getPlayFrom() { return playFrom; }
    public int getResponseCode() { return responseCode; }
    public void setResponseCode(int responseCode) { this.responseCode = responseCode; }
    public boolean isEnableWatermark() { return enableWatermark; }
    public boolean isOpenSubtitles() { return openSubtitles; }
    public boolean isExternal() { return external; }
    public boolean isShareRestricted() { return shareRestricted; }
    /**
     * The getter keeps the field's own name rather than an "is" prefix, so any mapping that relies
     * on getter names sees it as resourceSwitch.
     */
    public boolean resourceSwitch() { return resourceSwitch; }
}
