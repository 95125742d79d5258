package com.huawei.hwmconf.presentation.view.component;


public class BottomTips extends android.widget.FrameLayout {
    public BottomTips(android.content.Context p0) {
        super(p0);
    }
    public BottomTips(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
    public boolean checkBottomTipsParams(java.lang.String p0, int p1, int p2) {
        return false;
    }
    public void hideAnimation(int p0) {
    }
    public void setListener(com.huawei.hwmconf.presentation.presenter.InMeetingPresenter p0) {
    }
    public void showAnimation(int p0) {
    }
    public void updateBottomTipsLayout(boolean p0, boolean p1) {
    }
}
