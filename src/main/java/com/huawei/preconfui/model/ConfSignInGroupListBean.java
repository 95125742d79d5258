package com.huawei.preconfui.model;

/**
 * The sign-in groups of a conference.
 */
public class ConfSignInGroupListBean {
}
