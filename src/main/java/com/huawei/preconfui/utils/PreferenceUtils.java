/*
 * Typed get and put wrappers over private SharedPreferences. Every call names both the file and
 * the key, and each getter returns def when the key is absent.
 */
package com.huawei.preconfui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the pre-meeting module, kept in the named preferences file.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(String name, Context context) {
        // Looked up on every call; Android caches preferences by file name, so repeated calls
        // reuse one instance.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String name, String key, boolean def, Context context) {
        // Reading a key stored with another type throws ClassCastException instead of returning
        // def.
        return prefs(name, context).getBoolean(key, def);
    }

    public static void putBoolean(String name, String key, boolean value, Context context) {
        // apply() returns at once and writes to disk in the background, while the new value is
        // readable at once through the same instance.
        prefs(name, context).edit().putBoolean(key, value).apply();
    }

    public static String getString(String name, String key, String def, Context context) {
        return prefs(name, context).getString(key, def);
    }

    public static void putString(String name, String key, String value, Context context) {
        prefs(name, context).edit().putString(key, value).apply();
    }

    public static int getInt(String name, String key, int def, Context context) {
        return prefs(name, context).getInt(key, def);
    }

    public static void putInt(String name, String key, int value, Context context) {
        prefs(name, context).edit().putInt(key, value).apply();
    }
}
