package com.huawei.welink.core.api;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private Context applicationContext;
    private boolean restrictedMode;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context context) {
        applicationContext = context;
    }

    /**
     * @return whether the app runs restricted (device management locked it down)
     */
    public boolean isRestrictedMode() {
        return restrictedMode;
    }

    public void setRestrictedMode(boolean restrictedMode) {
        this.restrictedMode = restrictedMode;
    }
}
