/*
 * Wraps Settings.canDrawOverlays (Android 6.0+), the permission the floating share bar's overlay
 * window needs.
 */
package com.huawei.cloudservice.mediasdk.capability.screenshare;

import android.content.Context;
import android.provider.Settings;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
