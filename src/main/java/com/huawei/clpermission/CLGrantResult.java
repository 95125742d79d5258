package com.huawei.clpermission;


public enum CLGrantResult {
    DENIED, GRANT;
    public int getValue() {
        return 0;
    }
}
