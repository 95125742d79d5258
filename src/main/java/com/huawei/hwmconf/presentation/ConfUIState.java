package com.huawei.hwmconf.presentation;


public class ConfUIState {
    public static com.huawei.hwmconf.presentation.ConfUIState getInstance() {
        return null;
    }
    public com.huawei.hwmsdk.model.result.VoteInfo getVoteInfo() {
        return null;
    }
    public boolean isArAssistCreator() {
        return false;
    }
    public java.lang.Object removeInMeetingActivityRef(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p0) {
        return null;
    }
    public com.huawei.hwmconf.presentation.ConfUIState setArAssistCreator(boolean p0) {
        return null;
    }
    public com.huawei.hwmconf.presentation.ConfUIState setArAttendeeJoin(boolean p0) {
        return null;
    }
    public com.huawei.hwmconf.presentation.ConfUIState setDisplayVoteMenu(boolean p0) {
        return null;
    }
    public com.huawei.hwmconf.presentation.ConfUIState setLatestInMeetingActivity(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p0) {
        return null;
    }
    public com.huawei.hwmconf.presentation.ConfUIState setVoteInfo(com.huawei.hwmsdk.model.result.VoteInfo p0) {
        return null;
    }
}
