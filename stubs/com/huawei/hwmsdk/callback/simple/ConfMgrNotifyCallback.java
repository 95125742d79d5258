/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.callback.simple;


public class ConfMgrNotifyCallback {
    public void onAnonyJoinConfLogoutNotify(com.huawei.hwmsdk.enums.SDKERR p0, String p1) {
    }
    public void onConfConnectedNotify(com.huawei.hwmsdk.model.result.ConfConnectedInfo p0) {
    }
    public void onConfEndedNotify(com.huawei.hwmsdk.enums.SDKERR p0, String p1, com.huawei.hwmsdk.model.result.ConfEndInfo p2) {
    }
    public void onConfIncomingErrorNotify(com.huawei.hwmsdk.enums.SDKERR p0, String p1) {
    }
    public void onConfIncomingNotify(com.huawei.hwmsdk.model.result.ConfIncomingInfo p0) {
    }
    public void onStartReJoinConfNotify(com.huawei.hwmsdk.enums.LeaveConfMode p0) {
    }
    public void onTmpUserInfoNotify(com.huawei.hwmsdk.model.result.TmpUserInfo p0) {
    }
    public void onWaitingRoomDynamicInfoNotify(com.huawei.hwmsdk.model.result.WaitingRoomDynamicInfo p0) {
    }
    public void onWaitingRoomInfoNotify(com.huawei.hwmsdk.model.result.WaitingRoomInfo p0) {
    }
}
