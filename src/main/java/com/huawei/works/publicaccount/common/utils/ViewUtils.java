package com.huawei.works.publicaccount.common.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Layout adjustments of card views.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Leaves room at the layout's end for the status badge ({@code badgeId}) while it shows.
     */
    public static void adjustLayout(ViewGroup layout, int badgeWidth, int badgeId) {
        View badge = layout.findViewById(badgeId);
        if (badge == null && layout.getParent() instanceof View) {
            badge = ((View) layout.getParent()).findViewById(badgeId);
        }
        int end = badge != null && badge.getVisibility() == View.VISIBLE ? badgeWidth : 0;
        layout.setPaddingRelative(layout.getPaddingStart(), layout.getPaddingTop(), end, layout.getPaddingBottom());
    }
}
