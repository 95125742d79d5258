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
}
