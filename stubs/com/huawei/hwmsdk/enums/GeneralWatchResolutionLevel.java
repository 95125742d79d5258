package com.huawei.hwmsdk.enums;


public enum GeneralWatchResolutionLevel {
    WATCH_RESOLUTION_HIGH, WATCH_RESOLUTION_FUZZ;
}
