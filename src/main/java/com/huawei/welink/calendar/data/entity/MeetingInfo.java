/*
 * Plain holder of a meeting's subject, type and link, filled through setters. EventSummary reads
 * the link back as the meeting code.
 */
package com.huawei.welink.calendar.data.entity;

/**
 * The meeting a schedule's body announces: its type (0 none) and link.
 */
public class MeetingInfo {
    private String subject;
    /**
     * Left at 0 until set, which stands for no meeting.
     */
    private int meetingType;
    private String url;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(int meetingType) {
        this.meetingType = meetingType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
