package com.huawei.preconfui.model;

/**
 * How the rooms of a conference are told of it.
 */
public class RoomNotifyConfig {
}
