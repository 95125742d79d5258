package com.huawei.welink.core.api;

import android.content.Context;

/**
 * Entry of the app core for the modules: the application context.
 */
public final class WelinkApi {
    private static final WelinkApi INSTANCE = new WelinkApi();

    private WelinkApi() {
    }

    public static WelinkApi getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return AppContextHolder.getInstance().getApplicationContext();
    }

    public Context getApplicationContext() {
        return AppContextHolder.getInstance().getApplicationContext();
    }
}
