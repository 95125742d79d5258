/*
 * Converts dp to whole pixels by handing the value to ScreenUtils.dip2px.
 */
package com.huawei.works.publicaccount.common.utils;

/**
 * dp to pixel conversion.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return ScreenUtils.dip2px(dp);
    }
}
