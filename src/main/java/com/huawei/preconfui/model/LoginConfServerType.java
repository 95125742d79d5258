package com.huawei.preconfui.model;

/**
 * The kind of conference server the user is signed in to: an MCU, or the cloud.
 */
public enum LoginConfServerType {
    LOGIN_CONF_SERVER_TYPE_MCU,
    LOGIN_CONF_SERVER_TYPE_CLOUD
}
