package com.huawei.conference.adapter;

import android.text.TextUtils;

import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.it.w3m.core.utility.PackageUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What the meeting module learns from the host app: limited mode, other devices online, and the SDK thread.
 */
public final class AppInfoAdapter {
    /**
     * The setting that holds the analytics endpoint's address.
     */
    public static final String DOTTING_SERVER = "DOTTING_SERVER";

    private static final ExecutorService SDK_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ConfSdkThread");
        thread.setDaemon(true);
        return thread;
    });

    private static volatile boolean limitedMode;

    private static volatile boolean multiDeviceOnline;

    private AppInfoAdapter() {
    }

    public static boolean isLimitedMode() {
        return limitedMode;
    }

    public static void setLimitedMode(boolean limited) {
        limitedMode = limited;
    }

    public static boolean isMultiDeviceOnline() {
        return multiDeviceOnline;
    }

    public static void setMultiDeviceOnline(boolean online) {
        multiDeviceOnline = online;
    }

    public static void runOnSdkThread(Runnable task) {
        SDK_THREAD.execute(task);
    }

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
