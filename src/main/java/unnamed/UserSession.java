package unnamed;

import com.huawei.it.w3m.core.login.CloudLoginManager;

/**
 * The signed-in user's session.
 */
public final class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public String getAccountId() {
        return CloudLoginManager.getInstance().getLoginData().getString("account", "");
    }

    /**
     * @return the token of the signed-in session, "" before sign-in
     */
    public String getToken() {
        return CloudLoginManager.getInstance().getLoginData().getString("token", "");
    }

    /**
     * The session keeps its token in the login data, so a refresh reads it again from there.
     */
    public void refreshToken() {
        getToken();
    }

    public String getTenantId() {
        return AccountManager.getInstance().getTenantId();
    }
}
