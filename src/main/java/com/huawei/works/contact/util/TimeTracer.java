/*
 * Measures wall-clock time between start and end calls of the same name, shared by all threads
 * through one synchronized map.
 */
package com.huawei.works.contact.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs how long a named step took.
 */
public final class TimeTracer {
    private static final Map<String, Long> STARTS = new HashMap<>();

    private TimeTracer() {
    }

    public static synchronized void start(String name) {
        // A second start under the same name replaces the earlier time.
        STARTS.put(name, System.currentTimeMillis());
    }

    public static synchronized void end(String name) {
        // The entry is removed, so an end without a start, or a second end, logs nothing.
        Long start = STARTS.remove(name);
        if (start != null) {
            LogUtil2.info(name + " took " + (System.currentTimeMillis() - start) + " ms");
        }
    }
}
