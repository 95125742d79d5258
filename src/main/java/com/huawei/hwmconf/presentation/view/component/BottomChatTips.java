/*
 * Chat tip view at the bottom of the meeting screen. The constructors pass on to FrameLayout, and
 * every other operation returns without changing a view or keeping any argument.
 */
package com.huawei.hwmconf.presentation.view.component;


public class BottomChatTips extends android.widget.FrameLayout {
    public BottomChatTips(android.content.Context p0) {
        super(p0);
    }
    public BottomChatTips(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
    public void clearSource() {
    }
    public void setBottomChatText(java.lang.String p0, java.lang.String p1, boolean p2, boolean p3, boolean p4, boolean p5) {
    }
    public void setBottomChatTipsShow(boolean p0) {
    }
    public void setListener(com.huawei.hwmconf.presentation.presenter.InMeetingPresenter p0) {
    }
    public void setMessageDisplayTime(int p0) {
    }
    public void updateBottomTipsLayout(boolean p0, boolean p1) {
    }
}
