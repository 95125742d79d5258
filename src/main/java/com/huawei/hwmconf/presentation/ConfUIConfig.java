package com.huawei.hwmconf.presentation;


public class ConfUIConfig {
    public java.lang.Object clearConfUIResource() {
        return null;
    }
    public java.lang.Object clearIncomingCall() {
        return null;
    }
    public com.huawei.hwmconf.sdk.model.conf.entity.ConfType getConfType() {
        return null;
    }
    public static com.huawei.hwmconf.presentation.ConfUIConfig getInstance() {
        return null;
    }
    public long getStartTime() {
        return 0;
    }
    public int getWatchLockUserId() {
        return 0;
    }
    public boolean hasInviteVoteShowed() {
        return false;
    }
    public boolean isAudience() {
        return false;
    }
    public boolean isCallIncoming() {
        return false;
    }
    public boolean isCallTransToConf() {
        return false;
    }
    public boolean isConfIncoming() {
        return false;
    }
    public boolean isForegroundHideFloatView() {
        return false;
    }
    public boolean isP2PConf() {
        return false;
    }
    public boolean isWaitingP2PConf() {
        return false;
    }
    public java.lang.Object refreshOutgoingShowNumber() {
        return null;
    }
    public java.lang.Object refreshSharingLockEnable() {
        return null;
    }
    public com.huawei.hwmconf.presentation.ConfUIConfig setCloseInactiveDialog(boolean p0) {
        return null;
    }
    public com.huawei.hwmconf.presentation.ConfUIConfig setConfIncoming(boolean p0) {
        return null;
    }
    public com.huawei.hwmconf.presentation.ConfUIConfig setForegroundHideFloatView(boolean p0) {
        return null;
    }
    public com.huawei.hwmconf.presentation.ConfUIConfig setHasInviteVoteShown(boolean p0) {
        return null;
    }
    public com.huawei.hwmconf.presentation.ConfUIConfig setRecall(boolean p0) {
        return null;
    }
    public com.huawei.hwmconf.presentation.ConfUIConfig setRemoveAttendeesShow(boolean p0) {
        return null;
    }
    public com.huawei.hwmconf.presentation.ConfUIConfig setStartTime(long p0) {
        return null;
    }
    public com.huawei.hwmconf.presentation.ConfUIConfig setWatchLockUserId(int p0) {
        return null;
    }
}
