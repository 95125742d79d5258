package com.huawei.hwmsdk.model.result;


public class ConfConnectedInfo {
    public java.lang.String getConfId() {
        return null;
    }
    public java.lang.String getConfSubject() {
        return null;
    }
    public java.lang.String getVmrConfId() {
        return null;
    }
}
