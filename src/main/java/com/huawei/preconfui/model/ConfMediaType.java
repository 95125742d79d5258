package com.huawei.preconfui.model;

/**
 * Media of a conference, as the server numbers it.
 */
public enum ConfMediaType {
    CONF_MEDIA_AUDIO(0),
    CONF_MEDIA_VIDEO(1),
    CONF_MEDIA_OFFLINE(2);

    private final int value;

    ConfMediaType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
