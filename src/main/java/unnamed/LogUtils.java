/*
 * Writes lines to the platform log; error uses the throwable's text as the message and also passes
 * the throwable for its stack trace.
 */
package unnamed;

import android.util.Log;

/**
 * The Me module's log.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }
}
