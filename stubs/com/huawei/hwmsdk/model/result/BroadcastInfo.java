package com.huawei.hwmsdk.model.result;


public class BroadcastInfo {
    public int getWatchUserId() {
        return 0;
    }
}
