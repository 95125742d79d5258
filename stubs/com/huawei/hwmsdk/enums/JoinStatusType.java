package com.huawei.hwmsdk.enums;


public enum JoinStatusType {
    JOIN_STATUS_WAITINGROOM, JOIN_STATUS_INCONF;
}
