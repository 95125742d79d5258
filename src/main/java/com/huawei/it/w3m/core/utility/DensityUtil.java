/*
 * Converts dp to pixels by screen density, rounding to nearest: 10 dp at density 2.75 gives 28 px.
 */
package com.huawei.it.w3m.core.utility;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
