/*
 * Stand-in: the native meeting engine's callback for the meeting chat (not part of this project, not served).
 */
package com.huawei.hwmsdk.jni.callback;


public interface IHwmPrivateConfChatNotifyCallback {
    default void onLoginError(int p0, java.lang.String p1) {
    }
    default void onLoginSuccess() {
    }
    default void onQueryRtmMessageFailed(int p0, java.lang.String p1) {
    }
    default void onReLoginSuccess(long p0) {
    }
    default void onReceiveRtmMessage(com.huawei.imsdk.msg.rtm.QueryChannelRtmMessageAck p0) {
    }
    default void onReceiveTextMessage(com.huawei.imsdk.msg.data.ChatInfo p0) {
    }
}
