/*
 * Runs SDK background work on a single daemon thread, so scheduled tasks run one at a time and
 * never keep the process alive on their own.
 */
package com.huawei.cloudservice.mediasdk.common.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The media SDK's background scheduler.
 */
public final class AsyncExec {
    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(1, r -> {
        Thread thread = new Thread(r, "MediaSdk.AsyncExec");
        thread.setDaemon(true);
        return thread;
    });

    private AsyncExec() {
    }

    public static ScheduledFuture submitScheduled(Runnable task, long delay, long period, TimeUnit unit) {
        // Fixed-rate runs of one task never overlap; if a run throws, later runs stop. The
        // returned future can cancel the task.
        return EXECUTOR.scheduleAtFixedRate(task, delay, period, unit);
    }
}
