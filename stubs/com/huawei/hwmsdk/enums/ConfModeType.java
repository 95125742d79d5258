package com.huawei.hwmsdk.enums;


public enum ConfModeType {
    MODE_TYPE_BROADCAST, MODE_TYPE_ROLLCALL;
}
