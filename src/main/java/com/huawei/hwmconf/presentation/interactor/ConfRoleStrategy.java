/*
 * Role strategy whose initView ignores its view and flag and returns null.
 */
package com.huawei.hwmconf.presentation.interactor;


public class ConfRoleStrategy {
    public java.lang.Object initView(com.huawei.hwmconf.presentation.view.InMeetingView p0, boolean p1) {
        return null;
    }
}
