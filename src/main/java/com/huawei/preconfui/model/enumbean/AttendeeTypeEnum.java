package com.huawei.preconfui.model.enumbean;

/**
 * Kind of an attendee of an offline conference, as the server names it.
 */
public enum AttendeeTypeEnum {
    CONF_ATTENDEE("attendee"),
    CONF_CONVENER("convener");

    private final String type;

    AttendeeTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
