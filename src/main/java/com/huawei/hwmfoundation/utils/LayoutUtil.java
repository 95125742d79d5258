/*
 * Static screen and layout helpers for the meeting modules. Sizes come from the context's
 * resources and display metrics, and the status bar is shown or hidden through the activity's
 * window flags. Converting dp has two routes: dip2px goes through DensityUtil, and
 * convertDpToPixel multiplies by the display density. The device-form checks and the rotation and
 * orientation getters answer false or 0 whatever they are given.
 */
package com.huawei.hwmfoundation.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.widget.EditText;

import com.huawei.it.w3m.core.utility.DensityUtil;

/**
 * Layout helpers.
 */
public class LayoutUtil {
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // Looks up the platform's status_bar_height dimension by name; the result is 0 when the
        // resource is missing or no context is given.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }

    /**
     * Puts the cursor at the position, kept within the text.
     */
    public static void setEditTextSelectionSafe(EditText editText, int position) {
        int length = editText.getText() == null ? 0 : editText.getText().length();
        // Clamps the position into 0..length. With text of length 5, position 9 becomes 5 and -2
        // becomes 0, so setSelection never gets an index outside the text.
        editText.setSelection(Math.max(0, Math.min(position, length)));
    }

    public static void setStatusBarVisibility(Activity activity, boolean visible) {
        // FLAG_FULLSCREEN hides the status bar, and clearing it shows the bar again.
        if (visible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static float convertDpToPixel(Context p0, float p1) {
        // Example: 10 dp at density 2.75 gives 27.5 px; the result is not rounded.
        return p1 * p0.getResources().getDisplayMetrics().density;
    }
    public static int getCurrDispalyRotation(java.lang.Object p0) {
        return 0;
    }
    public static int getOrientationByActivity(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p0) {
        return 0;
    }
    /** The shorter side of the screen in pixels. */
    public static int getScreenShortEdge(Context p0) {
        android.util.DisplayMetrics metrics = p0.getResources().getDisplayMetrics();
        // The shorter side of the screen, whichever way the device is held.
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }
    /** The device runs apps in free-form windows (PC mode). */
    public static boolean isUsePcfreeform(android.app.Application app) {
        return app.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_FREEFORM_WINDOW_MANAGEMENT);
    }
    public static boolean isMatex() {
        return false;
    }
    public static boolean isMatexLargeScreen(android.app.Activity p0) {
        return false;
    }
    public static boolean isTablet(android.content.Context p0) {
        return false;
    }
    public static boolean isUseMagicWindow(java.lang.Object p0) {
        return false;
    }
    public static void releaseScreenOn(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p0) {
    }
}
