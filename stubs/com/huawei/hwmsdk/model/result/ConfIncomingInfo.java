package com.huawei.hwmsdk.model.result;


public class ConfIncomingInfo {
    public java.lang.Object getConfHandle() {
        return null;
    }
    public java.lang.String getConfMediaType() {
        return null;
    }
}
