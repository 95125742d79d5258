package unnamed;

import com.huawei.it.w3m.core.mdm.utils.CloudSettingManager;

/**
 * The app's switches from the tenant's configuration.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return whether files are let out of the sandbox by their type's own switch
     */
    public boolean isFileCheckEnabled() {
        return CloudSettingManager.getInstance().isOn("file_check");
    }
}
