/*
 * A static wrapper over android.util.Log. Each long-named method maps to one log level, and the
 * short names log, d, i and w forward to them. Every message becomes a single logcat call under
 * the caller's tag.
 */
package com.huawei.works.athena.util;

import android.util.Log;

/**
 * The assistant module's log: each call goes to logcat under the caller's tag.
 */
public final class AthenaLogger {
    private AthenaLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void logError(String tag, String message, boolean error) {
        // True logs at error level; false logs the same message as a warning.
        if (error) {
            Log.e(tag, message);
        } else {
            Log.w(tag, message);
        }
    }

    /**
     * Logs at info level, the same as i.
     */
    public static void log(String tag, String message) {
        info(tag, message);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void i(String tag, String message) {
        info(tag, message);
    }

    public static void w(String tag, String message) {
        warn(tag, message);
    }
}
