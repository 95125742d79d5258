/*
 * A base class with an empty body for each conference event, so a listener overrides only what it
 * needs. Conference holds one registered instance, and ConfController and Conference post their
 * calls to it through UiExec, so those calls arrive on the main thread. Callbacks named onOper
 * report the outcome of a request, and ConfController passes 0 as the code in each call it makes.
 */
package com.huawei.cloudservice.mediasdk.conference.api;

import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConferenceStateInfo;

import java.util.List;
import java.util.Map;

/**
 * The events of a conference, each doing nothing until a listener takes it: the conference's server answers an
 * operation (onOper...) or tells of a change.
 */
public abstract class AbstractConferenceListener {
    public void hostJoinNotify() {
    }

    public void onAllShareEnable(boolean isOpen) {
    }

    public void onAllowOpenCamera(boolean allowOpenCamera) {
    }

    public void onAllowOpenMic(boolean allowOpenMic) {
    }

    public void onAppData(String keyvalues) {
    }

    public void onApprovedJoinConf(boolean result) {
    }

    public void onAudienceMediaRightChanged(ConfUserInfo userInfo, int audienceRight) {
    }

    public void onBroadcastUserVideo(boolean lock, String combinedId) {
    }

    public void onChairmanConvertRole(ConfUserInfo user, boolean isBeChairman) {
    }

    public void onChangeMediaState(int mediaType, int mediaState) {
    }

    public void onConfAudienceNumberChanged(int audienceNum) {
    }

    /**
     * Receives ConfController's full merged extension map as a copy, not just the keys of the
     * latest request.
     */
    public void onConfExtensionsChange(Map<String, String> values) {
    }

    public void onConferenceOpenCamera(boolean openCamera) {
    }

    public void onConferenceOpenCloudRecord(boolean open) {
    }

    public void onExtendConference(int resultCode, int extendTime) {
    }

    public void onInviteUnmute() {
    }

    /**
     * Conference.join calls this with code 0, the local user it just registered, and the
     * conference's live state object.
     */
    public void onJoinConf(int errorCode, ConfUserInfo loginUserInfo, ConferenceStateInfo confStateInfo) {
    }

    /**
     * Conference.leave passes 0 whether or not the conference was ended for everyone.
     */
    public void onLeaveConf(int reason) {
    }

    public void onMute() {
    }

    public void onMuteAll(boolean muteAll) {
    }

    public void onMuteAllCamera(boolean muteAllCamera) {
    }

    public void onNetworkQuality(ConfUserInfo userInfo, int streamId, int networkStatus) {
    }

    public void onNotify(int status) {
    }

    public void onNotifyAppData(String appData) {
    }

    /**
     * ConfController.allShare sends 1 for enabled and 0 for disabled.
     */
    public void onOperAllShare(int errCode, int allShareState) {
    }

    public void onOperAllowOpenMic(int errCode, boolean allowOpenMute) {
    }

    /**
     * ConfController's open and close of all remote cameras both arrive here with a null name.
     */
    public void onOperAllowUserCamera(int errorCode, boolean allowed, String broadcastUserName) {
    }

    /**
     * ConfController.applyChairman sends 1 as applyed.
     */
    public void onOperApplyChairman(int result, int applyed) {
    }

    public void onOperBroadcastUserVideo(int errCode, boolean lock, String combinedId) {
    }

    public void onOperChangeMediaState(int result, String combinedId, int mediaState) {
    }

    public void onOperClosePreparationMode(int errCode) {
    }

    public void onOperConvertAudienceRole(int errCode, String userCombinedId) {
    }

    public void onOperInviteParticipant(int result, List<ConfUserInfo> inviteUsers) {
    }

    public void onOperKickoffParticipant(int errCode, String userCombinedId) {
    }

    public void onOperLockConference(int errCode, boolean lockUp) {
    }

    public void onOperMute(int errCode, boolean bOpenMute, ConfUserInfo confUserInfoBak) {
    }

    /**
     * Gets true after ConfController.muteAll and false after unmuteAll.
     */
    public void onOperMuteAll(int errCode, boolean bAllowMute) {
    }

    public void onOperMuteVoice(int errCode, boolean bOpenMute) {
    }

    public void onOperOpenCamera(int errCode, boolean bOpenCamera) {
    }

    /**
     * ConfController.inviteOpenCamera and closeCamera call this overload with bLockUp false and
     * the combined id as userId.
     */
    public void onOperOpenUserCamera(int errCode, boolean bOpenCamera, boolean bLockUp, String userId) {
    }

    public void onOperRaiseHand(int errCode, boolean openHand) {
    }

    public void onOperReleaseChairman(int errCode) {
    }

    public void onOperSetAudienceMediaRight(int errCode, String grantId, Integer mute) {
    }

    public void onOperSetNickname(int errCode, String nickname) {
    }

    public void onOperSetShareState(int errCode, Integer userCombinedId) {
    }

    /**
     * ConfController.setState passes its action value here, boxed to Integer.
     */
    public void onOperSetState(int errCode, Integer userCombinedId) {
    }

    public void onOperShareBaseRsp(int errCode) {
    }

    /**
     * The second argument carries the waiting-room state that was requested.
     */
    public void onOperSwitchWaitingRoomState(int errorCode, int errorDesc) {
    }

    /**
     * ConfController.transferChairman sends mediaType 0.
     */
    public void onOperTransferChairman(int result, String userId, int mediaType) {
    }

    public void onOperUnhandsParticipant(int errCode, String target) {
    }

    /**
     * Gets a copy of the waiting-room list, so changing it leaves ConfUserOperator unchanged.
     */
    public void onQueryWaitingUserList(int errCode, List<ConfUserInfo> info) {
    }

    public void onReleaseChairman(String combinedId) {
    }

    public void onReplyWaitingUsers(int result, List<ConfUserInfo> suspendMessageNotify) {
    }

    public void onShareInvited(String combinedId) {
    }

    public void onShareState(int state, ConfUserInfo info) {
    }

    public void onShowSmallVideoScreen(boolean showVideoScreen) {
    }

    public void onStateChange(int event, int info) {
    }

    public void onStopShareApply(String combinedId) {
    }

    public void onTokenError() {
    }

    public void onUpdateChairman(String combinedId) {
    }

    public void onUpdateConf() {
    }

    public void onUpgradeP2PToConf() {
    }

    public void onUserHandsUp(List<ConfUserInfo> userInfo) {
    }

    public void onUserJoinWaitingRoom(List<ConfUserInfo> users) {
    }

    public void onUserJoined(List<ConfUserInfo> userList, boolean loginStatus) {
    }

    public void onUserKickOut(List<ConfUserInfo> leavings) {
    }

    public void onUserLeave(List<ConfUserInfo> userList) {
    }

    public void onUserLeaveWaitingRoom() {
    }

    public void onUserNameChange(List<ConfUserInfo> userList) {
    }

    public void onUserPutDown() {
    }

    public void onUserUpdate(List<ConfUserInfo> userList) {
    }

    public void onWaitingRoomStateChange(int roomState) {
    }

    public void onWebinarPreparationModeChange(int state) {
    }

    public void onWhiteboardInternalError(int errCode) {
    }

    /**
     * A separate overload from the four-argument form; a listener must override the one its caller
     * invokes.
     */
    public void onOperOpenUserCamera(int errCode, boolean openCamera, String combinedId, ConfUserInfo dpInfo) {
    }
}
