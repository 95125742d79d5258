/*
 * Saves the token string under one key of a private preferences file and reads it back as an
 * Observable that emits once or completes empty. Each getInstance call builds a new object on the
 * application context, and all of them share that file.
 */
package com.huawei.hwmbiz.login.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observable;

/**
 * The meeting login's access token, kept in the app's preferences.
 */
public class LoginInfoCache {
    private static final String PREFERENCES = "hwmbiz_login_info";

    private static final String KEY_TOKEN = "token";

    private final SharedPreferences preferences;

    private LoginInfoCache(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static LoginInfoCache getInstance(Context context) {
        return new LoginInfoCache(context.getApplicationContext());
    }

    public void saveToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * The saved token, or nothing before a login saved one.
     */
    public Observable<String> getToken() {
        String token = preferences.getString(KEY_TOKEN, null);
        // An empty or never-saved token gives Observable.empty(), so subscribers get onComplete
        // with no value, never a null.
        return TextUtils.isEmpty(token) ? Observable.empty() : Observable.just(token);
    }
}
