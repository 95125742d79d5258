/*
 * Stand-in: the meeting IM client (not part of this project, not served), whose server cannot be had. A login with
 * an access token and a uuid is taken as done (status 6, logged in) and reported to the login callback; without
 * them it is reported as failed. A joined chat group is kept as the client's current one. Messages that the server
 * would push are handed on through deliverXxx.
 */
package com.huawei.imsdk;

import com.huawei.imsdk.msg.appnotify.AppNotify;
import com.huawei.imsdk.msg.data.ChatInfo;

public class HwMClient {
    public static final int STATUS_LOGGED_IN = 6;

    public static final int ERROR_NO_TOKEN = 401;

    private static final HwMClient INSTANCE = new HwMClient();

    private int loginStatus;

    private String serverUri;

    private String uuid;

    private HwMLoginCallBack callBack;

    private long chatGroupId;

    public static HwMClient getInstance() {
        return INSTANCE;
    }

    public void login(String serverUri, String uuid, String accessToken, HwMLoginCallBack callBack) {
        this.callBack = callBack;
        if (uuid == null || uuid.isEmpty() || accessToken == null || accessToken.isEmpty()) {
            loginStatus = 0;
            callBack.onLoginError(ERROR_NO_TOKEN, "no access token");
            return;
        }
        this.serverUri = serverUri;
        this.uuid = uuid;
        loginStatus = STATUS_LOGGED_IN;
        callBack.onLoginSuccess();
    }

    public void logout() {
        loginStatus = 0;
        uuid = null;
    }

    public void joinGroup(long groupId) {
        chatGroupId = groupId;
    }

    public long getChatGroupId() {
        return chatGroupId;
    }

    public int currentLoginStatus() {
        return loginStatus;
    }

    public String getLoginUuid() {
        return uuid;
    }

    public String getServerUri() {
        return serverUri;
    }

    public void deliverAppNotify(AppNotify appNotify) {
        if (callBack != null && loginStatus == STATUS_LOGGED_IN) {
            callBack.onReceiveAppNotify(appNotify);
        }
    }

    /**
     * A text message of the meeting chat reaching this client, as the IM server would deliver it.
     */
    public void deliverTextMessage(ChatInfo message) {
        if (callBack != null && loginStatus == STATUS_LOGGED_IN) {
            callBack.onReceiveTextMessage(message);
        }
    }
}
