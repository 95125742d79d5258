package com.huawei.cloudservice.mediaserviceui.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Whether a video view is wider than the screen held sideways, so that its video fits rather than fills it.
 */
public final class VideoRatioUtils {
    private VideoRatioUtils() {
    }

    public static boolean isWideRatio(int width, int height, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        return (long) width * shortSide >= (long) height * longSide;
    }
}
