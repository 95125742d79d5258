package com.huawei.preconfui.model;

/**
 * Role of an attendee in a conference, as the server numbers it.
 */
public enum ConfRole {
    ROLE_MEMBER(0),
    ROLE_CHAIRMAN(1);

    private final int value;

    ConfRole(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
