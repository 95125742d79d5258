package com.huawei.welink.core.api;

/**
 * Hears that the cloud settings changed.
 */
public interface SettingChangeListener {
    void onSettingChange();
}
