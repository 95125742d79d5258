package unnamed;

import com.huawei.it.w3m.core.log.LogTool;

/**
 * The share module's log, written to the app's log.
 */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void i(String tag, String message) {
        LogTool.info(tag, message);
    }

    public void e(String tag, String message) {
        LogTool.error(tag, message);
    }

    public void e(String tag, Throwable t) {
        LogTool.error(tag, String.valueOf(t), t);
    }

    private volatile boolean logEnabled;

    /**
     * @return whether the detailed (debug) log is switched on
     */
    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public static void info(String tag, String message) {
        LogTool.info(tag, message);
    }

    public static void error(String tag, String message) {
        LogTool.error(tag, message);
    }

    /**
     * Writes a line of a module's log.
     */
    public void log(String module, String tag, String message, Throwable t) {
        LogTool.info(module + "/" + tag, message, t);
    }
}
