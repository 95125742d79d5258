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

    public void runOnMainThread(java.lang.Runnable p0, long p1) {
    }
    private static com.huawei.hwmfoundation.HwmContext singleGetInstance;
}
