package com.huawei.hwmconf.presentation.util;


public class ForegroundServiceUtil {
    public static void restartForegroundService(java.lang.Object p0) {
    }
    public static void startForegroundService(java.lang.Object p0) {
    }
    public static void stopForegroundService(java.lang.Object p0, boolean p1) {
    }
}
