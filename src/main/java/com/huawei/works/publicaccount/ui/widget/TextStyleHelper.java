/*
 * Makes a card's title text bold with the default bold typeface, leaving size and color unchanged.
 */
package com.huawei.works.publicaccount.ui.widget;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Text styles of card views.
 */
public final class TextStyleHelper {
    private TextStyleHelper() {
    }

    public static void applyTitleStyle(TextView view) {
        view.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
