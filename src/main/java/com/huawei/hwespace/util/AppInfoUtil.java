/*
 * Reads the app's display label, as a string, from the application info of the core API's
 * application context.
 */
package com.huawei.hwespace.util;

import android.content.Context;

import com.huawei.welink.core.api.CoreApi;

/**
 * Facts about this app.
 */
public final class AppInfoUtil {
    private AppInfoUtil() {
    }

    public static String getAppName() {
        Context context = CoreApi.getInstance().getApplicationContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
