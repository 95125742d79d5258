/*
 * Sets the status bar colour of an activity's window, either a given colour or a fixed default. It
 * can also make the bar transparent so content draws beneath it, and it reads the bar's height.
 */
package com.huawei.it.w3m.core.utility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * The status bar of the app's screens.
 */
public final class StatusBarUtil {
    /**
     * Opaque colour (alpha FF) used by setColor(Activity).
     */
    private static final int DEFAULT_COLOR = 0xFF1F64D8;

    private StatusBarUtil() {
    }

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setColor(Activity activity) {
        setColor(activity, DEFAULT_COLOR);
    }

    /**
     * Lets the image view reach under a transparent status bar.
     */
    public static void setTransparentForImageView(Activity activity, View view) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The stable and full-screen layout flags let the window's content start under the status
        // bar while the bar stays visible.
        activity.getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (view != null) {
            // Clears only the top padding, so the view meets the top edge while its other padding
            // is kept.
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimension by name and gives 0 when the system does not
        // define it.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
