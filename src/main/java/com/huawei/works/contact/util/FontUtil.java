/*
 * Holds fixed text sizes in sp behind one instance, reachable through three equivalent accessors,
 * and sets text sizes on views in sp.
 */
package com.huawei.works.contact.util;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The text sizes (sp) of the contacts pages.
 */
public final class FontUtil {
    private static final FontUtil INSTANCE = new FontUtil();

    public final float normalTextSize = 16;
    public final float titleSize = 17;

    private FontUtil() {
    }

    public static FontUtil getInstance() {
        return INSTANCE;
    }

    public static FontUtil getFontSize() {
        return INSTANCE;
    }

    public static FontUtil getFontConfig() {
        return INSTANCE;
    }

    public static void setTextSize(TextView view, float size) {
        if (view != null) {
            // COMPLEX_UNIT_SP makes the size follow the user's font scale; a null view is ignored.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /** Gives every text of the view the normal size. */
    public static void applyFontSize(View view) {
        if (view instanceof TextView) {
            setTextSize((TextView) view, INSTANCE.normalTextSize);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks the tree depth-first. Every TextView subclass, such as Button or EditText,
            // gets normalTextSize (16sp), while other leaf views are left alone.
            for (int i = 0; i < group.getChildCount(); i++) {
                applyFontSize(group.getChildAt(i));
            }
        }
    }
}
