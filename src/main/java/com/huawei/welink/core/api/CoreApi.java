package com.huawei.welink.core.api;

import android.content.Context;

/**
 * Entry of the app core for the modules: the application context.
 */
public final class CoreApi {
    private static final CoreApi INSTANCE = new CoreApi();

    private CoreApi() {
    }

    public static CoreApi getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return AppContextHolder.getInstance().getApplicationContext();
    }

    public Context getApplicationContext() {
        return AppContextHolder.getInstance().getApplicationContext();
    }

    public FontConfig getFontConfig() {
        return FontConfig.current();
    }

    public FontConfig getFontSizeConfig() {
        return FontConfig.current();
    }

    public FontConfig getFontSizeSetting() {
        return FontConfig.current();
    }

    public FontConfig getFontSettings() {
        return FontConfig.current();
    }
}
