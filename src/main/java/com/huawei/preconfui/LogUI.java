/*
 * Each pair of methods (i and info, w and warn, e and error, verbose and debug) writes at the same
 * LogTool level. Warnings carry no throwable, and verbose and debug use the fixed tag preconfui.
 */
package com.huawei.preconfui;

import com.huawei.it.w3m.core.log.LogTool;

/**
 * Log of the pre-meeting screens, written through the app's log.
 */
public final class LogUI {
    private LogUI() {
    }

    public static void i(String tag, String msg) {
        LogTool.info(tag, msg);
    }

    public static void info(String tag, String msg) {
        LogTool.info(tag, msg);
    }

    public static void w(String tag, String msg) {
        LogTool.warn(tag, msg, null);
    }

    public static void warn(String tag, String msg) {
        LogTool.warn(tag, msg, null);
    }

    public static void e(String tag, String msg) {
        LogTool.error(tag, msg);
    }

    public static void error(String tag, String msg) {
        LogTool.error(tag, msg);
    }

    public static void verbose(String msg) {
        LogTool.debug("preconfui", msg);
    }

    public static void debug(String msg) {
        LogTool.debug("preconfui", msg);
    }
}
