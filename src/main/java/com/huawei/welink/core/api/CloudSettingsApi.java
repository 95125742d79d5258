/*
 * Gives modules the tenant's cloud settings. Reads go straight to CloudSettingManager. Saves go
 * through AccountManager, and the outcome comes back on a CloudSettingListener. On success the
 * caller's callback runs first, then every registered SettingChangeListener. On failure only the
 * caller hears of it.
 */
package com.huawei.welink.core.api;

import com.huawei.it.w3m.core.mdm.utils.CloudSettingManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

import unnamed.AccountManager;
import unnamed.CloudSettingListener;

/**
 * The cloud settings of the user's tenant ({key, value} entries) as the modules reach them, kept by the
 * {@link CloudSettingManager}; listeners hear each change.
 */
public final class CloudSettingsApi {
    private static final CloudSettingsApi INSTANCE = new CloudSettingsApi();

    /**
     * Copy-on-write, so a listener may add or remove listeners during onSettingChange: the loop
     * keeps walking the snapshot it started with.
     */
    private final List<SettingChangeListener> listeners = new CopyOnWriteArrayList<>();

    private CloudSettingsApi() {
    }

    public static CloudSettingsApi getInstance() {
        return INSTANCE;
    }

    public String getTenantSettingValue(String key) {
        return CloudSettingManager.getInstance().getValue(key);
    }

    public String getAccessSettings2(String key) {
        return CloudSettingManager.getInstance().getValue(key);
    }

    public void saveSettings2(String type, JSONArray settings, CloudSettingsCallback callback) {
        AccountManager.getInstance().saveCloudSettings(type, settings, new CloudSettingListener() {
            @Override
            public void onSuccess(String savedType, JSONArray saved) {
                // The caller is told before the listeners, so it sees the saved values before any
                // listener reacts to the change.
                callback.onSuccess(savedType, saved);
                for (SettingChangeListener listener : listeners) {
                    listener.onSettingChange();
                }
            }

            @Override
            public void onFail(String savedType, JSONArray saved) {
                // Listeners are not told of a failed save, because nothing changed.
                callback.onFail(savedType, saved);
            }
        });
    }

    /**
     * Answers the kept settings.
     */
    public void getCloudSettings(String type, CloudSettingsCallback callback) {
        // Answers at once on the calling thread with every kept setting: the type is only echoed
        // back and does not filter the result.
        callback.onSuccess(type, CloudSettingManager.getInstance().getAll());
    }

    public void addSettingChangeListener(SettingChangeListener listener) {
        listeners.add(listener);
    }

    public void removeSettingChangeListener(SettingChangeListener listener) {
        listeners.remove(listener);
    }
}
