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
}
