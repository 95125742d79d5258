package com.huawei.it.w3m.core.utility;

import android.content.Context;

/**
 * Text sizes (sp) as the font setting gives them.
 */
public final class FontSizeUtils {
    private FontSizeUtils() {
    }

    public static float getFontSize(Context context, float size) {
        return size;
    }

    public static float getTextSize(Context context, float size) {
        return size;
    }

    public static float getScaledTextSize(Context context, float size) {
        return size;
    }
}
