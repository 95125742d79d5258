package com.huawei.conference.adapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What the meeting module learns from the host app: limited mode, other devices online, and the SDK thread.
 */
public final class AppInfoAdapter {
    private static final ExecutorService SDK_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ConfSdkThread");
        thread.setDaemon(true);
        return thread;
    });

    private static volatile boolean limitedMode;

    private static volatile boolean multiDeviceOnline;

    private AppInfoAdapter() {
    }

    public static boolean isLimitedMode() {
        return limitedMode;
    }

    public static void setLimitedMode(boolean limited) {
        limitedMode = limited;
    }

    public static boolean isMultiDeviceOnline() {
        return multiDeviceOnline;
    }

    public static void setMultiDeviceOnline(boolean online) {
        multiDeviceOnline = online;
    }

    public static void runOnSdkThread(Runnable task) {
        SDK_THREAD.execute(task);
    }
}
