package com.huawei.hwmbiz.im;


public class SensitiveWordFilter {
    public java.lang.Object initVideoRender(android.content.Context p0, com.huawei.hwmsdk.enums.ConfServerType p1) {
        return null;
    }
    public static com.huawei.hwmbiz.im.SensitiveWordFilter ins() {
        if (singleIns == null) {
            singleIns = new com.huawei.hwmbiz.im.SensitiveWordFilter();
        }
        return singleIns;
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
    private static com.huawei.hwmbiz.im.SensitiveWordFilter singleIns;
}
