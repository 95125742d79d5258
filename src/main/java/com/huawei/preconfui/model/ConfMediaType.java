package com.huawei.preconfui.model;

/**
 * Media of a conference.
 */
public enum ConfMediaType {
    CONF_MEDIA_AUDIO,
    CONF_MEDIA_VIDEO,
    CONF_MEDIA_OFFLINE
}
