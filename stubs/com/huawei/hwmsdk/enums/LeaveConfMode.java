package com.huawei.hwmsdk.enums;


public enum LeaveConfMode {
    MODE_NOSTREAM;
}
