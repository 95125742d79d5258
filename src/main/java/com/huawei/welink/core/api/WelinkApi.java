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

    /**
     * @return whether the app runs against a company's own servers ({@code on_premise} in the
     *         {@code welink_config} preferences) rather than the public cloud
     */
    public boolean isOnPremise() {
        return getApplicationContext().getSharedPreferences("welink_config", Context.MODE_PRIVATE)
            .getBoolean("on_premise", false);
    }
}
