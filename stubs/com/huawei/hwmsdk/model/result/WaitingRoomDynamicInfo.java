package com.huawei.hwmsdk.model.result;


public class WaitingRoomDynamicInfo {
    public java.lang.String getDynamicIMGroupId() {
        return null;
    }
}
