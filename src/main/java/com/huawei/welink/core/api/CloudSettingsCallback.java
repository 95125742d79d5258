package com.huawei.welink.core.api;

import org.json.JSONArray;

/**
 * Hears the outcome of reading or saving cloud settings of a type.
 */
public interface CloudSettingsCallback {
    void onSuccess(String type, JSONArray settings);

    void onFail(String type, JSONArray settings);
}
