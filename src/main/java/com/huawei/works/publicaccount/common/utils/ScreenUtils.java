/*
 * Converts dp to pixels with the system display density, and reads an activity's screen width in
 * pixels.
 */
package com.huawei.works.publicaccount.common.utils;

import android.app.Activity;
import android.content.res.Resources;

/**
 * Screen width and dp to pixel conversion.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest value for non-negative input; e.g.
        // 10dp at density 2.75 is 27.5, which gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
