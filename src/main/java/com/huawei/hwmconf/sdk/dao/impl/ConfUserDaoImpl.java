/*
 * Keeps the signed-in user's meeting records as one JSON string under the key conf_list in a
 * private preferences store. Reads and writes are wrapped in Observables, which do the work only
 * when subscribed. getInstance builds the one shared instance from the application context, so the
 * store does not depend on the activity that was passed in.
 */
package com.huawei.hwmconf.sdk.dao.impl;

import android.content.Context;

import com.huawei.hwmconf.sdk.dao.model.ConfListDaoModel;
import com.huawei.hwmfoundation.utils.GsonUtil;

import io.reactivex.rxjava3.core.Observable;

/**
 * The signed-in user's meeting history (meetings joined by ID or room), kept in the app's preferences.
 */
public class ConfUserDaoImpl {
    private static ConfUserDaoImpl instance;

    private final android.content.SharedPreferences preferences;

    ConfUserDaoImpl(Context context, String store) {
        preferences = context.getSharedPreferences(store, Context.MODE_PRIVATE);
    }

    public static synchronized ConfUserDaoImpl getInstance(Context context) {
        if (instance == null) {
            instance = new ConfUserDaoImpl(context.getApplicationContext(), "hwmconf_user_conf_list");
        }
        return instance;
    }

    public Observable<ConfListDaoModel> queryConfList() {
        // With nothing stored, the default {} parses to a model whose list is null.
        return Observable.fromCallable(
            () -> GsonUtil.fromJson(preferences.getString("conf_list", "{}"), ConfListDaoModel.class));
    }

    public Observable<Boolean> saveConfList(ConfListDaoModel model) {
        // commit writes synchronously, and its boolean result becomes the emitted value, so false
        // means the write failed.
        return Observable.fromCallable(() -> preferences.edit().putString("conf_list", GsonUtil.toJson(model)).commit());
    }
}
