package com.huawei.it.w3m.core.utility;

import android.app.Activity;
import android.graphics.Color;

/**
 * Window helpers for the app's screens.
 */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Gives a screen the app's window look: the light status bar.
     */
    public static void setupWindow(Activity activity) {
        setStatusBarColor(activity, Color.parseColor("#F9F9F9"));
    }

    /**
     * Gives a module's screen the app's window look.
     */
    public static void applyWindowStyle(Activity activity) {
        setupWindow(activity);
    }

    /**
     * Readies a screen of a module: the app's window look.
     */
    public static void initActivity(Activity activity) {
        setupWindow(activity);
    }
}
