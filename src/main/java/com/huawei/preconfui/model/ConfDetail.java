package com.huawei.preconfui.model;

/**
 * A conference's full detail.
 */
public class ConfDetail {
}
