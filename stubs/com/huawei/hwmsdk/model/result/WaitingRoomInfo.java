package com.huawei.hwmsdk.model.result;


public class WaitingRoomInfo {
    public java.lang.String getWaitingRoomIMGroupId() {
        return null;
    }
}
