package com.huawei.it.w3m.core.utility;

import android.content.Context;

/**
 * Text sizes (sp) as the font setting gives them.
 */
public final class TextSizeUtils {
    private TextSizeUtils() {
    }

    public static float getTextSize(Context context, float size) {
        return FontSizeUtils.getFontSize(context, size);
    }
}
