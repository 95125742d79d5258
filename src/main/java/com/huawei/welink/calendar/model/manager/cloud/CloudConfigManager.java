package com.huawei.welink.calendar.model.manager.cloud;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AccountManager;

/**
 * The calendar's one-time hints, kept in the "calendar_settings" preferences.
 */
public final class CloudConfigManager {
    private static final CloudConfigManager INSTANCE = new CloudConfigManager();

    private CloudConfigManager() {
    }

    public static CloudConfigManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AccountManager.getInstance().getApplicationContext()
                .getSharedPreferences("calendar_settings", Context.MODE_PRIVATE);
    }

    /**
     * @return whether the hint bubble on online meetings is still to be shown (true until it was shown once)
     */
    public boolean isShowShareOnlineBubble() {
        return prefs().getBoolean("show_share_online_bubble", true);
    }

    public void setShowShareOnlineBubble(boolean show) {
        prefs().edit().putBoolean("show_share_online_bubble", show).apply();
    }
}
