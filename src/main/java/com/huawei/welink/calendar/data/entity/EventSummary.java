package com.huawei.welink.calendar.data.entity;

/**
 * The meeting that a schedule detail shows; its meeting code is the meeting's link.
 */
public class EventSummary extends MeetingInfo {
    public String getMeetingCode() {
        return getUrl();
    }
}
