package com.huawei.conference;

import com.huawei.conference.adapter.AppInfoAdapter;
import com.huawei.it.w3m.core.mdm.utils.MDMShareStorageUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in user as the meeting modules see it, and the reports still waiting to be sent.
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    private final List<Object> pendingDottingList = new CopyOnWriteArrayList<>();

    public static UserSession getInstance() {
        return INSTANCE;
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

    public List<Object> getPendingDottingList() {
        return pendingDottingList;
    }
}
