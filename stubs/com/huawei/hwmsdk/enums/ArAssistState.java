package com.huawei.hwmsdk.enums;


public enum ArAssistState {
    AR_ASSIST_STATE_PREPARE, AR_ASSIST_STATE_STOP;
}
