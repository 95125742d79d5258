package com.huawei.search.utils;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Text styles of the search pages.
 */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    /**
     * Shows a card's title in bold.
     */
    public static void applyStyle(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
