/*
 * Drives the IM client's login from the latest login info it is handed. loginInfoChanged stores
 * the info and logs in when the token or uuid has changed or no login has succeeded yet. The
 * success and error methods set the loggedIn flag that this check reads. startReLogin repeats the
 * login with the stored info, and clearLoginInfo forgets the info and logs out.
 */
package com.huawei.hwmconf.sdk.model.im;

import com.huawei.hwmlogger.HCLog;
import com.huawei.imsdk.HwMClient;
import com.huawei.imsdk.HwMLoginCallBack;

/**
 * Logs the meeting IM client in with the latest login info, again after a failure, and out.
 */
public class ChatLoginLogic {
    private static final String TAG = "ChatLoginLogic";

    private final HwMLoginCallBack loginCallBack;

    private IMLoginInfo loginInfo;

    private boolean loggedIn;

    private String displayName;

    public ChatLoginLogic(HwMLoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    /**
     * New login info logs in again when it differs from the info of the current login.
     */
    public void loginInfoChanged(IMLoginInfo info) {
        if (info == null) {
            return;
        }
        // Only the token and uuid are compared, so a changed server address on its own does not
        // count as a change. The new info's token and uuid must be non-null, because equals is
        // called on them.
        boolean changed = loginInfo == null || !info.getAccessToken().equals(loginInfo.getAccessToken())
            || !info.getUuid().equals(loginInfo.getUuid());
        loginInfo = info;
        // Example: the same token and uuid arriving after a failed login (loggedIn false) still
        // log in again, while the same values arriving while logged in do nothing.
        if (changed || !loggedIn) {
            HCLog.info(TAG, "login " + info.getUuid());
            HwMClient.getInstance().login(info.getMaaUri(), info.getUuid(), info.getAccessToken(), loginCallBack);
        }
    }

    public void startReLogin() {
        if (loginInfo != null) {
            HwMClient.getInstance().login(loginInfo.getMaaUri(), loginInfo.getUuid(), loginInfo.getAccessToken(),
                loginCallBack);
        }
    }

    public void clearLoginInfo() {
        // The info is cleared first, so a later startReLogin does nothing until new info arrives.
        loginInfo = null;
        loggedIn = false;
        HwMClient.getInstance().logout();
    }

    public void onLoginSuccess() {
        loggedIn = true;
    }

    public void onReLoginSuccess() {
        loggedIn = true;
    }

    public void onLoginError(int code, String desc) {
        loggedIn = false;
        HCLog.error(TAG, "login error " + code + " " + desc);
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
