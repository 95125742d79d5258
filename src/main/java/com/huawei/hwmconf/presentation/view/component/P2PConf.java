/*
 * A frame layout with the two standard view constructors. Its bringToFront override and its page
 * setter (bitmap, string, flag) leave the view as it is.
 */
package com.huawei.hwmconf.presentation.view.component;


public class P2PConf extends android.widget.FrameLayout {
    public P2PConf(android.content.Context p0) {
        super(p0);
    }
    public P2PConf(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
    public void bringToFront() {
    }
    public void setP2PConfPage(android.graphics.Bitmap p0, java.lang.String p1, boolean p2) {
    }
}
