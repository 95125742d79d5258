package com.huawei.conference.adapter;

import android.text.TextUtils;

import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.it.w3m.core.utility.PackageUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * What the conference module knows of the app it runs in.
 */
public class AppInfoAdapter {
    /**
     * The setting that holds the analytics endpoint's address.
     */
    public static final String DOTTING_SERVER = "DOTTING_SERVER";

    /**
     * Reports are made only when the app has an analytics endpoint.
     */
    public static boolean isDottingEnabled() {
        return !TextUtils.isEmpty(getDottingServer());
    }

    public static String getDottingServer() {
        return ConfigUtils.getString(Utils.getApp(), DOTTING_SERVER);
    }

    public static Map<String, String> getAppInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("appId", Utils.getApp().getPackageName());
        info.put("appVersion", PackageUtils.getVersionName());
        return info;
    }
}
