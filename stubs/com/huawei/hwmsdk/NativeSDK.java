/*
 * Stand-in: the native meeting engine's entry (not part of this project, not served). Its conference-state part
 * holds what the engine would report about the current meeting (none until a meeting sets it) and keeps the state
 * callbacks, to which it hands the engine's reports (notifySensitiveWordChanged); its utility part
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

    private com.huawei.hwmsdk.model.result.BroadcastInfo propConfBroadcastInfo;
    private boolean propConfIsConnected;
    private com.huawei.hwmsdk.enums.ConfModeType propConfModeType;
    private com.huawei.hwmsdk.model.result.RollCallInfo propConfRollCallInfo;
    private com.huawei.hwmsdk.enums.JoinStatusType propJoinStatus;
    private com.huawei.hwmsdk.model.result.MeetingInfo propMeetingInfo;
    private com.huawei.hwmsdk.SelfConstantInfo propSelfConstantInfo;
    private boolean propSelfIsAnonymous;
    private boolean propSelfIsInvitedShare;
    private com.huawei.hwmsdk.enums.ConfRole propSelfRole;
    private final java.util.List<com.huawei.hwmsdk.jni.callback.IHwmConfStateNotifyCallback> stateCallbacks =
        new java.util.concurrent.CopyOnWriteArrayList<>();
    public com.huawei.hwmsdk.NativeSDK.ConfStateApi addConfStateNotifyCallback(com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback p0) {
        return addConfStateNotifyCallback((com.huawei.hwmsdk.jni.callback.IHwmConfStateNotifyCallback) p0);
    }
    public com.huawei.hwmsdk.NativeSDK.ConfStateApi addConfStateNotifyCallback(com.huawei.hwmsdk.jni.callback.IHwmConfStateNotifyCallback p0) {
        if (p0 != null && !stateCallbacks.contains(p0)) {
            stateCallbacks.add(p0);
        }
        return this;
    }
    /**
     * The engine's report of the meeting's sensitive words, handed to every registered callback.
     */
    public void notifySensitiveWordChanged(com.huawei.hwmsdk.model.result.SensitiveWordList list) {
        for (com.huawei.hwmsdk.jni.callback.IHwmConfStateNotifyCallback callback : stateCallbacks) {
            if (callback instanceof com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback) {
                ((com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback) callback).onSensitiveWordChanged(list);
            }
        }
    }
    public com.huawei.hwmsdk.model.result.BroadcastInfo getConfBroadcastInfo() {
        return propConfBroadcastInfo;
    }
    public boolean getConfIsConnected() {
        return propConfIsConnected;
    }
    public com.huawei.hwmsdk.enums.ConfModeType getConfModeType() {
        return propConfModeType;
    }
    public com.huawei.hwmsdk.model.result.RollCallInfo getConfRollCallInfo() {
        return propConfRollCallInfo;
    }
    public com.huawei.hwmsdk.enums.JoinStatusType getJoinStatus() {
        return propJoinStatus;
    }
    public com.huawei.hwmsdk.SelfConstantInfo getSelfConstantInfo() {
        return propSelfConstantInfo;
    }
    public boolean getSelfIsAnonymous() {
        return propSelfIsAnonymous;
    }
    public boolean getSelfIsInvitedShare() {
        return propSelfIsInvitedShare;
    }
    public java.lang.Object removeConfStateNotifyCallback(com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback p0) {
        stateCallbacks.remove(p0);
        return null;
    }
    public void setConfBroadcastInfo(com.huawei.hwmsdk.model.result.BroadcastInfo p0) {
        propConfBroadcastInfo = p0;
    }
    public void setConfIsConnected(boolean p0) {
        propConfIsConnected = p0;
    }
    public void setConfModeType(com.huawei.hwmsdk.enums.ConfModeType p0) {
        propConfModeType = p0;
    }
    public void setConfRollCallInfo(com.huawei.hwmsdk.model.result.RollCallInfo p0) {
        propConfRollCallInfo = p0;
    }
    public void setJoinStatus(com.huawei.hwmsdk.enums.JoinStatusType p0) {
        propJoinStatus = p0;
    }
    public void setSelfConstantInfo(com.huawei.hwmsdk.SelfConstantInfo p0) {
        propSelfConstantInfo = p0;
    }
    public void setSelfIsAnonymous(boolean p0) {
        propSelfIsAnonymous = p0;
    }
    public void setSelfIsInvitedShare(boolean p0) {
        propSelfIsInvitedShare = p0;
    }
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
