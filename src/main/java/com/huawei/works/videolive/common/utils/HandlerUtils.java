/*
 * Runs tasks either on one shared background thread or on the main thread, now or after a delay.
 * All posts go through the single instance.
 */
package com.huawei.works.videolive.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the live module's work: post on one background thread, postMain and postDelayed on the main thread.
 */
public final class HandlerUtils {
    private static final HandlerUtils INSTANCE = new HandlerUtils();
    /**
     * A single worker thread runs background tasks one at a time in the order they were posted, so
     * a slow task delays all later ones.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }

    public static HandlerUtils getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        worker.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                LogUtils2.error(e);
            }
        });
    }

    public void postMain(Runnable task) {
        main.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        main.postDelayed(task, delayMillis);
    }
}
