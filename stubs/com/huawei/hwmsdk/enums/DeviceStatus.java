package com.huawei.hwmsdk.enums;


public enum DeviceStatus {
    DEVICE_ON;
}
