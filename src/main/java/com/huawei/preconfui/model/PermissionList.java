package com.huawei.preconfui.model;

/**
 * What the user may do with a conference summary.
 */
public class PermissionList {
}
