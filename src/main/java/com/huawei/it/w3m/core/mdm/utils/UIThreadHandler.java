/*
 * Gives handlers bound to the main looper. getMainHandler builds a new one on each call, and
 * anything posted to it runs on the main thread.
 */
package com.huawei.it.w3m.core.mdm.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler of the main thread.
 */
public final class UIThreadHandler {
    private static final UIThreadHandler INSTANCE = new UIThreadHandler();

    private UIThreadHandler() {
    }

    public static UIThreadHandler getInstance() {
        return INSTANCE;
    }

    public Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
