/*
 * Kinds of meeting; WEBINAR is the only constant.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;


public enum ConfType {
    WEBINAR;
}
