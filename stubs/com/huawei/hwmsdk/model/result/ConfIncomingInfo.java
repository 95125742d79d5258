/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.model.result;


public class ConfIncomingInfo {
    private java.lang.String propConfMediaType;
    public java.lang.Object getConfHandle() {
        return null;
    }
    public java.lang.String getConfMediaType() {
        return propConfMediaType;
    }
    public void setConfMediaType(java.lang.String p0) {
        propConfMediaType = p0;
    }
}
