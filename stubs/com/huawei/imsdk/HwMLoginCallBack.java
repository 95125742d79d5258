/*
 * Stand-in: the meeting IM client's login and message callback (not part of this project, not served).
 */
package com.huawei.imsdk;


public interface HwMLoginCallBack {
    default void onLoginError(int p0, String p1) {
    }
    default void onLoginSuccess() {
    }
    default void onQueryRtmMessageFailed(int p0, String p1) {
    }
    default void onReLoginFail(int p0, String p1) {
    }
    default void onReLoginSuccess(long p0) {
    }
    default void onReceiveAppNotify(com.huawei.imsdk.msg.appnotify.AppNotify p0) {
    }
    default void onReceiveKickoutNotify(com.huawei.imsdk.msg.data.DeviceInfo p0, long p1, int p2) {
    }
    default void onReceiveRtmMessage(com.huawei.imsdk.msg.rtm.QueryChannelRtmMessageAck p0) {
    }
    default void onReceiveTextMessage(com.huawei.imsdk.msg.data.ChatInfo p0) {
    }
}
