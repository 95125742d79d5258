/*
 * Stand-in: the meeting IM client (not part of this project, not served), whose server cannot be had. A login with
 * an access token and a uuid is taken as done (status 6, logged in) and reported to the login callback; without
 * them it is reported as failed. A joined chat group is kept as the client's current one. A text message sent to a
 * chat group or to a user is taken as the server would take it: kept (getSentMessages) and reported sent to its
 * callback. Messages that the server would push are handed on through deliverXxx.
 */
package com.huawei.imsdk;

import com.huawei.imsdk.msg.appnotify.AppNotify;
import com.huawei.imsdk.msg.data.ChatInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HwMClient {
    public static final int STATUS_LOGGED_IN = 6;

    public static final int ERROR_NO_TOKEN = 401;

    private static final HwMClient INSTANCE = new HwMClient();

    private int loginStatus;

    private String serverUri;

    private String uuid;

    private HwMLoginCallBack callBack;

    private long chatGroupId;

    private final List<SentMessage> sentMessages = Collections.synchronizedList(new ArrayList<>());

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

    /**
     * Sends a text message to everyone in a chat group.
     */
    public void sendGroupTextMessage(long groupId, String content, HwMSendCallBack callBack) {
        send(new SentMessage(groupId, null, content), callBack);
    }

    /**
     * Sends a text message to one user only.
     */
    public void sendUserTextMessage(String userId, String content, HwMSendCallBack callBack) {
        send(new SentMessage(0L, userId, content), callBack);
    }

    private void send(SentMessage message, HwMSendCallBack callBack) {
        sentMessages.add(message);
        if (callBack != null) {
            callBack.onSendSuccess();
        }
    }

    public List<SentMessage> getSentMessages() {
        return new ArrayList<>(sentMessages);
    }

    /**
     * A text message that this client sent: to a chat group, or (group 0) to a user.
     */
    public static class SentMessage {
        private final long groupId;
        private final String userId;
        private final String content;

        SentMessage(long groupId, String userId, String content) {
            this.groupId = groupId;
            this.userId = userId;
            this.content = content;
        }

        public long getGroupId() {
            return groupId;
        }

        public String getUserId() {
            return userId;
        }

        public String getContent() {
            return content;
        }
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
