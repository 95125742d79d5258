package com.huawei.hwmsdk.enums;


public enum ConfServerType {
    MMR, RTC;
}
