package com.huawei.preconfui.model;

/**
 * Kind of an attendee in an online conference, as the server names it.
 */
public enum HwmAttendeeType {
    ATTENDEE_TYPE_NORMAL("normal");

    private final String index;

    HwmAttendeeType(String index) {
        this.index = index;
    }

    public String getIndex() {
        return index;
    }
}
