/*
 * Returns the device's Android ID from secure settings, or an empty string when no context is
 * given.
 */
package com.huawei.works.videolive.common.utils;

import android.content.Context;
import android.provider.Settings;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getDeviceId(Context context) {
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
