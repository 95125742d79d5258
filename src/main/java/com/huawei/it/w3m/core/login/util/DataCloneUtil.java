/*
 * Compares the device's ANDROID_ID with the one saved at the previous check. When they differ, it
 * clears the saved login, and it then saves the current id.
 */
package com.huawei.it.w3m.core.login.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.it.w3m.core.login.CloudLoginManager;

/**
 * Detects app data cloned onto another device: the login saved there is not carried over.
 */
public final class DataCloneUtil {
    private static final String KEY_DEVICE_ID = "device_id";

    private DataCloneUtil() {
    }

    public static void checkDataClone(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        SharedPreferences sp = context.getSharedPreferences("data_clone", Context.MODE_PRIVATE);
        String savedId = sp.getString(KEY_DEVICE_ID, null);
        // The first run finds no saved id and clears nothing. With saved id A and current id B,
        // the login is cleared and B is saved.
        if (savedId != null && !TextUtils.equals(savedId, deviceId)) {
            LogTool.info("DataCloneUtil", "data cloned from another device, login data cleared");
            CloudLoginManager.getInstance().clearLoginData();
        }
        // The id is saved on every check, so a clone is acted on once, and the next start on this
        // device finds matching ids.
        sp.edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }
}
