/*
 * Tells whether an activity can still be used for UI work, meaning it is not null and neither
 * finishing nor destroyed.
 */
package com.huawei.works.videolive.common.utils;

import android.app.Activity;

public final class ActivityStateUtils {
    private ActivityStateUtils() {
    }

    public static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
