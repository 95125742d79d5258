/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.model.result;


public class TmpUserInfo {
    private java.lang.String propUuid;
    public java.lang.String getUuid() {
        return propUuid;
    }
    public void setUuid(java.lang.String p0) {
        propUuid = p0;
    }
}
