package com.huawei.imsdk;


public class HwMLoginCallBack {
    public void onLoginError(int p0, String p1) {
    }
    public void onLoginSuccess() {
    }
    public void onQueryRtmMessageFailed(int p0, String p1) {
    }
    public void onReLoginFail(int p0, String p1) {
    }
    public void onReLoginSuccess(long p0) {
    }
    public void onReceiveAppNotify(com.huawei.imsdk.msg.appnotify.AppNotify p0) {
    }
    public void onReceiveKickoutNotify(com.huawei.imsdk.msg.data.DeviceInfo p0, long p1, int p2) {
    }
    public void onReceiveRtmMessage(com.huawei.imsdk.msg.rtm.QueryChannelRtmMessageAck p0) {
    }
    public void onReceiveTextMessage(com.huawei.imsdk.msg.data.ChatInfo p0) {
    }
}
