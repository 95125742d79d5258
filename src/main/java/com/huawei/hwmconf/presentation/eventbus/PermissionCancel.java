/*
 * Event for a cancelled permission; the constructor keeps neither argument.
 */
package com.huawei.hwmconf.presentation.eventbus;


public class PermissionCancel {
    public PermissionCancel() {
    }
    public PermissionCancel(boolean p0, int p1) {
    }
}
