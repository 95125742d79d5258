package com.huawei.welink.core.api;

import com.huawei.it.w3m.core.utility.ConfigUtils;

/**
 * The app's settings by key (ConfigUtils: the welink_config preferences, else the manifest).
 */
public final class ConfigService {
    private static final ConfigService INSTANCE = new ConfigService();

    public static ConfigService getInstance() {
        return INSTANCE;
    }

    public String getValue(String key) {
        return ConfigUtils.getString(CoreApi.getInstance().getApplicationContext(), key);
    }
}
