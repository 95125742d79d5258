package com.huawei.it.w3m.core.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.it.w3m.core.mdm.Mdm;
import com.huawei.it.w3m.core.mdm.utils.MDMUtils;
import com.huawei.welink.core.api.AppContextHolder;

/**
 * Login state: whether auto login may run, and the saved login data.
 */
public final class CloudLoginManager {
    private static final CloudLoginManager INSTANCE = new CloudLoginManager();

    private volatile boolean autoLoginEnabled = true;

    private CloudLoginManager() {
    }

    public static CloudLoginManager getInstance() {
        return INSTANCE;
    }

    public boolean isAutoLoginEnabled() {
        return autoLoginEnabled;
    }

    public void setAutoLoginEnabled(boolean enabled) {
        autoLoginEnabled = enabled;
    }

    public SharedPreferences getLoginData() {
        return AppContextHolder.getInstance().getApplicationContext()
                .getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    /**
     * After a successful login: runs the device management's post-login action for the account and logs in to the
     * WeAccess gateway.
     */
    public void onLoginSuccess(String account) {
        getLoginData().edit().putString("account", account).apply();
        MDMUtils.registerMailLoginAction(account);
        Mdm.getAction().action();
        MDMUtils.loginWeAccess(account);
    }

    /**
     * Drops the saved login, so the next start asks the user to sign in.
     */
    public void clearLoginData() {
        getLoginData().edit().clear().apply();
    }
}
