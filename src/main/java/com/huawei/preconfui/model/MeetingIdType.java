package com.huawei.preconfui.model;

/**
 * How a conference's id is given: a random id, the personal id or a cloud meeting room's id.
 */
public enum MeetingIdType {
    RANDOM,
    PERSONAL,
    CLOUD
}
