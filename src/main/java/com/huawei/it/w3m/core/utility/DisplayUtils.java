package com.huawei.it.w3m.core.utility;

import android.content.Context;

/**
 * Display measures.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }
}
