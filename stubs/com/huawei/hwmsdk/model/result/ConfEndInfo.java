package com.huawei.hwmsdk.model.result;


public class ConfEndInfo {
    public boolean getIsClosedByOtherHost() {
        return false;
    }
    public java.lang.String getOtherHost() {
        return null;
    }
}
