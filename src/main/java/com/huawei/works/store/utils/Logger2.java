/*
 * Writes the store module's log lines to the Android log at verbose, debug or info level, under
 * the tag the caller passes.
 */
package com.huawei.works.store.utils;

import android.util.Log;

/**
 * The store module's log.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
