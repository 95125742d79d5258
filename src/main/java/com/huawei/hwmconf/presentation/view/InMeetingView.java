/*
 * Only getViewPager must be implemented. Every other method has a default, most of them empty, so
 * an implementing screen overrides only what it actually shows.
 */
package com.huawei.hwmconf.presentation.view;


/**
 * The in-meeting screen as the meeting helpers see it (the screen implements it).
 */
public interface InMeetingView {
    /**
     * Also read by ArUtil.isInArFragment, which tolerates a null pager, unlike
     * getViewPageCurrentItem.
     */
    com.huawei.hwmconf.presentation.view.component.ZoomViewPager getViewPager();
    default  void enableOrientationListener(boolean p0) {
    }
    /**
     * Requires getViewPager to return non-null; a null pager makes this default throw
     * NullPointerException.
     */
    default  int getViewPageCurrentItem() {
        return getViewPager().getCurrentItem();
    }
    default  void refreshPageIndex(int p0) {
    }
    default  void reloadToolbarMenu() {
    }
    default  void setBottomTipsParams(java.lang.String p0, int p1) {
    }
    default  void setConfToolbarEnable(boolean p0) {
    }
    default  void setPageIndexVisibility(int p0) {
    }
    default  void setScreenOrientation(int p0) {
    }
    default  void setToolbarMenuVisibility(int p0, int p1) {
    }
    default  void setToolbarVisibility(int p0) {
    }
    default  void setTopBarVisibility(int p0) {
    }
    default  void switchViewPage(int p0) {
    }
    default  void updateCameraBtn(boolean p0) {
    }
    default  void updateConfInfo(com.huawei.hwmsdk.model.result.MeetingInfo p0) {
    }
    default  void updateMicBtn(boolean p0) {
    }
    default  void updateTipsLayout(boolean p0) {
    }
}
