package com.huawei.hwmsdk.model.result;


public class RollCallInfo {
    public int getWatchUserId() {
        return 0;
    }
}
