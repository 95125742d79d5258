package com.huawei.it.w3m.core.system;

import android.content.Context;

import com.huawei.welink.core.api.AppContextHolder;

/**
 * The application context for code that has none at hand.
 */
public final class SystemContext {
    private SystemContext() {
    }

    public static Context getContext() {
        return AppContextHolder.getInstance().getApplicationContext();
    }
}
