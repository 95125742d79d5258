/*
 * Adjusts the live page's window between full screen and a colored status bar. It also sizes the
 * player container for the current orientation and tells whether the device shows a navigation
 * bar.
 */
package com.huawei.works.videolive.common.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Window and player sizes of the live page.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static void setFullScreen(Activity activity) {
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity != null) {
            // Leaving full screen first is what lets the status bar, and the color set on it, show
            // again.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Landscape: the player fills the screen; portrait: 16:9 of the screen's width.
     */
    public static void resizeVideoLayout(ViewGroup layout, boolean land) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        if (params == null) {
            return;
        }
        int width = layout.getResources().getDisplayMetrics().widthPixels;
        // Integer math on the screen width: 1080 px gives 1080 * 9 / 16 = 607 px of height in
        // portrait.
        params.height = land ? ViewGroup.LayoutParams.MATCH_PARENT : width * 9 / 16;
        layout.setLayoutParams(params);
    }

    public static boolean hasNavigationBar(Activity activity) {
        // Looks the platform's config_showNavigationBar flag up by name. The id is 0 when the
        // resource does not exist, which reads as no bar.
        int id = activity.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && activity.getResources().getBoolean(id);
    }
}
