/*
 * Stub helper: either constructor keeps nothing, and the more list is always a new, empty list.
 */
package com.huawei.hwmconf.presentation.interactor;


public class CommonHelperImpl {
    public CommonHelperImpl() {
    }
    public CommonHelperImpl(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p0) {
    }
    public java.util.List<com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem> getMoreItemList() {
        return new java.util.ArrayList<>();
    }
}
