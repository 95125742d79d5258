/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.callback.simple;


public class ConfStateNotifyCallback implements com.huawei.hwmsdk.jni.callback.IHwmConfStateNotifyCallback {
    public void onChatPermissionChanged(com.huawei.hwmsdk.enums.ChatPermission p0) {
    }
    public void onMeetingInfoChanged(com.huawei.hwmsdk.model.result.MeetingInfo p0) {
    }
    public void onSelfNameChanged(com.huawei.hwmsdk.model.result.SelfNameChangedInfo p0) {
    }
    public void onSensitiveWordChanged(com.huawei.hwmsdk.model.result.SensitiveWordList p0) {
    }
}
