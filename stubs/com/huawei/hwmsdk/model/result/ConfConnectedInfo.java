/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.model.result;


public class ConfConnectedInfo {
    private java.lang.String propConfId;
    private java.lang.String propConfSubject;
    private java.lang.String propVmrConfId;
    public java.lang.String getConfId() {
        return propConfId;
    }
    public java.lang.String getConfSubject() {
        return propConfSubject;
    }
    public java.lang.String getVmrConfId() {
        return propVmrConfId;
    }
    public void setConfId(java.lang.String p0) {
        propConfId = p0;
    }
    public void setConfSubject(java.lang.String p0) {
        propConfSubject = p0;
    }
    public void setVmrConfId(java.lang.String p0) {
        propVmrConfId = p0;
    }
}
