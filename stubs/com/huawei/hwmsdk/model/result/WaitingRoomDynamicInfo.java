/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.model.result;


public class WaitingRoomDynamicInfo {
    private java.lang.String propDynamicIMGroupId;
    public java.lang.String getDynamicIMGroupId() {
        return propDynamicIMGroupId;
    }
    public void setDynamicIMGroupId(java.lang.String p0) {
        propDynamicIMGroupId = p0;
    }
}
