package com.huawei.hwmconf.presentation.interactor;


public class Strategy {
    public java.lang.Object initView(com.huawei.hwmconf.presentation.view.InMeetingView p0, boolean p1) {
        return null;
    }
}
