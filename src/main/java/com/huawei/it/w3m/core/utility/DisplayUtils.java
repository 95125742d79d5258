/*
 * Screen measures that pass through to DensityUtil and FontSizeUtils, plus the screen width.
 */
package com.huawei.it.w3m.core.utility;

import android.app.Activity;
import android.content.Context;

/**
 * Display measures.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static float getScaledTextSize(Context context, float size) {
        return FontSizeUtils.getScaledTextSize(context, size);
    }

    /**
     * Same result as getScaledTextSize, since both call FontSizeUtils.getScaledTextSize.
     */
    public static float getScaledSize(Context context, float size) {
        return FontSizeUtils.getScaledTextSize(context, size);
    }

    /**
     * Width in pixels, read from the activity's resources.
     */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
