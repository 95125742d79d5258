/*
 * Process-wide meeting UI state from getInstance. Vote info and the ArAssistCreator flag are
 * stored and read back through chainable setters. The other setters and removeInMeetingActivityRef
 * return without keeping anything.
 */
package com.huawei.hwmconf.presentation;


public class ConfUIState {
    /**
     * Null until setVoteInfo runs; the reference is stored as given.
     */
    private com.huawei.hwmsdk.model.result.VoteInfo propVoteInfo;
    private boolean propArAssistCreator;
    public static com.huawei.hwmconf.presentation.ConfUIState getInstance() {
        // Created on the first call; the same object afterwards.
        if (singleGetInstance == null) {
            singleGetInstance = new com.huawei.hwmconf.presentation.ConfUIState();
        }
        return singleGetInstance;
    }
    public com.huawei.hwmsdk.model.result.VoteInfo getVoteInfo() {
        return propVoteInfo;
    }
    public boolean isArAssistCreator() {
        return propArAssistCreator;
    }
    public java.lang.Object removeInMeetingActivityRef(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p0) {
        return null;
    }
    public com.huawei.hwmconf.presentation.ConfUIState setArAssistCreator(boolean p0) {
        propArAssistCreator = p0;
        return this;
    }
    public com.huawei.hwmconf.presentation.ConfUIState setArAttendeeJoin(boolean p0) {
        return this;
    }
    public com.huawei.hwmconf.presentation.ConfUIState setDisplayVoteMenu(boolean p0) {
        return this;
    }
    /**
     * The activity is not kept, so removeInMeetingActivityRef has nothing to remove.
     */
    public com.huawei.hwmconf.presentation.ConfUIState setLatestInMeetingActivity(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p0) {
        return this;
    }
    public com.huawei.hwmconf.presentation.ConfUIState setVoteInfo(com.huawei.hwmsdk.model.result.VoteInfo p0) {
        propVoteInfo = p0;
        return this;
    }
    private static com.huawei.hwmconf.presentation.ConfUIState singleGetInstance;
}
