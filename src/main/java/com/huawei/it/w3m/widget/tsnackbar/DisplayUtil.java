/*
 * Reads screen measures in pixels from the context's resources.
 */
package com.huawei.it.w3m.widget.tsnackbar;

import android.content.Context;

/**
 * Screen measures.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the platform has no such dimension, so the height is then
        // reported as 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
