/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.model.result;


public class WaitingRoomInfo {
    private java.lang.String propWaitingRoomIMGroupId;
    public java.lang.String getWaitingRoomIMGroupId() {
        return propWaitingRoomIMGroupId;
    }
    public void setWaitingRoomIMGroupId(java.lang.String p0) {
        propWaitingRoomIMGroupId = p0;
    }
}
