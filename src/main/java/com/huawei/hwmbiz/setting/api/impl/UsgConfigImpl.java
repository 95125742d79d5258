/*
 * Reads integer settings from a private preferences file. A missing key falls back to the matching
 * UsgDefaultConstant value. Each value comes out as an Observable that reads when subscribed, and
 * one instance is cached per application context.
 */
package com.huawei.hwmbiz.setting.api.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hwmbiz.login.UsgDefaultConstant;
import io.reactivex.rxjava3.core.Observable;

/**
 * The tenant's usage configuration: a value that the server delivered (kept in the "usg_config" preferences),
 * else the default of UsgDefaultConstant.
 */
public class UsgConfigImpl {
    public static final String KEY_IM_LIMIT_TEXT = "imLimitText";
    public static final String KEY_HARMONY_CONTINUATION_SWITCH = "harmonyContinuationSwitch";

    private static UsgConfigImpl instance;

    private final Context appContext;
    private final SharedPreferences preferences;

    private UsgConfigImpl(Context context) {
        appContext = context.getApplicationContext();
        preferences = appContext.getSharedPreferences("usg_config", Context.MODE_PRIVATE);
    }

    public static synchronized UsgConfigImpl getInstance(Context context) {
        // A different application context replaces the cached instance.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new UsgConfigImpl(context);
        }
        return instance;
    }

    public Observable<Integer> getImTextLimit() {
        return getInt(KEY_IM_LIMIT_TEXT, UsgDefaultConstant.DEFAULT_IM_LIMIT_TEXT);
    }

    public Observable<Integer> getHarmonyContinuationSwitch() {
        return getInt(KEY_HARMONY_CONTINUATION_SWITCH, UsgDefaultConstant.DEFAULT_HARMONY_CONTINUATION_SWITCH);
    }

    private Observable<Integer> getInt(String key, int defaultValue) {
        // fromCallable defers the read until subscription, so each subscriber sees the value
        // stored at that moment.
        return Observable.fromCallable(() -> preferences.getInt(key, defaultValue));
    }
    /**
     * A Context argument resolves to the more specific Context overload; only an argument typed as
     * Object reaches this one, which returns null.
     */
    public static com.huawei.hwmbiz.setting.api.impl.UsgConfigImpl getInstance(java.lang.Object p0) {
        return null;
    }
}
