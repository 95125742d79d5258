package com.huawei.hwmsdk.model.result;


public class TmpUserInfo {
    public java.lang.String getUuid() {
        return null;
    }
}
