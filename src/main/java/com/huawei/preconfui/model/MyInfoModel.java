package com.huawei.preconfui.model;

/**
 * The user's own entry in a conference.
 */
public class MyInfoModel {
}
