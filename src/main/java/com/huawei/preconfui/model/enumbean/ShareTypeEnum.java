package com.huawei.preconfui.model.enumbean;

/**
 * Which ways of sharing a conference the share menu offers.
 */
public enum ShareTypeEnum {
    ALL,
    COPY,
    SMS
}
