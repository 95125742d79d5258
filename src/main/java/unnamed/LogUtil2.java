package unnamed;

import com.huawei.it.w3m.core.log.LogTool;

/**
 * Logging of the view modules, into the app's log.
 */
public final class LogUtil2 {
    private LogUtil2() {
    }

    public static void error(String tag, String message) {
        LogTool.error(tag, message);
    }
}
