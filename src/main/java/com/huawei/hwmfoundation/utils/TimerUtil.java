/*
 * Wraps one daemon Timer thread with the given name, so the timer does not keep the process alive.
 * Once cancel has been called, schedule throws IllegalStateException.
 */
package com.huawei.hwmfoundation.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A named timer thread.
 */
public class TimerUtil {
    private final Timer timer;

    public TimerUtil(String name) {
        timer = new Timer(name, true);
    }

    public void schedule(TimerTask task, long delay) {
        timer.schedule(task, delay);
    }

    public void cancel() {
        timer.cancel();
    }
}
