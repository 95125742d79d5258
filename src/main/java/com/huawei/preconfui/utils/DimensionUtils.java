/*
 * Converts dp to whole pixels by the display density: 1.5 dp at density 2 gives 3.
 */
package com.huawei.preconfui.utils;

public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * AppContext.get().getResources().getDisplayMetrics().density);
    }
}
