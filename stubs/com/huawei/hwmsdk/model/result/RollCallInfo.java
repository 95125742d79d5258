package com.huawei.hwmsdk.model.result;


public class RollCallInfo {
    private int propWatchUserId;
    public int getWatchUserId() {
        return propWatchUserId;
    }
    public void setWatchUserId(int p0) {
        propWatchUserId = p0;
    }
}
