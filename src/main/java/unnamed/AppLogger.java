package unnamed;

import android.util.Log;

/**
 * The calendar's log with a tag.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
