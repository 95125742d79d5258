package com.huawei.it.w3m.core.hwa;

/**
 * Ids of the usage events of clicks.
 */
public final class StatEventClick {
    public static final String WELINK_SHARE = "welink_share";

    private StatEventClick() {
    }
}
