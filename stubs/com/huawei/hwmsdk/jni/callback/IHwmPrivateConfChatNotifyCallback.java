package com.huawei.hwmsdk.jni.callback;


public class IHwmPrivateConfChatNotifyCallback {
    public void onLoginError(int p0, java.lang.String p1) {
    }
    public void onLoginSuccess() {
    }
    public void onQueryRtmMessageFailed(int p0, java.lang.String p1) {
    }
    public void onReLoginSuccess(long p0) {
    }
    public void onReceiveRtmMessage(com.huawei.imsdk.msg.rtm.QueryChannelRtmMessageAck p0) {
    }
    public void onReceiveTextMessage(com.huawei.imsdk.msg.data.ChatInfo p0) {
    }
}
