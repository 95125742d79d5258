/*
 * Short-named log calls of the device-management code, each passed to LogTool's matching level. i
 * logs at info level and e at error level, with or without a Throwable.
 */
package com.huawei.it.w3m.core.mdm.utils;

import com.huawei.it.w3m.core.log.LogTool;

/**
 * Log entry of the device management: the app's log.
 */
public final class LogMdmUtil {
    private LogMdmUtil() {
    }

    public static void i(String tag, String message) {
        LogTool.info(tag, message);
    }

    public static void e(String tag, String message) {
        LogTool.error(tag, message);
    }

    public static void e(String tag, String message, Throwable t) {
        LogTool.error(tag, message, t);
    }
}
