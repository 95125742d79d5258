package com.huawei.hwmconf.presentation.util;


public class ArUtil {
    public static void init(java.lang.String p0) {
    }
    public static boolean isArAssisting() {
        return unnamed.ConfBaseInfoManager.getArAssistApi().getArAssistState()
            == com.huawei.hwmsdk.enums.ArAssistState.AR_ASSIST_STATE_PREPARE;
    }
    public static boolean isInArFragment(com.huawei.hwmconf.presentation.view.InMeetingView p0) {
        return false;
    }
    public static boolean isSupportArAssist() {
        return false;
    }
    public static void setDomain(java.lang.String p0) {
    }
}
