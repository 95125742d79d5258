package com.huawei.works.mail.utils;

import android.content.Context;

/**
 * Screen sizes.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    /**
     * @return the screen width in pixels less the page's side margins (16dp each)
     */
    public static int getAvailableWidth(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return context.getResources().getDisplayMetrics().widthPixels - Math.round(32 * density);
    }
}
