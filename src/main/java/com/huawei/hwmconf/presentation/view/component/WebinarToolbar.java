/*
 * Reuses ConfToolbar through its two constructors, so it builds the same buttons and menus.
 */
package com.huawei.hwmconf.presentation.view.component;


public class WebinarToolbar extends com.huawei.hwmconf.presentation.view.component.ConfToolbar {
    public WebinarToolbar(android.content.Context p0) {
        super(p0);
    }
    public WebinarToolbar(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
}
