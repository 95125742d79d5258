/*
 * Stand-in: the native meeting engine's entry (not part of this project, not served). Its conference-state part
 * holds what the engine would report about the current meeting (none until a meeting sets it); its utility part
 * takes usage-tracking events and writes them to the log.
 */
package com.huawei.hwmsdk;

import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.param.UtilSpecialParam;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import timber.log.Timber;

public class NativeSDK {
    private static final ConfStateApi CONF_STATE_API = new ConfStateApi();
    private static final UtilApi UTIL_API = new UtilApi();

    public static ConfStateApi getConfStateApi() {
        return CONF_STATE_API;
    }

    public static UtilApi getUtilApi() {
        return UTIL_API;
    }

    public static class ConfStateApi {
        private MeetingInfo meetingInfo;
        private ConfRole selfRole = ConfRole.ROLE_ATTENDEE;
        private ChatPermission chatPermission = ChatPermission.CHAT_PERMISSION_FREE;

        public MeetingInfo getMeetingInfo() {
            return meetingInfo;
        }

        public void setMeetingInfo(MeetingInfo meetingInfo) {
            this.meetingInfo = meetingInfo;
        }

        public ConfRole getSelfRole() {
            return selfRole;
        }

        public void setSelfRole(ConfRole selfRole) {
            this.selfRole = selfRole;
        }

        public ChatPermission getChatPermission() {
            return chatPermission;
        }

        public void setChatPermission(ChatPermission chatPermission) {
            this.chatPermission = chatPermission;
        }

    public com.huawei.hwmsdk.NativeSDK.ConfStateApi addConfStateNotifyCallback(com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback p0) {
        return this;
    }
    public com.huawei.hwmsdk.NativeSDK.ConfStateApi addConfStateNotifyCallback(com.huawei.hwmsdk.jni.callback.IHwmConfStateNotifyCallback p0) {
        return this;
    }
    public com.huawei.hwmsdk.model.result.BroadcastInfo getConfBroadcastInfo() {
        if (partConfBroadcastInfo == null) {
            partConfBroadcastInfo = new com.huawei.hwmsdk.model.result.BroadcastInfo();
        }
        return partConfBroadcastInfo;
    }
    public boolean getConfIsConnected() {
        return false;
    }
    public java.lang.Object getConfModeType() {
        return null;
    }
    public com.huawei.hwmsdk.model.result.RollCallInfo getConfRollCallInfo() {
        if (partConfRollCallInfo == null) {
            partConfRollCallInfo = new com.huawei.hwmsdk.model.result.RollCallInfo();
        }
        return partConfRollCallInfo;
    }
    public com.huawei.hwmsdk.enums.JoinStatusType getJoinStatus() {
        return null;
    }
    public com.huawei.hwmsdk.SelfConstantInfo getSelfConstantInfo() {
        if (partSelfConstantInfo == null) {
            partSelfConstantInfo = new com.huawei.hwmsdk.SelfConstantInfo();
        }
        return partSelfConstantInfo;
    }
    public boolean getSelfIsAnonymous() {
        return false;
    }
    public boolean getSelfIsInvitedShare() {
        return false;
    }
    public java.lang.Object removeConfStateNotifyCallback(com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback p0) {
        return null;
    }
    private com.huawei.hwmsdk.model.result.BroadcastInfo partConfBroadcastInfo;
    private com.huawei.hwmsdk.model.result.RollCallInfo partConfRollCallInfo;
    private com.huawei.hwmsdk.model.result.MeetingInfo partMeetingInfo;
    private com.huawei.hwmsdk.SelfConstantInfo partSelfConstantInfo;
}

    public static class UtilApi {
        public void commitUtilSpecialEvent(UtilSpecialParam param) {
            Timber.tag("NativeSDK").i("ut event %s", param);
        }
    }

    public static com.huawei.hwmsdk.ConfCtrlApi getConfCtrlApi() {
        if (singleGetConfCtrlApi == null) {
            singleGetConfCtrlApi = new com.huawei.hwmsdk.ConfCtrlApi();
        }
        return singleGetConfCtrlApi;
    }
    public static com.huawei.hwmsdk.ConfMgrApi getConfMgrApi() {
        if (singleGetConfMgrApi == null) {
            singleGetConfMgrApi = new com.huawei.hwmsdk.ConfMgrApi();
        }
        return singleGetConfMgrApi;
    }
    public static com.huawei.hwmsdk.DeviceMgrApi getDeviceMgrApi() {
        if (singleGetDeviceMgrApi == null) {
            singleGetDeviceMgrApi = new com.huawei.hwmsdk.DeviceMgrApi();
        }
        return singleGetDeviceMgrApi;
    }
    public static com.huawei.hwmsdk.LoginApi getLoginApi() {
        if (singleGetLoginApi == null) {
            singleGetLoginApi = new com.huawei.hwmsdk.LoginApi();
        }
        return singleGetLoginApi;
    }
    private static com.huawei.hwmsdk.ConfCtrlApi singleGetConfCtrlApi;
    private static com.huawei.hwmsdk.ConfMgrApi singleGetConfMgrApi;
    private static com.huawei.hwmsdk.NativeSDK.ConfStateApi singleGetConfStateApi;
    private static com.huawei.hwmsdk.DeviceMgrApi singleGetDeviceMgrApi;
    private static com.huawei.hwmsdk.LoginApi singleGetLoginApi;
}
