package com.huawei.hwmbiz.im;


public class SensitiveWordFilter {
    public java.lang.Object initVideoRender(android.content.Context p0, com.huawei.hwmsdk.enums.ConfServerType p1) {
        return null;
    }
    public static com.huawei.hwmbiz.im.SensitiveWordFilter ins() {
        return null;
    }
    public java.lang.Object loadData(java.lang.Object p0) {
        return null;
    }
    public java.lang.Object loadData(java.lang.String p0) {
        return null;
    }
    public java.lang.Object unInitRender() {
        return null;
    }
}
