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
}
