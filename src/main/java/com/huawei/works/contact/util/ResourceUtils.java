package com.huawei.works.contact.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tinted drawables and check box states of the contacts pages.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    /** @return the drawable tinted with the first colour, and with the second while pressed */
    public static Drawable getSelectorDrawable(Context context, int drawableRes, int normalColorRes, int pressedColorRes) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTintList(drawable, new ColorStateList(
                new int[][] {{android.R.attr.state_pressed}, {}},
                new int[] {ContextCompat.getColor(context, pressedColorRes), ContextCompat.getColor(context, normalColorRes)}));
        return drawable;
    }

    /**
     * @param state 0 unchecked, 1 checked, 2 checked and not to be changed
     */
    public static void setCheckState(Context context, CheckBox checkBox, int state) {
        if (checkBox == null) {
            return;
        }
        checkBox.setChecked(state != 0);
        checkBox.setSelected(state != 0);
        checkBox.setEnabled(state != 2);
    }

    public static void setCheckBoxState(Context context, CheckBox checkBox, int state) {
        setCheckState(context, checkBox, state);
    }

    /** Gives the view the skin's background colour. */
    public static void applySkin(Context context, View view) {
        if (view != null) {
            view.setBackgroundColor(ContextCompat.getColor(context, com.huawei.works.contact.R.color.contacts_list_background));
        }
    }
}
