package com.huawei.hwmconf.presentation.view.component;


public class ConfTips extends android.widget.FrameLayout {
    public ConfTips(android.content.Context p0) {
        super(p0);
    }
    public ConfTips(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
    public void onConfigurationChanged(android.content.res.Configuration p0) {
    }
    public void setCloudLiveView() {
    }
    public void setCloudLiveVisibility(int p0) {
    }
    public void setInterpretingTipsImage(int p0) {
    }
    public void setInterpretingTipsText(java.lang.Object p0) {
    }
    public void setInterpretingViewVisibility(int p0) {
    }
    public void setRecordingView() {
    }
    public void setVideoPlayerTipViewVisibility(int p0) {
    }
    public void updateAudienceSize(int p0) {
    }
    public void updateAudienceWatchTips(boolean p0, boolean p1) {
    }
    public void updateShowToolBar(boolean p0) {
    }
    public void updateTipsLayout(boolean p0) {
    }
}
