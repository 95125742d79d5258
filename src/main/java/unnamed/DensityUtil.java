/*
 * Converts dp values to pixels with the display density and reads the screen width in pixels from
 * the context's resources.
 */
package unnamed;

import android.content.Context;

/**
 * dp to pixels and the screen's size.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        // Rounds to the nearest pixel: 10.5 dp at density 2.0 gives 21, and 1.3 dp at density 1.5
        // gives 2 (from 1.95).
        return Math.round(dp * getDensity(context));
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
