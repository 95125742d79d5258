/*
 * Process-wide meeting UI settings reached through getInstance, with chainable setters that return
 * this. Only the start time, the watch-lock user id and the conf-incoming and
 * foreground-hide-float-view flags are stored and read back. The other setters keep nothing, and
 * the remaining getters, is-methods and refresh or clear methods return false or null.
 * clearIncomingCall resets the conf-incoming flag.
 */
package com.huawei.hwmconf.presentation;


public class ConfUIConfig {
    /**
     * 0 until setStartTime runs; the value keeps whatever unit the caller passes.
     */
    private long propStartTime;
    /**
     * 0 until setWatchLockUserId runs.
     */
    private int propWatchLockUserId;
    private boolean propConfIncoming;
    private boolean propForegroundHideFloatView;
    public java.lang.Object clearConfUIResource() {
        return null;
    }
    public java.lang.Object clearIncomingCall() {
        // Clears only the conf-incoming flag; isCallIncoming answers false regardless.
        propConfIncoming = false;
        return null;
    }
    public com.huawei.hwmconf.sdk.model.conf.entity.ConfType getConfType() {
        return null;
    }
    /**
     * Created on the first call; the same object afterwards.
     */
    public static com.huawei.hwmconf.presentation.ConfUIConfig getInstance() {
        if (singleGetInstance == null) {
            singleGetInstance = new com.huawei.hwmconf.presentation.ConfUIConfig();
        }
        return singleGetInstance;
    }
    public long getStartTime() {
        return propStartTime;
    }
    public int getWatchLockUserId() {
        return propWatchLockUserId;
    }
    /**
     * The answer is false whatever setHasInviteVoteShown was given.
     */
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
        return propConfIncoming;
    }
    public boolean isForegroundHideFloatView() {
        return propForegroundHideFloatView;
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
        return this;
    }
    public com.huawei.hwmconf.presentation.ConfUIConfig setConfIncoming(boolean p0) {
        // Read back by isConfIncoming until clearIncomingCall or another setConfIncoming call.
        propConfIncoming = p0;
        return this;
    }
    public com.huawei.hwmconf.presentation.ConfUIConfig setForegroundHideFloatView(boolean p0) {
        propForegroundHideFloatView = p0;
        return this;
    }
    public com.huawei.hwmconf.presentation.ConfUIConfig setHasInviteVoteShown(boolean p0) {
        return this;
    }
    public com.huawei.hwmconf.presentation.ConfUIConfig setRecall(boolean p0) {
        return this;
    }
    public com.huawei.hwmconf.presentation.ConfUIConfig setRemoveAttendeesShow(boolean p0) {
        return this;
    }
    public com.huawei.hwmconf.presentation.ConfUIConfig setStartTime(long p0) {
        propStartTime = p0;
        return this;
    }
    public com.huawei.hwmconf.presentation.ConfUIConfig setWatchLockUserId(int p0) {
        propWatchLockUserId = p0;
        return this;
    }
    private static com.huawei.hwmconf.presentation.ConfUIConfig singleGetInstance;
}
