package com.huawei.hwmconf.sdk.model.im;


public class IMLoginInfo {
    public IMLoginInfo() {
    }
    public IMLoginInfo(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
    }
}
