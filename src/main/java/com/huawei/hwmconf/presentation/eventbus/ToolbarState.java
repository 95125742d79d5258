/*
 * Toolbar state stub: both queries always answer false.
 */
package com.huawei.hwmconf.presentation.eventbus;


public class ToolbarState {
    public boolean isActivityDestroyed() {
        return false;
    }
    public boolean isShow() {
        return false;
    }
}
