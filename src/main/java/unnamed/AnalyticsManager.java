package unnamed;

import com.huawei.it.w3m.core.log.LogTool;

/**
 * Usage analytics: records the module the user enters.
 */
public final class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void enterModule(String moduleId) {
        LogTool.info("AnalyticsManager", "enter module " + moduleId);
    }

    /** The module whose page shows now. */
    public void setCurrentBundle(String moduleId) {
        enterModule(moduleId);
    }

    public void record(String moduleId) {
        enterModule(moduleId);
    }

    public void track(String moduleId) {
        enterModule(moduleId);
    }

    /** A usage event with its data. */
    public void onEvent(String event, String data) {
        LogTool.info("AnalyticsManager", "event " + event + " " + data);
    }
}
