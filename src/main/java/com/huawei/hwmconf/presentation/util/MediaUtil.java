package com.huawei.hwmconf.presentation.util;


public class MediaUtil {
    public static com.huawei.hwmconf.presentation.util.MediaUtil getInstance() {
        if (singleGetInstance == null) {
            singleGetInstance = new com.huawei.hwmconf.presentation.util.MediaUtil();
        }
        return singleGetInstance;
    }
    public java.lang.Object handleAudioPermissionOnGrant() {
        return null;
    }
    public java.lang.Object playCallRingNoticeBySystemAndAppSetting(java.lang.Boolean p0, java.lang.Boolean p1) {
        return null;
    }
    public java.lang.Object stopPlayer() {
        return null;
    }
    private static com.huawei.hwmconf.presentation.util.MediaUtil singleGetInstance;
}
