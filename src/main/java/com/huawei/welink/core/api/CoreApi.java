package com.huawei.welink.core.api;

import android.content.Context;

/**
 * The core services that modules reach: the application context.
 */
public final class CoreApi {
    private static final CoreApi INSTANCE = new CoreApi();

    private CoreApi() {
    }

    public static CoreApi getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return AppContextHolder.getInstance().getApplicationContext();
    }
}
