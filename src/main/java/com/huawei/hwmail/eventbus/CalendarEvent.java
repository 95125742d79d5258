package com.huawei.hwmail.eventbus;

/**
 * Posted when the mail store's calendar changed; the type tells what changed (e.g. "calendar_area").
 */
public class CalendarEvent {
    private final String eventType;

    public CalendarEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
