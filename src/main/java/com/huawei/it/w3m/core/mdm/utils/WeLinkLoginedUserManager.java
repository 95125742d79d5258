package com.huawei.it.w3m.core.mdm.utils;

import com.huawei.it.w3m.core.login.CloudLoginManager;

/**
 * Settings of the logged-in user, from the saved login data.
 */
public final class WeLinkLoginedUserManager {
    private static final WeLinkLoginedUserManager INSTANCE = new WeLinkLoginedUserManager();

    private WeLinkLoginedUserManager() {
    }

    public static WeLinkLoginedUserManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return whether the user chose to keep files from leaving the app
     */
    public boolean hasPreventDataLeakage() {
        return CloudLoginManager.getInstance().getLoginData().getBoolean("preventDataLeakage", false);
    }
}
