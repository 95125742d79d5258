/*
 * Caches one instance bound to the application context and stores a LoginSetting as two strings in
 * a private preferences file. saveLoginSetting writes both keys in one edit, and getLoginSetting
 * rebuilds the object from them.
 */
package com.huawei.hwmbiz.login.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hwmbiz.login.model.LoginSetting;

/**
 * Keeps the login settings in the app's preferences.
 */
public class LoginSettingCache {
    private static final String PREFS = "hwm_login_setting";
    private static LoginSettingCache instance;

    private final Context appContext;
    private final SharedPreferences preferences;

    private LoginSettingCache(Context context) {
        appContext = context.getApplicationContext();
        preferences = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized LoginSettingCache getInstance(Context context) {
        // A different application context replaces the cached instance, so the returned object
        // reads the preferences of the caller's context.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new LoginSettingCache(context);
        }
        return instance;
    }

    /**
     * The saved settings, null before any login saved them.
     */
    public LoginSetting getLoginSetting() {
        // The presence of serverAddress marks a saved setting. putString with a null value removes
        // its key, so saving a null address makes this return null, and a null cert-check flag
        // reads back as null.
        if (!preferences.contains("serverAddress")) {
            return null;
        }
        return new LoginSetting(preferences.getString("serverAddress", ""),
                preferences.getString("isSupportCACertCheck", null));
    }

    public void saveLoginSetting(LoginSetting setting) {
        preferences.edit().putString("serverAddress", setting.getServerAddress())
                .putString("isSupportCACertCheck", setting.getIsSupportCACertCheck()).apply();
    }
}
