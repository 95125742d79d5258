/*
 * Device facts for the meeting modules. The device name is the user-set name, falling back to
 * Build.MODEL when the context is null or the setting is empty. The status bar height comes from
 * LayoutUtil, and getTerminalType returns null.
 */
package com.huawei.hwmfoundation.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Device facts.
 */
public class DeviceUtil {
    public static String getDeviceName(Context context) {
        String name = context == null ? null : Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        return TextUtils.isEmpty(name) ? Build.MODEL : name;
    }

    public static int getStatusBarHeight(Context context) {
        return LayoutUtil.getStatusBarHeight(context);
    }

    public static java.lang.Object getTerminalType(java.lang.Object p0) {
        return null;
    }
}
