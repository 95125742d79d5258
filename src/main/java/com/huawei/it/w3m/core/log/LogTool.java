/*
 * Level-named entry points for the app's log. Each overload without a Throwable passes null, and
 * every call ends in LogWriter.write with the matching android.util.Log priority.
 */
package com.huawei.it.w3m.core.log;

import android.util.Log;

/**
 * The app's log entry: each level goes through LogWriter.
 */
public final class LogTool {
    private LogTool() {
    }

    public static void debug(String tag, String message) {
        debug(tag, message, null);
    }

    public static void debug(String tag, String message, Throwable t) {
        LogWriter.write(Log.DEBUG, tag, message, t);
    }

    public static void info(String tag, String message) {
        info(tag, message, null);
    }

    public static void info(String tag, String message, Throwable t) {
        LogWriter.write(Log.INFO, tag, message, t);
    }

    /**
     * Only a three-argument warn exists, so callers without a Throwable pass null, as Logger.warn
     * does.
     */
    public static void warn(String tag, String message, Throwable t) {
        LogWriter.write(Log.WARN, tag, message, t);
    }

    public static void error(String tag, String message) {
        error(tag, message, null);
    }

    public static void error(String tag, String message, Throwable t) {
        LogWriter.write(Log.ERROR, tag, message, t);
    }
}
