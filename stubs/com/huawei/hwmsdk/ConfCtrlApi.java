package com.huawei.hwmsdk;


public class ConfCtrlApi {
    public void leaveConf(String p0) {
    }
    public void startRecord(String p0) {
    }
}
