/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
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
