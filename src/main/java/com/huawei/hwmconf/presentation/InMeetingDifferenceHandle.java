/*
 * Stub: prepareForCall always returns null and setCurrentCallState ignores its flag and returns
 * this, so calls can chain.
 */
package com.huawei.hwmconf.presentation;


public class InMeetingDifferenceHandle {
    public java.lang.Object prepareForCall(android.app.Activity p0) {
        return null;
    }
    public com.huawei.hwmconf.presentation.InMeetingDifferenceHandle setCurrentCallState(boolean p0) {
        return this;
    }
}
