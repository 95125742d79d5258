package com.huawei.hwmcommonui.utils;


public class DensityUtil {
    /** Density-independent pixels in the pixels of the screen. */
    public static int dp2px(float p0) {
        return Math.round(p0 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }
}
