/*
 * Keeps a device-disabled flag in the app's private "device_disable" preferences and clears the
 * saved login on request. The flag defaults to false and is written with apply, so it is saved in
 * the background. handleDisabled logs and clears the login without reading or changing the flag,
 * so callers check isDisabled themselves.
 */
package com.huawei.it.w3m.core.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.it.w3m.core.login.CloudLoginManager;
import com.huawei.welink.core.api.AppContextHolder;

/**
 * The device-disabled state that device management sets: a disabled device loses its saved login.
 */
public final class DeviceDisableUtil {
    private DeviceDisableUtil() {
    }

    private static SharedPreferences preferences() {
        return AppContextHolder.getInstance().getApplicationContext()
                .getSharedPreferences("device_disable", Context.MODE_PRIVATE);
    }

    public static boolean isDisabled() {
        return preferences().getBoolean("disabled", false);
    }

    public static void setDisabled(boolean disabled) {
        preferences().edit().putBoolean("disabled", disabled).apply();
    }

    public static void handleDisabled() {
        LogTool.info("DeviceDisableUtil", "device disabled, login data cleared");
        CloudLoginManager.getInstance().clearLoginData();
    }
}
