/*
 * Event for a failed join; its constructor discards the error and text.
 */
package com.huawei.hwmconf.presentation.eventbus;


public class JoinConfFailedState {
    public JoinConfFailedState() {
    }
    public JoinConfFailedState(com.huawei.hwmsdk.enums.SDKERR p0, java.lang.String p1) {
    }
}
