package com.huawei.hwmsdk.enums;


public enum AudioRouteType {
    NONE;
}
