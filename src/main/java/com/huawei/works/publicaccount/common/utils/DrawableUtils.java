/*
 * Loads a drawable resource and tints it with a colour resource, both resolved through the given
 * context.
 */
package com.huawei.works.publicaccount.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawables tinted with a colour resource.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable getTintDrawable(Context context, int drawableRes, int colorRes) {
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }
}
