package com.huawei.hwmconf.presentation.adapter;


public class ViewPagerStrategy {
    public java.lang.Object initViewPager(java.util.List p0, com.huawei.hwmconf.presentation.model.GalleryVideoMode p1) {
        return null;
    }
}
