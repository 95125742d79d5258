package com.huawei.preconfui.model;

/**
 * An extra entry of a conference's detail.
 */
public class ConfExtra {
}
