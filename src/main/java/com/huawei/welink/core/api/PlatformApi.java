package com.huawei.welink.core.api;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The platform's view of the app: its context and the screen's orientation.
 */
public final class PlatformApi {
    private static final PlatformApi INSTANCE = new PlatformApi();

    private PlatformApi() {
    }

    public static PlatformApi getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return AppContextHolder.getInstance().getApplicationContext();
    }

    public boolean isLandscape() {
        return getApplicationContext().getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_LANDSCAPE;
    }
}
