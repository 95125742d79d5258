/*
 * Reads and writes boolean flags in the private pubsub_settings SharedPreferences of the
 * application context. The singleton holds no state, and each call looks the store up again
 * through AppContextHolder.
 */
package com.huawei.works.publicaccount.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.welink.core.api.AppContextHolder;

/**
 * The public-account module's flags (the {@code pubsub_settings} preferences).
 */
public final class PreferenceUtils {
    private static final PreferenceUtils INSTANCE = new PreferenceUtils();

    private PreferenceUtils() {
    }

    public static PreferenceUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences store() {
        return AppContextHolder.getInstance().getApplicationContext()
            .getSharedPreferences("pubsub_settings", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return store().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        // commit writes synchronously and blocks the calling thread until the write ends.
        store().edit().putBoolean(key, value).commit();
    }
}
