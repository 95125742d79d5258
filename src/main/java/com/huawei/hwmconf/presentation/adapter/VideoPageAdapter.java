package com.huawei.hwmconf.presentation.adapter;


public class VideoPageAdapter {
    public void clearData() {
    }
    public int getCount() {
        return 0;
    }
    public com.huawei.hwmconf.presentation.adapter.ViewPagerStrategy getViewPagerStrategy() {
        return null;
    }
    public void startMultiStreamScanRequest(int p0) {
    }
    public void switchViews(int p0) {
    }
}
