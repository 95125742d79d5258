package unnamed;

import com.huawei.it.w3m.core.login.CloudLoginManager;

/**
 * The signed-in user's session, from the login data.
 */
public final class SessionManager {
    private SessionManager() {
    }

    public static Session getCurrentSession() {
        return new Session(CloudLoginManager.getInstance().getLoginData().getString("tenantId", null));
    }

    /**
     * What the session tells of the user: the tenant.
     */
    public static final class Session {
        private final String tenantId;

        Session(String tenantId) {
            this.tenantId = tenantId;
        }

        public String getTenantId() {
            return tenantId;
        }
    }
}
