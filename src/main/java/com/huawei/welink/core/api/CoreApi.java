package com.huawei.welink.core.api;

import android.content.Context;

import com.huawei.it.w3m.core.utility.ConfigUtils;

/**
 * The core services that modules reach: the application context.
 */
public final class CoreApi {
    private static final CoreApi INSTANCE = new CoreApi();

    private CoreApi() {
    }

    public static CoreApi getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return AppContextHolder.getInstance().getApplicationContext();
    }

    /**
     * @return whether the device is on the company network (setting INTRANET)
     */
    public boolean isIntranet() {
        return Boolean.parseBoolean(ConfigUtils.getString(getApplicationContext(), "INTRANET"));
    }

    public static Context getContext() {
        return AppContextHolder.getInstance().getApplicationContext();
    }

    public FontConfig getFontConfig() {
        return FontConfig.current();
    }

    public FontConfig getFontSizeConfig() {
        return FontConfig.current();
    }

    public FontConfig getFontSizeSetting() {
        return FontConfig.current();
    }

    public FontConfig getFontSettings() {
        return FontConfig.current();
    }

    /**
     * @return the app's mode (setting APP_MODE), 0 for the standard app
     */
    public int getAppMode() {
        String mode = ConfigUtils.getString(getApplicationContext(), "APP_MODE");
        return mode == null ? 0 : Integer.parseInt(mode);
    }

    /**
     * @return the user's font size (the system's font scale)
     */
    public com.huawei.it.w3m.core.font.FontMode getFontMode() {
        return new com.huawei.it.w3m.core.font.FontMode(getApplicationContext().getResources().getConfiguration().fontScale);
    }
}
