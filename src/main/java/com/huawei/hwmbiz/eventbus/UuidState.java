/*
 * An event type holding nothing: the constructors and setIsTempUuid ignore their arguments, and
 * getUuid returns null.
 */
package com.huawei.hwmbiz.eventbus;


public class UuidState {
    public UuidState() {
    }
    public UuidState(java.lang.String p0) {
    }
    public java.lang.String getUuid() {
        return null;
    }
    public void setIsTempUuid(boolean p0) {
    }
}
