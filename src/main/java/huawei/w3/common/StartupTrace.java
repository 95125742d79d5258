package huawei.w3.common;

import com.huawei.it.w3m.core.log.LogTool;

/**
 * Logs the spans of the start: when a step began and how long it took.
 */
public final class StartupTrace {
    private static final String TAG = "StartupTrace";

    private StartupTrace() {
    }

    public static void begin(String name, long startTime) {
        LogTool.info(TAG, name + " begin at " + startTime);
    }

    public static void end(String name, long startTime, long endTime) {
        LogTool.info(TAG, name + " end, cost " + (endTime - startTime) + "ms");
    }
}
