package com.huawei.welink.core.adapter.bean;

/**
 * The app's font setting: standard text, or text larger than standard.
 */
public enum FontMode {
    NORMAL,
    LARGE
}
