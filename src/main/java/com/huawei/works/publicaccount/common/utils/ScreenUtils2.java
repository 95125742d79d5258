/*
 * Offers dp2px and dipToPx as two names for ScreenUtils.dip2px, so both round dp to whole pixels
 * at the system density.
 */
package com.huawei.works.publicaccount.common.utils;

/**
 * dp to pixel conversion.
 */
public final class ScreenUtils2 {
    private ScreenUtils2() {
    }

    public static int dp2px(float dp) {
        return ScreenUtils.dip2px(dp);
    }

    public static int dipToPx(float dp) {
        return ScreenUtils.dip2px(dp);
    }
}
