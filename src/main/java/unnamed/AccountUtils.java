package unnamed;

import com.huawei.it.w3m.core.login.CloudLoginManager;

/**
 * The logged-in user as the calendar names it: the account (mail address) and the user id.
 */
public final class AccountUtils {
    private AccountUtils() {
    }

    public static String getCurrentAccount() {
        return AccountManager.getInstance().getAccount();
    }

    /**
     * @return the user id of the login ("userId"), else the account
     */
    public static String getUserId() {
        return CloudLoginManager.getInstance().getLoginData().getString("userId", getCurrentAccount());
    }
}
