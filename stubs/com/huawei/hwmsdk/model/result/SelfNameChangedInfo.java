package com.huawei.hwmsdk.model.result;


public class SelfNameChangedInfo {
    public java.lang.Object getName() {
        return null;
    }
}
