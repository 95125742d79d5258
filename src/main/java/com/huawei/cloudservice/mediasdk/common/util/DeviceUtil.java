package com.huawei.cloudservice.mediasdk.common.util;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

public final class DeviceUtil {
    private static final String SP_NAME = "mediasdk_device";

    private static final String KEY_DEVICE_ID = "deviceId";

    private DeviceUtil() {
    }

    public static String getDeviceIdFromSP(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY_DEVICE_ID, "");
    }

    public static void setDeviceIdToSP(Context context, String deviceId) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    public static String generateDeviceId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean isHarmony() {
        return "harmony".equalsIgnoreCase(System.getProperty("os.brand", ""));
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getTerminalType() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
