package com.huawei.hwmsdk.enums;

public enum LoginState {
    LOGIN_STATUS_UNLOGIN, LOGIN_STATUS_LOGINING, LOGIN_STATUS_LOGINED
}
