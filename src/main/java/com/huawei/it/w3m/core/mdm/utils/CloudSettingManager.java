package com.huawei.it.w3m.core.mdm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AccountManager;

/**
 * The tenant's cloud settings of the device management (key to value, "1" is on), kept in the app's storage.
 */
public final class CloudSettingManager {
    private static final CloudSettingManager INSTANCE = new CloudSettingManager();

    private CloudSettingManager() {
    }

    public static CloudSettingManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences store() {
        return AccountManager.getInstance().getApplicationContext()
                .getSharedPreferences("cloud_settings", Context.MODE_PRIVATE);
    }

    /**
     * Keeps each {key, value} entry of the array.
     */
    public void save(JSONArray settings) {
        SharedPreferences.Editor editor = store().edit();
        for (int i = 0; i < settings.length(); i++) {
            JSONObject setting = settings.optJSONObject(i);
            if (setting != null) {
                editor.putString(setting.optString("key"), setting.optString("value"));
            }
        }
        editor.apply();
    }

    public boolean isOn(String key) {
        return "1".equals(store().getString(key, null));
    }

    public boolean isLeakagePrevention() {
        return isOn("leakage_prevention");
    }

    public boolean isMediaFileEnable() {
        return isOn("media_file_enable");
    }

    public boolean isImgFileEnable() {
        return isOn("img_file_enable");
    }

    public boolean isRarFileEnable() {
        return isOn("rar_file_enable");
    }

    public boolean isTxtFileEnable() {
        return isOn("txt_file_enable");
    }

    /**
     * @return the kept value of the setting, or null
     */
    public String getValue(String key) {
        return store().getString(key, null);
    }

    /**
     * @return the kept settings as {key, value} entries
     */
    public JSONArray getAll() {
        JSONArray settings = new JSONArray();
        for (java.util.Map.Entry<String, ?> entry : store().getAll().entrySet()) {
            JSONObject setting = new JSONObject();
            try {
                settings.put(setting.put("key", entry.getKey()).put("value", String.valueOf(entry.getValue())));
            } catch (org.json.JSONException e) {
                // a string key and value always go in
            }
        }
        return settings;
    }
}
