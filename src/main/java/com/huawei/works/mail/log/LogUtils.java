/*
 * Forwards the mail module's log calls to the app's LogTool. Throwables are logged under the fixed
 * tag Mail, and texts under the caller's tag. Texts given with arguments are built with
 * String.format in the root locale, and the remaining aliases route to the same LogTool levels.
 */
package com.huawei.works.mail.log;

import com.huawei.it.w3m.core.log.LogTool;

import java.util.Locale;

/**
 * Log entry of the mail module: the app's log.
 */
public final class LogUtils {
    private static final String TAG = "Mail";

    private LogUtils() {
    }

    public static void debug(Throwable t) {
        LogTool.debug(TAG, String.valueOf(t), t);
    }

    /**
     * With no arguments the text is passed as it is, so a stray % in a plain message is never
     * parsed as a format; with arguments, ("%d mails", 3) gives "3 mails" whatever the device
     * locale.
     */
    private static String format(String format, Object... args) {
        return args.length == 0 ? format : String.format(Locale.ROOT, format, args);
    }

    public static void debug(String tag, String format, Object... args) {
        LogTool.debug(tag, format(format, args));
    }

    public static void info(String tag, String format, Object... args) {
        LogTool.info(tag, format(format, args));
    }

    public static void warn(String tag, String format, Object... args) {
        LogTool.warn(tag, format(format, args), null);
    }

    public static void warn(Throwable t) {
        LogTool.warn(TAG, String.valueOf(t), t);
    }

    public static void error(Throwable t) {
        LogTool.error(TAG, String.valueOf(t), t);
    }

    public static void log(String tag, String message) {
        LogTool.info(tag, message);
    }

    public static void logException(Throwable t) {
        error(t);
    }

    public static void logFormat(String tag, String format, Object... args) {
        debug(tag, format, args);
    }

    public static void logMessage(String tag, String message) {
        LogTool.debug(tag, message);
    }

    public static void error(String tag, String message) {
        LogTool.error(tag, message);
    }
}
