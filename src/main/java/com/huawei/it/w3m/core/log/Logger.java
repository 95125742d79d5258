/*
 * Passes the platform modules' log calls to LogTool under the same tag; warn goes without a
 * Throwable.
 */
package com.huawei.it.w3m.core.log;

/**
 * The platform modules' log, into the app's log.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        LogTool.debug(tag, message);
    }

    public static void info(String tag, String message) {
        LogTool.info(tag, message);
    }

    public static void warn(String tag, String message) {
        LogTool.warn(tag, message, null);
    }

    public static void error(String tag, String message, Throwable t) {
        LogTool.error(tag, message, t);
    }

    public static void exception(String tag, Throwable t) {
        // The throwable's toString becomes the message, and its stack trace follows it.
        LogTool.error(tag, String.valueOf(t), t);
    }
}
