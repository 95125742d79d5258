package com.huawei.works.athena.util;

/**
 * Converts dp to pixels on this display.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dip2px(float dp) {
        return DisplayUtil.dpToPx(dp);
    }
}
