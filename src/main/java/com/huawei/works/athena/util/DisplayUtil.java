/*
 * Scales dp by the module context's display density and rounds to the nearest pixel: 10dp at
 * density 2.75 is 27.5, so 28.
 */
package com.huawei.works.athena.util;

import com.huawei.works.athena.AthenaModule;

/**
 * Display sizes of the assistant module.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * AthenaModule.getInstance().getContext().getResources().getDisplayMetrics().density);
    }
}
