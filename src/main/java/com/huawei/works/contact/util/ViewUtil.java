package com.huawei.works.contact.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Collapses a view to no height, or gives it back its own.
 */
public final class ViewUtil {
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
        params.height = collapsed ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
    }
}
