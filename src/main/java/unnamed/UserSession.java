package unnamed;

import com.huawei.it.w3m.core.mdm.utils.MDMShareStorageUtils;

/**
 * The signed-in user.
 */
public final class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        String account = MDMShareStorageUtils.getMDMAccount();
        return account == null ? "" : account;
    }

    public String getAccountId() {
        return getUserId();
    }

    /**
     * @return the session's access token, "" before sign-in
     */
    public String getToken() {
        String token = MDMShareStorageUtils.getAccessToken();
        return token == null ? "" : token;
    }

    /**
     * The session keeps its token in the shared store, which sign-in renews; here it is read again.
     */
    public void refreshToken() {
        getToken();
    }

    public String getTenantId() {
        return AccountManager.getInstance().getTenantId();
    }

    public String getDeviceId() {
        String deviceId = MDMShareStorageUtils.getMDMDeviceId();
        return deviceId == null ? "" : deviceId;
    }

    /**
     * A guest joined without signing in: no account is stored.
     */
    public boolean isGuestUser() {
        return getUserId().isEmpty();
    }

    private static android.content.SharedPreferences loginData() {
        return com.huawei.it.w3m.core.login.CloudLoginManager.getInstance().getLoginData();
    }

    /**
     * @return the tenant's settings as the login gave them (JSON text), "" without
     */
    public String getTenantSettings2() {
        return loginData().getString("tenantSettings", "");
    }

    /**
     * @return the user's settings as the login gave them (JSON text), "" without
     */
    public String getSettings() {
        return loginData().getString("settings", "");
    }

    public boolean isNeedLogin2() {
        return getW3Account2().isEmpty();
    }

    /**
     * @return the signed-in account
     */
    public String getW3Account2() {
        return AccountManager.getInstance().getAccount();
    }

    /**
     * @return the account's name in the app's own cloud, "" when the login gave none
     */
    public String getWeLinkAccount2() {
        return loginData().getString("welinkAccount", "");
    }

    public String getLanguage() {
        return com.huawei.it.w3m.core.utility.LanguageUtil.getLanguage();
    }

    public String getUUID2() {
        return loginData().getString("uuid", "");
    }

    public String getMCloudUUID2() {
        return loginData().getString("mcloudUuid", "");
    }

    public String getThirdLoginName2() {
        return MDMShareStorageUtils.getDisplayLoginName();
    }

    public String getCryptToken2() {
        return MDMShareStorageUtils.getCryptToken();
    }

    public boolean isAdmin2() {
        return loginData().getBoolean("isAdmin", false);
    }

    public String getDeviceAndroidId2() {
        return android.provider.Settings.Secure.getString(AccountManager.getInstance().getApplicationContext()
            .getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    public String getDeviceIdFromCloneForMDMDecrypt2() {
        return MDMShareStorageUtils.getMDMDeviceId();
    }

    /**
     * Drops the saved login, so the next start asks the user to sign in.
     */
    public void logout() {
        com.huawei.it.w3m.core.login.CloudLoginManager.getInstance().clearLoginData();
    }
}
