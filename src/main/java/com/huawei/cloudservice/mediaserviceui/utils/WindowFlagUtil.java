package com.huawei.cloudservice.mediaserviceui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import unnamed.InMeetingManager;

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

    /**
     * Sets the flag on the in-meeting page while a screen share runs, so the page stays out of it.
     */
    public static void updateWindowFlag(boolean secure) {
        Context context = InMeetingManager.getInstance().getInMeetingViewContext();
        if (context instanceof Activity) {
            setSecureFlag((Activity) context, secure);
        }
    }
}
