/*
 * A frame layout with the two standard view constructors; its page setter takes a bitmap, a string
 * and a flag without changing the view.
 */
package com.huawei.hwmconf.presentation.view.component;


public class P2PConfIncoming extends android.widget.FrameLayout {
    public P2PConfIncoming(android.content.Context p0) {
        super(p0);
    }
    public P2PConfIncoming(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
    public void setP2PConfIncomingPage(android.graphics.Bitmap p0, java.lang.String p1, boolean p2) {
    }
}
