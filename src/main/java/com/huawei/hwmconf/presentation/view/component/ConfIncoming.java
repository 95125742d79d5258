/*
 * A frame layout with the two standard view constructors. Its incoming-page setter (two strings,
 * three flags) and its presenter hook accept values without changing its children.
 */
package com.huawei.hwmconf.presentation.view.component;


public class ConfIncoming extends android.widget.FrameLayout {
    public ConfIncoming(android.content.Context p0) {
        super(p0);
    }
    public ConfIncoming(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
    public void setIncomingPage(java.lang.String p0, java.lang.String p1, boolean p2, boolean p3, boolean p4) {
    }
    public void setListener(com.huawei.hwmconf.presentation.presenter.InMeetingPresenter p0) {
    }
}
