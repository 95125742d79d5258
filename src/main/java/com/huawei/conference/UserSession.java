package com.huawei.conference;

import com.huawei.conference.adapter.AppInfoAdapter;
import com.huawei.it.w3m.core.mdm.utils.MDMShareStorageUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The meeting user's session: what the conference SDK's login tells about the user.
 */
public final class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    private volatile String sipNumber;

    private volatile boolean guestUser;

    private final List<Object> pendingDottingList = new CopyOnWriteArrayList<>();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public String getSipNumber() {
        return sipNumber;
    }

    public void setSipNumber(String sipNumber) {
        this.sipNumber = sipNumber;
    }

    public boolean isGuestUser() {
        return guestUser;
    }

    /**
     * The account that the device management stored at login.
     */
    public String getUserId() {
        return MDMShareStorageUtils.getMDMAccount();
    }

    public Map<String, String> getDottingAppInfo() {
        return AppInfoAdapter.getAppInfo();
    }

    /**
     * The analytics reports that failed and wait for the next successful one.
     */
    public List<Object> getPendingDottingList() {
        return pendingDottingList;
    }
}
