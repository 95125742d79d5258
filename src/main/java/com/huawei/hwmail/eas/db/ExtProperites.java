/*
 * Holds one name/value pair linked to an event by its id, through plain getters and setters that
 * check nothing.
 */
package com.huawei.hwmail.eas.db;

/**
 * An extended property (name, value) of a stored calendar event.
 */
public class ExtProperites {
    /**
     * Boxed Long, so it stays null until setEventId is called.
     */
    private Long eventId;
    private String name;
    private String value;

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
