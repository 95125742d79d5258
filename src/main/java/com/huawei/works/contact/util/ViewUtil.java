/*
 * Collapses a view by setting its layout height to 0, and later restores the height it had,
 * keeping saved heights in a weak map keyed by view.
 */
package com.huawei.works.contact.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Collapses a view to no height, or gives it back its own.
 */
public final class ViewUtil {
    /**
     * Weak keys let a view that is no longer used be collected together with its entry.
     */
    private static final Map<View, Integer> ORIGINAL_HEIGHTS = new WeakHashMap<>();

    private ViewUtil() {
    }

    public static void setCollapsed(View view, boolean collapsed) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        if (collapsed) {
            // Only the first collapse saves a height, so collapsing twice doesn't overwrite the
            // real height with 0.
            if (!ORIGINAL_HEIGHTS.containsKey(view)) {
                ORIGINAL_HEIGHTS.put(view, params.height);
            }
            params.height = 0;
        } else {
            Integer original = ORIGINAL_HEIGHTS.remove(view);
            // A view with no saved height, for example one never collapsed, gets WRAP_CONTENT.
            params.height = original != null ? original : ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Setting the params back requests a new layout so the change shows.
        view.setLayoutParams(params);
    }
}
