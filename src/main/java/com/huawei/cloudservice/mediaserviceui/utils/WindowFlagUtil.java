package com.huawei.cloudservice.mediaserviceui.utils;

import android.app.Activity;
import android.view.WindowManager;

public final class WindowFlagUtil {
    private WindowFlagUtil() {
    }

    /**
     * Keeps the page out of screenshots and recordings while set.
     */
    public static void setSecureFlag(Activity activity, boolean secure) {
        if (activity == null) {
            return;
        }
        if (secure) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
