/*
 * Looks up a string setting by key, first in the app's private "welink_config" preferences and
 * then in the application's manifest meta-data.
 */
package com.huawei.it.w3m.core.utility;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * App settings: a value set in the "welink_config" preferences, else the manifest's application meta-data.
 */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static String getString(Context context, String key) {
        String value = context.getSharedPreferences("welink_config", Context.MODE_PRIVATE).getString(key, null);
        // A value saved in the preferences wins over the manifest, even when it is empty.
        if (value != null) {
            return value;
        }
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Null when the app has no meta-data at all, or when the key is missing or not a
            // string.
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
