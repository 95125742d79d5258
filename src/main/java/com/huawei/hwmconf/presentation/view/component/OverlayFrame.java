/*
 * A frame layout with the two standard view constructors; setIsSwitchStart accepts a flag without
 * changing the view.
 */
package com.huawei.hwmconf.presentation.view.component;


public class OverlayFrame extends android.widget.FrameLayout {
    public OverlayFrame(android.content.Context p0) {
        super(p0);
    }
    public OverlayFrame(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
    public void setIsSwitchStart(boolean p0) {
    }
}
