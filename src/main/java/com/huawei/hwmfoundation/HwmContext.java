/*
 * Runs work on the main thread through one Handler bound to the main Looper. The one-argument form
 * runs the work at once when the caller is already on the main thread, and posts it otherwise. The
 * delayed form always posts, each time through a new Handler.
 */
package com.huawei.hwmfoundation;

import android.os.Handler;
import android.os.Looper;

/**
 * The meeting modules' runtime context: runs work on the main thread.
 */
public class HwmContext {
    private static final HwmContext INSTANCE = new HwmContext();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HwmContext getInstance() {
        return INSTANCE;
    }

    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private static com.huawei.hwmfoundation.HwmContext singleGetInstance;
    public void runOnMainThread(Runnable runnable, long delayMillis) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
