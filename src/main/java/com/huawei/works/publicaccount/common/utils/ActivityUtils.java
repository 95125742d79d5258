/*
 * Tells whether an activity can no longer show things. A null activity counts as both finishing
 * and destroyed, and the combined checks are true when either holds. isActivityInvalid and
 * isInvalid are the same combined check.
 */
package com.huawei.works.publicaccount.common.utils;

import android.app.Activity;

/**
 * Whether an activity can still show things.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean isFinishing(Activity activity) {
        return activity == null || activity.isFinishing();
    }

    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isDestroyed();
    }

    public static boolean isFinishingOrDestroyed(Activity activity) {
        return isFinishing(activity) || isDestroyed(activity);
    }

    public static boolean isActivityInvalid(Activity activity) {
        return isFinishingOrDestroyed(activity);
    }

    public static boolean isInvalid(Activity activity) {
        return isFinishingOrDestroyed(activity);
    }
}
