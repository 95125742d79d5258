/*
 * A frame layout with the two standard view constructors. Its orientation, position, presenter,
 * codec-info and quality-list calls accept values without changing its children or position.
 */
package com.huawei.hwmconf.presentation.view.component;


public class ConfQos extends android.widget.FrameLayout {
    public ConfQos(android.content.Context p0) {
        super(p0);
    }
    public ConfQos(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
    public void onOrientationChanged(int p0) {
    }
    public void resetPosition() {
    }
    public void setListener(com.huawei.hwmconf.presentation.presenter.InMeetingPresenter p0) {
    }
    public void setRTLInitialPos() {
    }
    public void updateDataCodecInfo(com.huawei.hwmconf.sdk.model.dataconf.entity.DataQosInfo p0) {
    }
    public void updateQosView(java.util.List p0, java.util.List p1) {
    }
}
