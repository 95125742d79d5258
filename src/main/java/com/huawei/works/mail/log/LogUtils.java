package com.huawei.works.mail.log;

import com.huawei.it.w3m.core.log.LogTool;

/**
 * Log entry of the mail module: the app's log.
 */
public final class LogUtils {
    private static final String TAG = "Mail";

    private LogUtils() {
    }

    public static void d(Throwable t) {
        LogTool.debug(TAG, String.valueOf(t), t);
    }

    public static void debug(String tag, String message) {
        LogTool.debug(tag, message);
    }

    public static void e(String tag, String message) {
        LogTool.error(tag, message);
    }
}
