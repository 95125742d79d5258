/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.model.result;


public class ConfEndInfo {
    private boolean propIsClosedByOtherHost;
    private java.lang.String propOtherHost;
    public boolean getIsClosedByOtherHost() {
        return propIsClosedByOtherHost;
    }
    public java.lang.String getOtherHost() {
        return propOtherHost;
    }
    public void setIsClosedByOtherHost(boolean p0) {
        propIsClosedByOtherHost = p0;
    }
    public void setOtherHost(java.lang.String p0) {
        propOtherHost = p0;
    }
}
