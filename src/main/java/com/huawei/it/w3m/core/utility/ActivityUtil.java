package com.huawei.it.w3m.core.utility;

import android.app.Activity;

/**
 * Window helpers for the app's screens.
 */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
