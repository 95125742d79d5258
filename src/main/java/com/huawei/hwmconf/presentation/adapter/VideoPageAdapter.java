package com.huawei.hwmconf.presentation.adapter;


public class VideoPageAdapter {
    public void clearData() {
    }
    public void clear() {
        clearData();
    }
    /** The adapter holds no gallery pages, so the current one is the first. */
    public int getCurrentGalleryVideoPagerNo() {
        return 0;
    }
    public void switchOnlyAttendeeWaitingBeforeConf() {
        clearData();
    }
    public void switchOnlyAttendeeWaitingRoom() {
        clearData();
    }
    public int getCount() {
        return 0;
    }
    public com.huawei.hwmconf.presentation.adapter.ViewPagerStrategy getViewPagerStrategy() {
        if (partViewPagerStrategy == null) {
            partViewPagerStrategy = new com.huawei.hwmconf.presentation.adapter.ViewPagerStrategy();
        }
        return partViewPagerStrategy;
    }
    public void startMultiStreamScanRequest(int p0) {
    }
    public void switchViews(int p0) {
    }
    private com.huawei.hwmconf.presentation.adapter.ViewPagerStrategy partViewPagerStrategy;
}
