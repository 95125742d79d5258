package com.huawei.welink.core.api;

import android.content.Context;

/**
 * The tenant's settings, kept in the app's preferences {@code tenant_settings} as the tenant
 * configuration hands them on.
 */
public final class BottomController {
    private static final BottomController INSTANCE = new BottomController();

    private BottomController() {
    }

    public static BottomController getInstance() {
        return INSTANCE;
    }

    public String getTenantSetting(String key) {
        return AppContextHolder.getInstance().getApplicationContext()
            .getSharedPreferences("tenant_settings", Context.MODE_PRIVATE).getString(key, null);
    }

    public void setTenantSetting(String key, String value) {
        AppContextHolder.getInstance().getApplicationContext()
            .getSharedPreferences("tenant_settings", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
