package com.huawei.hwmsdk.enums;


public enum DeviceFoldedStateType {
    DEVICE_FOLDED_STATE_UNFOLDED, DEVICE_FOLDED_STATE_FOLDED;
}
