/*
 * Sends calendar logging to the app's log, under the tag Calendar when the caller gives none.
 */
package unnamed;

import com.huawei.it.w3m.core.log.LogTool;

/**
 * The calendar's log, written to the app's log.
 */
public final class AppLogger2 {
    private static final String TAG = "Calendar";

    private AppLogger2() {
    }

    public static void debug(String tag, String msg) {
        LogTool.debug(tag, msg);
    }

    public static void info(String msg) {
        LogTool.info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        LogTool.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        LogTool.warn(tag, msg, null);
    }

    public static void error(String tag, String msg) {
        LogTool.error(tag, msg);
    }

    public static void error(String msg, Throwable e) {
        LogTool.error(TAG, msg, e);
    }

    public static void error(Throwable e) {
        // The throwable's string form is also used as the message.
        LogTool.error(TAG, String.valueOf(e), e);
    }

    public static void exception(Throwable e) {
        // Logs the throwable under the fixed message "exception".
        LogTool.error(TAG, "exception", e);
    }
}
