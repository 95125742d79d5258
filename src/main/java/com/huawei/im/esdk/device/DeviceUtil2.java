package com.huawei.im.esdk.device;

import android.os.SystemClock;

/**
 * Device helpers of the IM SDK.
 */
public final class DeviceUtil2 {
    private static final long FAST_CLICK_INTERVAL = 500;

    private static long lastClickTime;

    private DeviceUtil2() {
    }

    /**
     * @return whether this tap comes within 500 ms of the last one that counted
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
