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
}
