/*
 * Reports the screen width and height in pixels, read from the display metrics of the given
 * activity's resources; both getters share the one private metrics lookup.
 */
package com.huawei.works.publicaccount.common.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen sizes in pixels.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    private static DisplayMetrics metrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }
}
