package com.huawei.preconfui.model;

/**
 * Basic facts of a conference.
 */
public class ConfBaseInfo {
}
