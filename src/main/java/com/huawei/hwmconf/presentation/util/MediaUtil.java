package com.huawei.hwmconf.presentation.util;


public class MediaUtil {
    public static com.huawei.hwmconf.presentation.util.MediaUtil getInstance() {
        if (singleGetInstance == null) {
            singleGetInstance = new com.huawei.hwmconf.presentation.util.MediaUtil();
        }
        return singleGetInstance;
    }
    /**
     * The microphone may be used now: the meeting's audio capture is switched on (its mute state is kept).
     */
    public java.lang.Object handleAudioPermissionOnGrant() {
        return unnamed.InMeetingManager.getInstance().enableLocalAudio(true);
    }
    public java.lang.Object playCallRingNoticeBySystemAndAppSetting(java.lang.Boolean p0, java.lang.Boolean p1) {
        return null;
    }
    public java.lang.Object stopPlayer() {
        return null;
    }
    private static com.huawei.hwmconf.presentation.util.MediaUtil singleGetInstance;
}
