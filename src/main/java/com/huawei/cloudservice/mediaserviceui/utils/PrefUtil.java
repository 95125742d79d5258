/*
 * Reads and writes boolean settings in a private preferences file. Each call takes its context
 * from the media data wrapper.
 */
package com.huawei.cloudservice.mediaserviceui.utils;

import android.content.Context;

import com.huawei.cloudservice.mediasdk.common.MediaDataWrapper;

/**
 * The meeting module's settings, in its own preferences.
 */
public final class PrefUtil {
    private static final String NAME = "conf_settings";

    private PrefUtil() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        Context context = MediaDataWrapper.getInstance().getContext();
        // When no context is available yet, the default value is returned instead.
        return context == null ? defValue : context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        Context context = MediaDataWrapper.getInstance().getContext();
        if (context != null) {
            // apply writes in the background. When there is no context, the value is dropped
            // without any error.
            context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
        }
    }
}
