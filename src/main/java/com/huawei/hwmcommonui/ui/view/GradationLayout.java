/*
 * A FrameLayout usable from code or XML; showMaskAnimation and hideMaskAnimation have empty bodies
 * here.
 */
package com.huawei.hwmcommonui.ui.view;


public class GradationLayout extends android.widget.FrameLayout {
    public GradationLayout(android.content.Context p0) {
        super(p0);
    }
    public GradationLayout(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
    public void hideMaskAnimation() {
    }
    public void showMaskAnimation() {
    }
}
