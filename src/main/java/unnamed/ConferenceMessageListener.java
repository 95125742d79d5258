/*
 * Receives the conference SDK's callbacks and turns each one into updates on the shared singletons
 * ConfState and ConferenceDataManager, calls on InMeetingManager (local media, CDN push, dialogs,
 * the in-meeting view), toasts, and numbered ConfTipHelper posts for the rest of the UI. Server
 * notifications (onUserJoined, onMuteAll, onShareState and similar) change local state. The
 * onOper* callbacks report how the local user's own requests turned out, and most of them only
 * show a failure on a non-zero code. Several private helpers are shared by many callbacks: name
 * resolution, CDN push bookkeeping and broadcast handling. The instance keeps three pieces of
 * state: a leaving flag so that leave handling runs once, a netInvalid flag that pairs each
 * disconnect with one reconnect toast, and an error handler that is read only when the listener is
 * created or when refreshErrorHandler is called.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.huawei.cloudservice.mediasdk.capability.bean.HRTCOrientationMode;
import com.huawei.cloudservice.mediasdk.capability.whiteboard.bean.WhiteboardServiceEvent;
import com.huawei.cloudservice.mediasdk.common.Logger;
import com.huawei.preconfui.utils.ListUtils2;
import com.huawei.cloudservice.mediasdk.conference.UserInfoSiteUtil;
import com.huawei.cloudservice.mediasdk.conference.api.AbstractConferenceListener;
import com.huawei.cloudservice.mediasdk.conference.api.ConfUserInfoCallback;
import com.huawei.cloudservice.mediasdk.conference.api.Conference;
import com.huawei.cloudservice.mediasdk.conference.bean.ConferenceInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConferenceStateInfo;
import com.huawei.cloudservice.mediaserviceui.ConfLauncher;
import com.huawei.cloudservice.mediaserviceui.R;
import com.huawei.cloudservice.mediaserviceui.conference.bean.CalleeInfo;
import com.huawei.cloudservice.mediaserviceui.conference.bean.PushAccount;
import com.huawei.cloudservice.mediaserviceui.conference.dialog.JoinErrorDialog;
import com.huawei.cloudservice.mediaserviceui.conference.optioncmd.AttendeeOptions;
import com.huawei.cloudservice.mediaserviceui.handle.ConferenceJoinManager;
import com.huawei.cloudservice.mediaserviceui.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConferenceMessageListener extends AbstractConferenceListener {
    /**
     * Log tag used by every Logger call in this class except the one in sendInviteToCallee, which
     * passes its own tag.
     */
    private static final String TAG = "ConfControllerMsgImpl";

    /**
     * Fetched once in the constructor and never reassigned, so every callback works against the
     * InMeetingManager singleton that existed when this listener was created.
     */
    private final InMeetingManager inMeetingMediator;

    /**
     * Set to true by the first onLeaveConf and never cleared in this class, so every later leave
     * notification, including the one onUserKickOut triggers, returns at once. It is volatile so
     * that a write made on one callback thread is seen by the others.
     */
    private volatile boolean leaving;

    /**
     * Copied from InMeetingManager and not read live from it; if the manager's handler is
     * replaced, callbacks keep using the old one until refreshErrorHandler runs. Guarded callers
     * skip error display when it is null.
     */
    private ConferenceErrorHandler errorHandler;

    /**
     * Remembers that onStateChange saw a disconnect, so the reconnect toast appears only after an
     * actual drop and only once per drop.
     */
    private boolean netInvalid;

    public ConferenceMessageListener() {
        inMeetingMediator = InMeetingManager.getInstance();
        // Read after inMeetingMediator is assigned, because the handler comes from that manager.
        errorHandler = inMeetingMediator.getErrorHandler();
    }

    /**
     * Fills an empty display name from the user's extension map, trying a device-specific key
     * first and then the generic one. For example, a device id of "7" is looked up as "username7"
     * and then as "username". The user is left unchanged if the display name is already set, the
     * map is null or empty, or both keys give an empty value.
     */
    private void fillNickNameFromExtensions(ConfUserInfo user) {
        if (TextUtils.isEmpty(user.getDisplayName())) {
            Map<String, String> extensions = user.getExtensions();
            if (extensions != null && !extensions.isEmpty()) {
                String userName = extensions.get("username" + user.getDeviceId());
                if (TextUtils.isEmpty(userName)) {
                    userName = extensions.get("username");
                }
                if (!TextUtils.isEmpty(userName)) {
                    user.setNickName(userName);
                }
            }
        }
    }

    /**
     * Always forwards the queried users to onUserUpdate first, so local data is refreshed even
     * when the query failed. Join toasts follow only when result is true, errCode is exactly 1 and
     * join tips are enabled, with one toast per user.
     */
    private void handleUserNameQueryResult(int errCode, boolean result, List<ConfUserInfo> queryUsers) {
        onUserUpdate(queryUsers);
        if (!result || errCode != 1) {
            return;
        }
        if (!ConfState.getInstance().isJoinTipEnabled()) {
            return;
        }
        for (ConfUserInfo userInfo : queryUsers) {
            ToastUtil.showWithArg(inMeetingMediator.getContext2(), R.string.conf_attendee_join_conf, userInfo.getDisplayName());
        }
    }

    /**
     * An "im_enable" of "-1" leaves the camera flag as it is. "0" turns it off, and any other
     * value, including a missing key (null), turns it on.
     */
    private void handleChatState(Map<String, String> payload) {
        String imEnable = payload.get("im_enable");
        Logger.i(TAG, "onChatStateChanged:" + imEnable);
        if ("-1".equals(imEnable)) {
            return;
        }
        boolean showCamera = !"0".equals(imEnable);
        inMeetingMediator.setShowCamera(showCamera);
    }

    /**
     * Shared by the lock branch of onOperBroadcastUserVideo. For the local user it only toasts.
     * For a remote user it needs a non-null info with a display name; otherwise it returns before
     * posting event 9 and before the CDN update at the end. Toasts are suppressed while ConfState
     * is recovering, but the event and the CDN update still happen.
     */
    private void handleBroadcastUserVideo(String combinedId, ConfUserInfo userInfo) {
        ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
        if (conferenceDataManager.isLocalUser(combinedId)) {
            if (!ConfState.getInstance().isRecovering()) {
                ToastUtil.show(inMeetingMediator.getContext2(), R.string.conf_been_broadcast);
            }
        } else {
            if (userInfo == null || TextUtils.isEmpty(userInfo.getDisplayName())) {
                return;
            }
            if (!ConfState.getInstance().isRecovering()) {
                ToastUtil.showWithArg(inMeetingMediator.getContext2(),
                    R.string.conf_other_been_broadcast,
                    userInfo.getDisplayName());
            }
            ConfTipHelper.postWithData(9, Boolean.TRUE, userInfo);
        }
        // The broadcast user's id goes into both the video and the audio slots, so both streams of
        // that user are pushed.
        inMeetingMediator.updateCdnPush(combinedId, false, combinedId, true, true);
    }

    /**
     * Called when a share starts. A sharer that already has a canvas is ignored, so repeated start
     * notifications are harmless.
     */
    private void handleShareStart(String shareUserId) {
        Logger.i(TAG, "onShareStateStart:%s", shareUserId);
        ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
        if (conferenceDataManager.hasShareCanvas(shareUserId)) {
            Logger.i(TAG, "share list has contained this info already");
            return;
        }
        // Outside recovery, a new sharer replaces everything: old canvases are cleared and the
        // local screen share is stopped. During recovery, existing canvases are kept alongside the
        // new one.
        if (!ConfState.getInstance().isRecovering()) {
            conferenceDataManager.clearShareCanvases();
            if (ConfState.getInstance().isSharing()) {
                Logger.i(TAG, "stop share screen ");
                InMeetingManager.getInstance().getConference().getShareOperator().stopShare();
            }
        }
        // Creates the canvas and clears the stopped flag before exitPreviewIfNeeded, so the
        // preview exit sees an active share.
        InMeetingManager.getInstance().createDefaultShareCanvas(shareUserId);
        conferenceDataManager.setShareStopped(false);
        exitPreviewIfNeeded();
    }

    /**
     * Ignored for non-webinar conferences. "1" enables remote video and "0" disables it; any other
     * value, or a missing key, leaves it unchanged. onJoinConf sets the same switch from
     * isWebinarPaused().
     */
    private void handleWebinarState(Map<String, String> payload) {
        if (!ConferenceDataManager.getInstance().isWebinarConference()) {
            return;
        }
        String webinarState = payload.get("webinar_pause");
        Logger.i(TAG, "onWebinarStateChanged:%s", webinarState);
        if ("1".equals(webinarState)) {
            inMeetingMediator.setRemoteVideoEnabled(true);
        }
        if ("0".equals(webinarState)) {
            inMeetingMediator.setRemoteVideoEnabled(false);
        }
    }

    /**
     * Leaves preview only when the local user is chairman of a personal room; other users and room
     * types are untouched.
     */
    private void exitPreviewIfNeeded() {
        ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
        if (conferenceDataManager.isPersonalRoom() && conferenceDataManager.isSelfChairman()) {
            conferenceDataManager.exitPreview();
        }
    }

    /**
     * Called from onJoinConf only on a successful join to a personal room by the caller. It sends
     * an "invite" push to the callee's contacts id and logs and returns when no callee is
     * recorded.
     */
    private void sendInviteToCallee() {
        CalleeInfo calleeInfo = CallStateManager.getInstance().getCalleeInfo();
        if (calleeInfo == null) {
            Logger.e("WiseP2pActivity", "sendInvite calleeInfo == null");
            return;
        }
        // Wraps the single callee in a one-element list, because sendPush takes a list of
        // accounts.
        List<PushAccount> pushInfo = Collections.singletonList(new PushAccount(calleeInfo.getContactsId()));
        BiReporter.getInstance().sendPush(pushInfo, "invite", true);
    }

    /**
     * Only role 0 users get an audio CDN push on join; any other role is skipped here.
     */
    private void onAttendeeJoinedRole(ConfUserInfo user) {
        if (user.getRole() == 0) {
            inMeetingMediator.updateCdnPush("", false, user.getCombinedId(), false, false);
        }
    }

    /**
     * Puts the user's id into the video slot and/or the audio slot only if that push exists,
     * leaving an empty string otherwise. For example, a user with only an audio push produces
     * removeCdnPush("", 3, id).
     */
    private void updateUserStateOnLeave(ConfUserInfo user) {
        String combinedId = user.getCombinedId();
        String videoCdnPushId = "";
        if (ConferenceDataManager.getInstance().hasVideoCdnPush(combinedId)) {
            videoCdnPushId = combinedId;
        }
        String audioCdnPushId = "";
        if (ConferenceDataManager.getInstance().hasAudioCdnPush(combinedId)) {
            audioCdnPushId = combinedId;
        }
        inMeetingMediator.removeCdnPush(videoCdnPushId, 3,
            audioCdnPushId);

    }

    /**
     * A right of 1 adds an audio push for the user. Any other value removes the audio push with
     * mode 0, but only if one is recorded, so a user without a push causes no call.
     */
    private void applyMediaRightChange(ConfUserInfo userInfo, int mediaRight) {
        if (mediaRight == 1) {
            inMeetingMediator.updateCdnPush("", false, userInfo.getCombinedId(), true, true);
        } else {
            ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
            if (conferenceDataManager.hasAudioCdnPush(userInfo.getCombinedId())) {
                inMeetingMediator.removeCdnPush("", 0, userInfo.getCombinedId());
            }
        }
    }

    /**
     * Splits users by whether their display name is empty: unnamed users go through the site query
     * with the conference info, and named users go through queryAccessedUserInfo. Both calls share
     * one callback that posts the given event with the returned values only when result is true.
     * For example, three users with one unnamed produce two queries and up to two posts. A null or
     * empty list does nothing.
     */
    private void queryUserInfoAndNotify(List<ConfUserInfo> users, int event) {
        if (ListUtils2.isEmpty(users)) {
            return;
        }
        List<ConfUserInfo> queryUsers = new ArrayList<>();
        List<ConfUserInfo> localUsers = new ArrayList<>();

        for (ConfUserInfo user : users) {
            if (TextUtils.isEmpty(user.getDisplayName())) {
                queryUsers.add(user);
            } else {
                localUsers.add(user);
            }
        }

        ConfUserInfoCallback callback = (errCode, result, values) -> {
            if (result) {
                ConfTipHelper.postWithData(event, values);
            }
        };

        if (!ListUtils2.isEmpty(queryUsers)) {
            UserInfoSiteUtil.query(inMeetingMediator.getConferenceInfo(), queryUsers, callback);
        }

        if (!ListUtils2.isEmpty(localUsers)) {
            UserInfoSiteUtil.queryAccessedUserInfo(localUsers, callback);
        }
    }

    @Override
    public void hostJoinNotify() {
        // Returns without querying when conference info is missing, because the conference id
        // comes from it.
        if (inMeetingMediator == null || inMeetingMediator.getConferenceInfo() == null) {
            Logger.e(TAG, "hostJoinNotify error at inMeetingMediator != null");
            return;
        }
        // Re-queries the whole conference by id so that the local data picks up the host's
        // arrival.
        inMeetingMediator.queryConferenceById(inMeetingMediator.getConferenceInfo().getConferenceId());
    }

    /**
     * 重新获取错误处理器。
     */
    public void refreshErrorHandler() {
        // Needed after InMeetingManager swaps its error handler, because the field keeps the
        // instance read in the constructor.
        errorHandler = inMeetingMediator.getErrorHandler();
    }

    /**
     * 所有人共享屏幕状态变化事件通知。
     *
     * @param isOpen true-开启了所有人共享<br>
     *               false-取消了所有人共享
     */
    @Override
    public void onAllShareEnable(boolean isOpen) {
        // 更新会议信息的所有人共享状态
        inMeetingMediator.getConferenceInfo().setOpenShare(isOpen ? 1 : 0);
        // The conference info is updated before the toast and the event, so listeners of event 30
        // read the new state. onOperAllShare posts the same event with the same boolean shape.
        if (inMeetingMediator.getInMeetingView() != null) {
            inMeetingMediator.getInMeetingView().showToast(isOpen ?
                R.string.conf_all_share_enabled : R.string.conf_all_share_closed);
        }
        ConfTipHelper.postWithData(30, isOpen);
    }

    /**
     * 与会者是否可打开摄像头通知。<br>
     *
     * @param allowOpenCamera true表示允许，false表示不允许。
     */
    @Override
    public void onAllowOpenCamera(boolean allowOpenCamera) {
        // The superclass runs first, and then the camera permission is recorded in ConfState for
        // later checks.
        super.onAllowOpenCamera(allowOpenCamera);
        Logger.i(TAG, "onAllowOpenCamera:%b", allowOpenCamera);
        ConfState.getInstance().setAllowOpenCamera(allowOpenCamera);
    }

    /**
     * 与会者是否可打开麦克风通知。
     *
     * @param allowOpenMic true表示允许，false表示不允许。
     */
    @Override
    public void onAllowOpenMic(boolean allowOpenMic) {
        Logger.i(TAG, "onAllowOpenMic:%b", allowOpenMic);
        // A toast is shown only when the mic is allowed, a view exists, and the conference is not
        // in preparation mode with an unstarted webinar. A disallow is only logged.
        boolean isInStartPreparation = ConferenceDataManager.getInstance().isPreparation()
            && !ConferenceDataManager.getInstance().isWebinarStarted();
        if (allowOpenMic) {
            if (inMeetingMediator.getInMeetingView() != null && !isInStartPreparation) {
                inMeetingMediator.getInMeetingView()
                    .showToast(R.string.conf_already_allow_unmute);
            }
        }
    }

    /**
     * 应用数据通知。
     *
     * @param keyvalues keyvalues
     */
    @Override
    public void onAppData(String keyvalues) {
        Logger.i(TAG, "onAppData");
    }

    /**
     * 主持人是否同意入会通知。
     *
     * @param result result
     */
    @Override
    public void onApprovedJoinConf(boolean result) {
        // On approval the join is marked as approved. On rejection the operation tip is shown and
        // ConfState is left as it is.
        if (result) {
            ConfState.getInstance().setJoinApproved(true);
            Logger.i(TAG, ("host agree to join conf"));
        } else {
            inMeetingMediator.showOperationTip();
        }
    }

    /**
     * 旁听者媒体权限改变消息通知。
     *
     * @param audienceRight audienceRight
     */
    @Override
    public void onAudienceMediaRightChanged(ConfUserInfo userInfo, int audienceRight) {
        Logger.i(TAG, "onAudienceMediaRightChanged " + audienceRight);
        ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
        // The local user gets an extra event 78, while everyone gets event 23 with a one-element
        // list, followed by the CDN push change for the new right.
        if (conferenceDataManager.isLocalUser(userInfo.getCombinedId())) {
            ConfTipHelper.post(78);
        }
        List<ConfUserInfo> userInfos = new ArrayList<>();
        userInfos.add(userInfo);
        ConfTipHelper.postWithData(23, userInfos);
        applyMediaRightChange(userInfo, audienceRight);
    }

    /**
     * 主持人锁定／解锁某人大图事件。
     */
    @Override
    public void onBroadcastUserVideo(boolean lock, String combinedId) {
        Logger.i(TAG, " onBroadcastUserVideo  lock " + lock);
        ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
        // Read before any change, so it reflects whether a locked user was already recorded when
        // this notification arrived. It suppresses the remote-lock toast and the whole cancel
        // toast.
        boolean isLocked = conferenceDataManager.hasLockedUser();
        ConfUserInfo userInfo = conferenceDataManager.getUserInfo(combinedId);
        Context context = inMeetingMediator.getContext2();
        // Unlike onOperBroadcastUserVideo, this path touches no CDN push and ignores
        // ConfState.isRecovering.
        if (lock) {
            if (conferenceDataManager.isLocalUser(combinedId)) {
                ToastUtil.show(context, R.string.conf_been_broadcast);
            } else {
                // An unknown remote user ends the lock branch before event 9 is posted, while the
                // unlock branch posts event 9 even with a null user.
                if (userInfo == null) {
                    return;
                }
                ConfTipHelper.postWithData(9, Boolean.TRUE, userInfo);
                String attendeeName = userInfo.getDisplayName();
                if (!isLocked && !TextUtils.isEmpty(attendeeName)) {
                    ToastUtil.showWithArg(context, R.string.conf_other_been_broadcast, attendeeName);
                }
            }
        } else {
            if (!isLocked) {
                if (conferenceDataManager.isLocalUser(combinedId)) {
                    ToastUtil.show(context, R.string.conf_been_cancel_broadcast);
                } else if (userInfo != null) {
                    ToastUtil.showWithArg(context,
                        R.string.conf_other_been_cancel_broadcast,
                        userInfo.getDisplayName());
                }
            }
            ConfTipHelper.postWithData(9, Boolean.FALSE, userInfo);
        }
    }

    /**
     * 成员角色转换通知。
     *
     * @param user         user
     * @param isBeChairman isBeChairman
     */
    @Override
    public void onChairmanConvertRole(ConfUserInfo user, boolean isBeChairman) {
        Logger.i(TAG, "onChairmanConvertRole " + isBeChairman);
        ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
        // Only the local user gets event 77, and becoming chairman also refreshes the conference
        // info through ConferenceJoinManager; everyone gets the event 23 user update.
        if (conferenceDataManager.isLocalUser(user.getCombinedId())) {
            ConfTipHelper.postWithData(77, isBeChairman);
            if (isBeChairman) {
                ConferenceJoinManager.getInstance().updateConfInfo();
            }
        }
        List<ConfUserInfo> localUsers = new ArrayList<>();
        localUsers.add(user);
        ConfTipHelper.postWithData(23, localUsers);
    }

    /**
     * 当前端侧用户自身媒体状态改变。<br>
     *
     * @param mediaType  媒体类型，0为音频。
     * @param mediaState 媒体状态，0表示禁止，1表示允许。
     */
    @Override
    public void onChangeMediaState(int mediaType, int mediaState) {
        Logger.i(TAG, "onChangeMediaState mediaState=" + mediaState);
        // Only media type 0 is handled, and it also drives the video branch below for video
        // conferences; any other media type is ignored.
        if (mediaType == 0) {
            ConferenceDataManager.getInstance().setMediaState(mediaState);
            // A state of 0 mutes an open mic with a centred toast and then disables local audio.
            // Any non-zero state enables local audio but leaves it muted, so the user must unmute
            // on their own.
            if (mediaState == 0) {
                if (ConfState.getInstance().isMicOpen()) {
                    ToastUtil.showWithGravity(inMeetingMediator.getContext2(), R.string.conf_been_silenced, Gravity.CENTER);
                    inMeetingMediator.performOptionOnCurrentUser(AttendeeOptions.MUTE);
                }
                inMeetingMediator.enableLocalAudio(false);
            } else {
                inMeetingMediator.enableLocalAudio(true);
                inMeetingMediator.muteLocalAudio(true);
            }

            // The video branch treats only 0 and 1. For example, state 2 enables muted audio above
            // but leaves video unchanged.
            if (ConferenceDataManager.getInstance().isVideoConference()) {
                if (mediaState == 0) {
                    if (ConfState.getInstance().isCameraOpen()) {
                        ToastUtil.show(inMeetingMediator.getContext2(), R.string.conf_been_close_camera);
                        inMeetingMediator.performOptionOnCurrentUser(AttendeeOptions.CLOSE_CAMERA);
                    }
                    inMeetingMediator.enableLocalVideo(false);
                } else if (mediaState == 1) {
                    inMeetingMediator.enableLocalVideo(true);
                    inMeetingMediator.muteLocalVideo(true, false);
                }
            }
        }
    }

    /**
     * 旁听者人数变化通知。
     *
     * @param audienceNum 旁听者人数
     */
    @Override
    public void onConfAudienceNumberChanged(int audienceNum) {
        Logger.i(TAG, "onConfAudienceNumberChanged:" + audienceNum);
        ConfTipHelper.postWithData(80, audienceNum);
    }

    /**
     * 会议属性（ExtensionsMap字段）变更通知。
     *
     * @param values 新的ExtensionsMap
     */
    @Override
    public void onConfExtensionsChange(Map<String, String> values) {
        // A null map is ignored. The webinar state is applied before the chat state, and each
        // reads its own key from the same map.
        if (values == null) {
            return;
        }
        handleWebinarState(values);
        handleChatState(values);
    }

    /**
     * 主持人开启／关闭全员摄像头命令。<br>
     *
     * @param openCamera true表示打开，false表示关闭。
     */
    @Override
    public void onConferenceOpenCamera(boolean openCamera) {
        Logger.i(TAG, " onConferenceOpenCamera  open " + openCamera);
        // A camera request dialog appears only when the local camera is closed, the webinar has
        // started and preparation mode is off. onMuteAllCamera also calls this method with the
        // inverted flag.
        if (openCamera) {
            if (!ConfState.getInstance().isCameraOpen()
                && ConferenceDataManager.getInstance().isWebinarStarted()
                && !ConferenceDataManager.getInstance().isPreparation()) {
                inMeetingMediator.getDialogManager().showOpenCameraRequest();
            }
        } else {
            // Closing takes effect even during recovery; only the toast is skipped then.
            // Preparation mode leaves an open camera untouched.
            if (ConfState.getInstance().isCameraOpen()
                && !ConferenceDataManager.getInstance().isPreparation()) {
                inMeetingMediator.performOptionOnCurrentUser(AttendeeOptions.CLOSE_CAMERA);
                if (ConfState.getInstance().isRecovering()) {
                    return;
                }
                ToastUtil.show(inMeetingMediator.getContext2(), R.string.conf_been_close_camera);
            }
        }

    }

    /**
     * 云录制状态变更通知。
     *
     * @param open open
     */
    @Override
    public void onConferenceOpenCloudRecord(boolean open) {
        Logger.i(TAG, "onConferenceOpenCloudRecord:" + open);
        ConfTipHelper.postWithData(81, open);
    }

    /**
     * 延长会议事件通知。<br>
     *
     * @param resultCode 结果码，0为成功
     * @param extendTime extendTime
     */
    @Override
    public void onExtendConference(int resultCode, int extendTime) {
        Logger.i(TAG, "onExtendConference " + extendTime + " " + resultCode);
        // 会议延长提示
        if (resultCode == 0
            && ConferenceDataManager.getInstance().isSelfChairman()) {
            ToastUtil.show(inMeetingMediator.getContext2(), R.string.conf_extend_time);
        }
    }

    /**
     * 主持人邀请与会者解除静音通知。<br>
     */
    @Override
    public void onInviteUnmute() {
        super.onInviteUnmute();

        Logger.i(TAG, " onInviteUnmute");

        // An already open mic ends handling after the superclass call, so no dialog or permission
        // request appears.
        if (ConfState.getInstance().isMicOpen()) {
            Logger.e(TAG, "already unmute");
            return;
        }
        // With a raised hand, the invitation is accepted without a dialog, but only after the
        // audio recording permission is granted.
        if (ConfState.getInstance().isRaiseHanded()) {
            // 已经举手，快速同意打开麦克风
            inMeetingMediator.showUserSelector(new String[]{"android.permission.RECORD_AUDIO"}, new SelectionCallback() {

                @Override
                public void onGranted() {
                    // Approval is recorded before the unmute option is performed, and the hand is
                    // lowered only after the mute is cancelled.
                    ConfState.getInstance().setUnmuteApproved(true);
                    inMeetingMediator.performOptionOnCurrentUser(AttendeeOptions.CANCEL_MUTE);
                    inMeetingMediator.performOptionOnCurrentUser(AttendeeOptions.CANCEL_RAISE_HAND);
                }

                @Override
                public void onDenied(List<String> disAuthorityPermissions) {
                    JoinErrorDialog.getInstance().showPermissionDenied(disAuthorityPermissions);
                }
            });
        } else {
            // Without a raised hand, an unmute request dialog appears only once the webinar has
            // started; otherwise the invitation is ignored.
            if (ConferenceDataManager.getInstance().isWebinarStarted()) {
                inMeetingMediator.getDialogManager().showUnmuteRequest();
            }
        }
    }

    /**
     * 加入会议之后通知。<br>
     *
     * @param errorCode         int
     * @param loginUserInfo     ConfUserInfo
     * @param confStateInfo     ConferenceStateInfo
     */
    @Override
    public void onJoinConf(int errorCode, ConfUserInfo loginUserInfo,
        ConferenceStateInfo confStateInfo) {
        Logger.i(TAG, "onJoinConf result= %d role:%d", errorCode,
            loginUserInfo.getRole());

        // Any non-zero error code takes the failure branch and goes to the error handler. Both
        // paths hide the join protection screen at the end.
        if (errorCode == 0) {
            ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
            // The callee is invited before the conference state is marked joined.
            if (conferenceDataManager.isPersonalRoom() && CallStateManager.getInstance().isCaller()) {
                sendInviteToCallee();
            }

            // onUserJoined and onStateChange return early until this flag is true, so
            // notifications that arrive before a successful join are dropped.
            ConfState.getInstance().setInConference(true);
            Conference conference = inMeetingMediator.getConference();
            conferenceDataManager.setConference(conference);
            ConfState.getInstance().setJoinPending(false);
            ConfState.getInstance().setInWaitingRoom(false);

            inMeetingMediator.setSpeakerphone(ConfState.getInstance().isSpeakerOn());
            inMeetingMediator.setState(1);
            // Remote video is switched on only when the data manager reports the webinar as
            // paused, which matches the "webinar_pause" value "1" handled in handleWebinarState.
            inMeetingMediator.setRemoteVideoEnabled(conferenceDataManager.isWebinarPaused());

            // 默认打开扬声器且打开自己麦克风且静音
            if (!conferenceDataManager.isWebinarConference()
                && ConfState.getInstance().isSpeakerOn()
                && ConfState.getInstance().isInitMicEnabled()
                && ConfState.getInstance().isLocalMuted()) {
                // For a non-webinar conference with the speaker on and the mic enabled at join but
                // currently muted, the mute is cancelled here before the mic and camera states are
                // applied.
                inMeetingMediator.performOption(AttendeeOptions.CANCEL_MUTE);
            }
            // The join's choices (init_enable_mic / init_enable_camera) are the local mic and camera states.
            inMeetingMediator.setMicState(ConfState.getInstance().isInitMicEnabled(), false);
            inMeetingMediator.setCameraState(ConfState.getInstance().isInitCameraEnabled(), false);
            if (inMeetingMediator.getInMeetingView() != null) {
                // The view is refreshed from ConfState after setMicState and setCameraState, so it
                // shows the states those calls produced.
                inMeetingMediator.getInMeetingView().updateMicState(ConfState.getInstance().isMicOpen());
                inMeetingMediator.getInMeetingView().updateCameraState(ConfState.getInstance().isCameraOpen());
            }
            ConfTipHelper.post(1);

            // 默认打开自己的麦克风
            if (!conferenceDataManager.isPreparation() && ConfState.getInstance().isInitMicEnabled()) {
                inMeetingMediator.enableLocalAudio(true);
            }

            // 同步与会者画面显示方向
            conference.getVideoOperator().setLayoutDirect(HRTCOrientationMode.HRTC_ORIENTATION_MODE_EXTERN);

            // join conf success, query self SNS
            ConfUserInfo selfInfo = conferenceDataManager.getSelfUserInfo();
            if (selfInfo != null) {
                List<ConfUserInfo> users = new ArrayList<>();
                users.add(selfInfo);
                // The callback posts event 23 with the returned values without checking success,
                // unlike queryUserInfoAndNotify.
                UserInfoSiteUtil.queryAccessedUserInfo(users, (errCode, success, values) ->
                    ConfTipHelper.postWithData(23, values));

                Logger.i(TAG, "query self sns");

                // A self user with role 1 gets a CDN push for both video and audio under its own
                // id.
                if (selfInfo.getRole() == 1) {
                    inMeetingMediator.updateCdnPush(selfInfo.getCombinedId(), false,
                        selfInfo.getCombinedId(), false, true);
                }
            }

            inMeetingMediator.syncNickname();
            // Video mode is on when the webinar is paused or preparation mode is off; it is off
            // only in preparation mode without a paused webinar.
            boolean isVideo =
                conferenceDataManager.isWebinarPaused() || !conferenceDataManager.isPreparation();
            if (inMeetingMediator.getInMeetingView() != null) {
                inMeetingMediator.getInMeetingView().setVideoMode(isVideo);
            }
            // The login name is cached by combined id, so onUserJoined and onUserUpdate can
            // restore it later over names from other sources.
            conferenceDataManager.cacheUserName(loginUserInfo.getCombinedId(),
                loginUserInfo.getDisplayName());

            // Called last, after every state above has been set.
            conferenceDataManager.onConferenceJoined();
        } else {
            ConfState.getInstance().setInConference(false);
            // A null error handler makes a join failure silent apart from the log and the cleared
            // in-conference flag.
            if (errorHandler != null) {
                errorHandler.onJoinFailed(errorCode);
            }
        }
        //销毁会控界面的加入保护页
        ConfState.getInstance().setJoinProtectVisible(false);
    }

    /**
     * 离开会议通知。<br>
     *
     * @param reason 离会原因
     */
    @Override
    public void onLeaveConf(int reason) {
        Logger.i(TAG, " onLeaveConf reason:%d leave:%b", reason, leaving);
        // Checked and set before any work, so only the first leave notification produces an event.
        if (leaving) {
            return;
        }
        leaving = true;
        ConfState.getInstance().setInConference(false);

        // 点对点会议
        if (ConferenceDataManager.getInstance().isPersonalRoom() && !CallStateManager.getInstance().isCaller()) {
            ConfTipHelper.postWithData(48, Boolean.TRUE, Boolean.FALSE);
            return;
        }
        switch (reason) {
            // Reasons map to messages: 0 gives event 48 for a personal room or the conference-over
            // text otherwise; 1, 2 and 3 give their own texts; 4, which onUserKickOut passes,
            // posts event 19; any other value falls back to the inner error text.
            case 0:
                if (ConferenceDataManager.getInstance().isPersonalRoom()) {
                    ConfTipHelper.postWithData(48, Boolean.TRUE, Boolean.FALSE);
                } else {
                    ConfTipHelper.postWithData(18, R.string.conf_over);
                }
                break;
            case 1:
                ConfTipHelper.postWithData(18, R.string.conf_joined_meeting_interrupted);
                break;
            case 2:
                ConfTipHelper.postWithData(18, R.string.conf_is_ended);
                break;
            case 3:
                ConfTipHelper.postWithData(18, R.string.mediasdk_net_error);
                break;
            case 4:
                ConfTipHelper.post(19);
                break;
            default:
                ConfTipHelper.postWithData(18, R.string.conf_inner_error_tip);
                break;
        }

    }

    /**
     * 设置静音。<br>
     */
    @Override
    public void onMute() {
        super.onMute();
        Logger.i(TAG, "onMute");
        // The mic is muted only if it is open, while the toast depends only on recovery, so a user
        // whose mic was already closed still sees it outside recovery.
        if (ConfState.getInstance().isMicOpen()) {
            inMeetingMediator.performOptionOnCurrentUser(AttendeeOptions.MUTE);
        }
        if (ConfState.getInstance().isRecovering()) {
            return;
        }
        ToastUtil.showWithGravity(inMeetingMediator.getContext2(), R.string.conf_been_silenced, Gravity.CENTER);
    }

    /**
     * 全员静音状态变化通知。
     */
    @Override
    public void onMuteAll(boolean muteAll) {
        super.onMuteAll(muteAll);
        Logger.i(TAG, "onMuteAll:%b", muteAll);
        // The conference-wide mute flag is recorded before any branch, including the chairman's
        // early return below.
        ConfState.getInstance().setConfMicMuted(muteAll);
        // True only in preparation mode before the webinar starts; it suppresses both the cancel
        // and the mute toasts.
        boolean isInStartPreparation = ConferenceDataManager.getInstance().isPreparation()
            && !ConferenceDataManager.getInstance().isWebinarStarted();
        if (!muteAll) {
            if (inMeetingMediator.getInMeetingView() != null && !isInStartPreparation) {
                inMeetingMediator.getInMeetingView().showToast(R.string.conf_all_mute_cancelled);
            }

            // Only a non-chairman with a closed mic in a started webinar reacts. A raised hand
            // opens the mic at once without the permission request that onInviteUnmute makes, and
            // otherwise an unmute request dialog is shown.
            if (!ConferenceDataManager.getInstance().isSelfChairman() && !ConfState.getInstance().isMicOpen()) {
                if (ConferenceDataManager.getInstance().isWebinarStarted()) {
                    if (ConfState.getInstance().isRaiseHanded()) {
                        // 已经举手，直接打开麦克风
                        ConfState.getInstance().setUnmuteApproved(true);
                        inMeetingMediator.performOptionOnCurrentUser(AttendeeOptions.CANCEL_MUTE);
                        inMeetingMediator.performOptionOnCurrentUser(AttendeeOptions.CANCEL_RAISE_HAND);
                    } else {
                        inMeetingMediator.getDialogManager().showUnmuteRequest();
                    }
                }
            }
        } else {
            // The chairman returns here, so the event 15 post at the end reaches the chairman only
            // when muteAll is false.
            if (ConferenceDataManager.getInstance().isSelfChairman()) {
                return;
            }
            inMeetingMediator.getDialogManager().muteAll();
            // An open mic is muted through the normal option path. A closed one only has its
            // ConfState flag and the view updated directly.
            if (ConfState.getInstance().isMicOpen()) {
                inMeetingMediator.performOptionOnCurrentUser(AttendeeOptions.MUTE);
            } else {
                // 麦克风未打开，直接更新本地静音状态
                ConfState.getInstance().setMicOpen(false);
                if (inMeetingMediator.getInMeetingView() != null) {
                    inMeetingMediator.getInMeetingView().updateMicState(false);
                }
            }
            if (!ConfState.getInstance().isRecovering() && inMeetingMediator.getInMeetingView() != null
                && !isInStartPreparation) {
                inMeetingMediator.getInMeetingView().showToast(R.string.conf_all_mute);
            }
        }

        if (ConferenceDataManager.getInstance().isSelfChairman()) {
            ConfTipHelper.postWithData(15, Boolean.TRUE, muteAll);
        }
    }

    /**
     * 全员关闭摄像头命令的状态变化事件。
     *
     * @param muteAllCamera muteAllCamera
     */
    @Override
    public void onMuteAllCamera(boolean muteAllCamera) {
        super.onMuteAllCamera(muteAllCamera);
        Logger.i(TAG, "onMuteAllCamera:%b", muteAllCamera);
        // The disable flag is recorded, and the stored conference info is set to camera state 0
        // when muted or 1 when not.
        ConfState.getInstance().setCameraDisabled(muteAllCamera);
        ConferenceInfo currentConf = ConferenceDataManager.getInstance().getConferenceInfo();
        if (currentConf != null) {
            currentConf.setCameraState(muteAllCamera ? 0 : 1);
        }

        if (muteAllCamera) {
            inMeetingMediator.getDialogManager().onAllCameraMuted();
        }
        // Reuses onConferenceOpenCamera with the inverted flag, so mute-all closes an open camera
        // and lifting it may show the open request, under the same preparation and webinar checks.
        onConferenceOpenCamera(!muteAllCamera);
    }

    /**
     * 媒体网络质量变化事件。
     *
     * @param userInfo      用户信息
     * @param streamId      流标识
     * @param networkStatus 网络状态
     */
    @Override
    public void onNetworkQuality(ConfUserInfo userInfo, int streamId, int networkStatus) {
        // A null user is ignored, and quality reports about other users are dropped; only the
        // local user's stream and status reach event 27.
        if (userInfo == null) {
            return;
        }
        if (ConferenceDataManager.getInstance().isLocalUser(userInfo.getCombinedId())) {
            ConfTipHelper.postWithData(27, streamId, networkStatus);
        }
    }

    /**
     * 状态通知。<br>
     *
     * @param status 状态码
     */
    @Override
    public void onNotify(int status) {
        // Only status 1 posts event 28; every status is logged.
        if (status == 1) {
            ConfTipHelper.post(28);
        }
        Logger.i(TAG, " onNotify " + status);
    }

    /**
     * app数据通道消息通知.
     *
     * @param appData appData
     */
    @Override
    public void onNotifyAppData(String appData) {
        Logger.i(TAG, " onNotifyAppData ");
    }

    /**
     * 主持人操作全员共享是否允许结果通知。<br>
     *
     * @param errCode       errCode
     * @param allShareState allShareState
     */
    @Override
    public void onOperAllShare(int errCode, int allShareState) {
        // On success the raw state is stored, but the event carries true only for state 1. Any
        // non-zero code shows a failure toast and leaves the stored state as it is.
        if (errCode == 0) {
            inMeetingMediator.getConferenceInfo().setOpenShare(allShareState);
            ConfTipHelper.postWithData(30,
                allShareState == 1);
        } else {
            ToastUtil.show(inMeetingMediator.getContext2(), R.string.uconference_operation_failure);
        }

    }

    /**
     * 设置与会者可打开麦克风。<br>
     *
     * @param errCode       0 成功，其它失败
     * @param allowOpenMute 与会者可打开麦克风
     */
    @Override
    public void onOperAllowOpenMic(int errCode, boolean allowOpenMute) {
        super.onOperAllowOpenMic(errCode, allowOpenMute);
        Logger.i(TAG, "onOperAllowOpenMic:%d allowOpen:%b", errCode, allowOpenMute);
    }

    /**
     * 设置与会者可打开摄像头操作响应。<br>
     *
     * @param errorCode         0 - 操作成功
     * @param allowed           是否允许打开摄像头
     * @param broadcastUserName 操作的目标
     */
    @Override
    public void onOperAllowUserCamera(int errorCode, boolean allowed, String broadcastUserName) {
        Logger.i(TAG, "onAllowOpenUserCamera " + allowed + " " + errorCode);
        if (errorCode == 0) {
            // Only a conference-wide change, with an empty target name, updates state; a
            // successful change aimed at one user changes nothing locally.
            if (TextUtils.isEmpty(broadcastUserName)) {
                ConfState.getInstance().setAllowOpenCamera(allowed);
                // Equals !disabled || allowed. For example, cameras disabled and allowed false
                // give state 0, and every other combination gives 1.
                boolean hasCameraPermission = !(ConfState.getInstance().isCameraDisabled() && !allowed);
                ConferenceInfo currentConf = ConferenceDataManager.getInstance().getConferenceInfo();
                if (currentConf != null) {
                    if (hasCameraPermission) {
                        currentConf.setCameraState(1);
                    } else {
                        currentConf.setCameraState(0);
                    }
                }
            }
        } else {
            if (errorHandler != null) {
                errorHandler.showError(R.string.uconference_operation_failure);
            }
        }
    }

    /**
     * 申请主持人权限操作响应。<br>
     *
     * @param result  0-成功
     * @param applyed applyed
     */
    @Override
    public void onOperApplyChairman(int result, int applyed) {
        Logger.i(TAG, "onOperApplyChairman " + applyed + " " + result);
        // On success the local user becomes chairman with its own combined id, and the media state
        // is set to 1 before event 4 is posted.
        if (result == 0) {
            ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
            conferenceDataManager.setChairman(true);
            conferenceDataManager.setChairmanCombinedId(conferenceDataManager.getLocalCombinedId());
            inMeetingMediator.setMediaState(1);
            ConfTipHelper.post(4);
        } else {
            errorHandler.showError(R.string.conf_apply_chairman_failed);
        }
    }

    /**
     * 主持人锁定／解锁某人大图操作响应。<br>
     *
     * @param errCode    errCode
     * @param lock       lock
     * @param combinedId 目标用户标识
     */
    @Override
    public void onOperBroadcastUserVideo(int errCode, boolean lock, String combinedId) {
        Logger.i(TAG, "onOperBroadcastUserVideo " + lock + " " + errCode);
        // Failed lock or unlock requests are dropped after logging, with no toast.
        if (errCode != 0) {
            return;
        }
        ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
        ConfUserInfo conferenceUserInfo = conferenceDataManager.getUserInfo(combinedId);
        if (lock) {
            // The lock path goes through handleBroadcastUserVideo, which also updates the CDN
            // push; the unlock path below does not.
            handleBroadcastUserVideo(combinedId, conferenceUserInfo);
        } else {
            if (!ConfState.getInstance().isRecovering()) {
                if (conferenceDataManager.isLocalUser(combinedId)) {
                    ToastUtil.show(inMeetingMediator.getContext2(), R.string.conf_been_cancel_broadcast);
                } else {
                    if (conferenceUserInfo != null) {
                        ToastUtil.showWithArg(inMeetingMediator.getContext2(),
                            R.string.conf_other_been_cancel_broadcast,
                            conferenceUserInfo.getDisplayName());
                    }
                }
            }
            ConfTipHelper.postWithData(9, Boolean.FALSE, conferenceUserInfo);
        }
    }

    /**
     * 修改用户媒体状态操作响应。<br>
     *
     * @param result     0-成功
     * @param combinedId 用户标识
     * @param mediaState 0表示禁止，1表示允许
     */
    @Override
    public void onOperChangeMediaState(int result, String combinedId, int mediaState) {
        Logger.i(TAG, "onOperChangeMediaState " + result);
        if (result == 0) {
            // True when the target matches the pending close id, whatever the local user's own id
            // is.
            boolean isSelf = TextUtils.equals(combinedId,
                ConfState.getInstance().getPendingCloseUserId());
            String failUserName;
            // A successful close of the pending user cancels that user's broadcast if it is the
            // locked one, clears the pending close id, and only then applies the pending open id.
            // A close and an open queued together therefore run in that order.
            if (isSelf && mediaState == 0) {
                Logger.i(TAG, "turn off media permissions success");
                if (TextUtils.equals(combinedId, ConferenceDataManager.getInstance().getLockedUserCombinedId())) {
                    inMeetingMediator.performOptionWith(AttendeeOptions.CANCEL_BROADCAST,
                        ConferenceDataManager.getInstance().getUserInfo(combinedId));
                }
                ConfState.getInstance().setPendingCloseUserId(null);
                inMeetingMediator.setRemoteMedia(ConfState.getInstance().getPendingOpenUserId());
            } else if (TextUtils.equals(combinedId,
                ConfState.getInstance().getPendingOpenUserId()) && mediaState == 1) {
                Logger.i(TAG, "turn on media permissions success");
                ConfState.getInstance().setPendingOpenUserId(null);
                ConfTipHelper.post(13);
                ConfUserInfo failedUserInfo = ConferenceDataManager.getInstance().getUserInfo(combinedId);
                failUserName = failedUserInfo == null ?
                    null : failedUserInfo.getDisplayName();
                if (TextUtils.isEmpty(failUserName)) {
                    ToastUtil.show(inMeetingMediator.getContext2(), R.string.uconference_operation_success);
                } else {
                    ToastUtil.showWithArg(inMeetingMediator.getContext2(), R.string.conf_have_voice,
                        failUserName);
                }
            } else {
                // Any other successful change gets the same name toast but touches no pending id.
                ConfUserInfo failedUserInfo = ConferenceDataManager.getInstance().getUserInfo(combinedId);
                failUserName = failedUserInfo == null
                    ? null : failedUserInfo.getDisplayName();
                if (TextUtils.isEmpty(failUserName)) {
                    ToastUtil.show(inMeetingMediator.getContext2(), R.string.uconference_operation_success);
                } else {
                    ToastUtil.showWithArg(inMeetingMediator.getContext2(),
                        R.string.conf_have_voice,
                        failUserName);
                }
            }
        } else {
            ToastUtil.show(inMeetingMediator.getContext2(),
                R.string.uconference_operation_failure);
        }
    }

    /**
     * 关闭准备模式操作响应。<br>
     *
     * @param errCode 错误码
     */
    @Override
    public void onOperClosePreparationMode(int errCode) {
        Logger.i(TAG, "onOperClosePreparationMode " + errCode);
        if (errCode != 0) {
            return;
        }
        // The view is refreshed only on success and only if one exists; failures are only logged.
        if (inMeetingMediator.getInMeetingView() != null) {
            inMeetingMediator.getInMeetingView().refreshView();
        }
    }

    /**
     * 主持人操作转旁听者角色响应消息。<br>
     *
     * @param errCode        0-成功
     * @param userCombinedId 用户标识
     */
    @Override
    public void onOperConvertAudienceRole(int errCode, String userCombinedId) {
        Logger.i(TAG, "onOperConvertAudienceRole " + userCombinedId + " " + errCode);
        if (errCode != 0) {
            errorHandler.showError(R.string.uconference_operation_failure);
            return;
        }
        ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
        ConfUserInfo userInfo = conferenceDataManager.getUserInfo(userCombinedId);
        // The role is read from the stored user. Role 0 gains audience media rights and an audio
        // CDN push, and any other role loses them, with its video and audio pushes removed using
        // mode 3.
        if (userInfo.getRole() == 0) {
            userInfo.setMediaRole(1);
            userInfo.setMediaState(1);

            inMeetingMediator.updateCdnPush("", false, userInfo.getCombinedId(), false, false);
        } else {
            userInfo.setMediaRole(2);
            userInfo.setMediaState(0);

            inMeetingMediator.removeCdnPush(userInfo.getCombinedId(), 3, userInfo.getCombinedId());
        }
        List<ConfUserInfo> list = new ArrayList<>();
        list.add(userInfo);
        ConfTipHelper.postWithData(23, list);
    }

    /**
     * 主持人邀请与会者操作响应。<br>
     *
     * @param result      0-成功
     * @param inviteUsers 邀请的用户列表
     */
    @Override
    public void onOperInviteParticipant(int result, List<ConfUserInfo> inviteUsers) {
        Logger.i(TAG, "onOperInviteParticipant:" + result);
        if (result == 0) {
            if (ConferenceDataManager.getInstance().getConferenceInfo() == null || inviteUsers == null) {
                return;
            }
            //invite user
            Map<String, ConfUserInfo> toBeInvitedUsers = new HashMap<>();
            // Keyed by combined id, so repeated ids in the list collapse to the last entry.
            for (ConfUserInfo user : inviteUsers) {
                toBeInvitedUsers.put(user.getCombinedId(), user);
            }
            try {
                // Event 12 is posted before cloning, so it is still sent when the clone or the
                // resend throws.
                ConfTipHelper.post(12);
                ConferenceInfo copyInfo = ConferenceDataManager.getInstance().getConferenceInfo().deepClone();
                // The invitee map is set on the object deepClone returns, and the resend uses that
                // object, not the stored conference info.
                copyInfo.setAttendeeUserInfoMap(toBeInvitedUsers);
                if (ConfLauncher.getInstance().getInviteHandler() != null) {
                    ConfLauncher.getInstance().getInviteHandler().resendInvitation(copyInfo,
                        inMeetingMediator.getContext2().getApplicationContext());
                    Logger.i(TAG, "invite user copy share");
                    ToastUtil.show(inMeetingMediator.getContext2(), R.string.conf_invite_user_success);
                } else {
                    Logger.e(TAG, "invite user getUserProvider is null");
                    ToastUtil.show(inMeetingMediator.getContext2(), R.string.conf_invite_user_fail);
                }
            } catch (Exception e) {
                Logger.e(TAG, "mConferenceInfo deep clone error");
                ToastUtil.show(inMeetingMediator.getContext2(), R.string.conf_invite_user_fail);
            }
        } else {
            ToastUtil.show(inMeetingMediator.getContext2(), R.string.conf_invite_user_fail);
        }
    }

    /**
     * 主持人踢人操作响应。<br>
     *
     * @param errCode        0-成功
     * @param userCombinedId 被踢出用户标识
     */
    @Override
    public void onOperKickoffParticipant(int errCode, String userCombinedId) {
        Logger.i(TAG, "onOperKickoffParticipant " + errCode);
        if (errCode == 0) {
            // On success the attendee is removed from local data before event 12 tells listeners
            // to refresh.
            ConferenceDataManager.getInstance().removeAttendeeUserInfo(userCombinedId);
            ConfTipHelper.post(12);
        } else {
            if (errorHandler != null) {
                errorHandler.showError(R.string.uconference_operation_failure);
            }
        }
    }

    /**
     * 主持人锁定／解锁会议操作响应。<br>
     *
     * @param errCode errCode
     * @param lockUp  lockUp
     */
    @Override
    public void onOperLockConference(int errCode, boolean lockUp) {
        Logger.i(TAG, "onOperLockConference " + lockUp + " " + errCode);
        if (errCode == 0) {
            // The lock state is stored before event 3 is posted; a failure goes to the error
            // handler with the raw code.
            ConfState.getInstance().setLock(lockUp);
            ConfTipHelper.postWithData(3, lockUp);
        } else {
            errorHandler.onLockFailed(errCode);
        }
    }

    /**
     * 主持人设置静音操作响应。<br>
     *
     * @param errCode         errCode
     * @param bOpenMute       bOpenMute
     * @param confUserInfoBak confUserInfoBak
     */
    @Override
    public void onOperMute(int errCode, boolean bOpenMute, ConfUserInfo confUserInfoBak) {
        Logger.i(TAG, "onOperMute " + bOpenMute + " " + errCode);
        // Only failures are handled, and a successful mute changes no local state here.
        if (errCode != 0) {
            if (errorHandler != null) {
                errorHandler.showError(R.string.uconference_operation_failure);
            }
        }
    }

    /**
     * 主持人全员静音操作响应。<br>
     *
     * @param errCode    errCode
     * @param bAllowMute bAllowMute
     */
    @Override
    public void onOperMuteAll(int errCode, boolean bAllowMute) {
        Logger.i(TAG, "onOperMuteAll " + bAllowMute + " " + errCode);
        if (errCode == 0) {
            // On success the conference-wide mute flag is updated, the same flag onMuteAll sets.
            ConfState.getInstance().setConfMicMuted(bAllowMute);
        } else {
            if (errorHandler != null) {
                errorHandler.showError(R.string.uconference_operation_failure);
            }
        }
    }

    /**
     * 静音操作响应。<br>
     *
     * @param errCode   errCode
     * @param bOpenMute bOpenMute
     */
    @Override
    public void onOperMuteVoice(int errCode, boolean bOpenMute) {
        Logger.i(TAG, "onOperMuteVoice " + bOpenMute + " " + errCode);
    }

    /**
     * 打开摄像头操作响应。<br>
     *
     * @param errCode     errCode
     * @param bOpenCamera bOpenCamera
     */
    @Override
    public void onOperOpenCamera(int errCode, boolean bOpenCamera) {
        Logger.i(TAG, "onOperOpenCamera " + bOpenCamera + " " + errCode);
    }

    /**
     * 打开／关闭某人摄像头操作响应。<br>
     *
     * @param errCode     errCode
     * @param bOpenCamera bOpenCamera
     * @param bLockUp     bLockUp
     * @param userId      userId
     */
    @Override
    public void onOperOpenUserCamera(int errCode, boolean bOpenCamera, boolean bLockUp,
        String userId) {
        Logger.i(TAG, "onOperOpenUserCamera " + bOpenCamera + " " + errCode);
    }

    /**
     * 举手／放下操作响应。<br>
     *
     * @param errCode  errCode
     * @param openHand openHand
     */
    @Override
    public void onOperRaiseHand(int errCode, boolean openHand) {
        Logger.i(TAG, "onOperRaiseHand " + openHand + " " + errCode);

        if (errCode == 0) {
            // On success the self user record and ConfState are set to the same hand state before
            // event 5, so both sources agree.
            ConfUserInfo myInfo = ConferenceDataManager.getInstance().getSelfUserInfo();
            if (myInfo != null) {
                myInfo.setRaiseHanded(openHand);
            }
            ConfState.getInstance().setRaiseHanded(openHand);
            ConfTipHelper.postWithData(5, openHand);
        } else {
            errorHandler.showError(R.string.uconference_operation_failure);
        }
    }

    /**
     * 释放主持人权限操作响应。<br>
     *
     * @param errCode errCode
     */
    @Override
    public void onOperReleaseChairman(int errCode) {
        Logger.i(TAG, "onOperReleaseChairman " + errCode);
        // Failures are only logged.
        if (errCode == 0) {
            ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
            conferenceDataManager.getConferenceInfo().setChairman(false);
            // The current chairman is looked up before the id is cleared, so event 10 still
            // carries that user.
            String oldChairmanId = conferenceDataManager.getChairmanId();
            ConfUserInfo oldChairman = conferenceDataManager.getUserInfo(oldChairmanId);
            // The chairman id is cleared only when the local user held it.
            if (TextUtils.equals(oldChairmanId, conferenceDataManager.getLocalCombinedId())) {
                conferenceDataManager.setChairmanCombinedId("");
            }
            ConfTipHelper.postWithData(10, oldChairman);
        }
    }

    /**
     * 主持人操作设置旁听者的媒体权限响应消息。<br>
     *
     * @param errCode errCode
     * @param grantId 用户标识
     * @param mute    1 表示授予权限
     */
    @Override
    public void onOperSetAudienceMediaRight(int errCode, String grantId, Integer mute) {
        Logger.i(TAG, "onOperSetAudienceMediaRight " + grantId + " " + mute);
        if (errCode == 0) {
            ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
            ConfUserInfo userInfo = conferenceDataManager.getUserInfo(grantId);
            // 1 grants media, giving role 1 and state 1, and anything else revokes it, giving role
            // 2 and state 0. Unlike onOperConvertAudienceRole, no CDN push is changed here.
            if (mute.intValue() == 1) {
                userInfo.setMediaRole(1);
                userInfo.setMediaState(1);
            } else {
                userInfo.setMediaRole(2);
                userInfo.setMediaState(0);
            }
            List<ConfUserInfo> list = new ArrayList<>();
            list.add(userInfo);
            ConfTipHelper.postWithData(23, list);
        } else {
            errorHandler.showError(R.string.uconference_operation_failure);
        }
    }

    /**
     * 设置自己昵称响应。<br>
     *
     * @param errCode  errCode
     * @param nickname nickname
     */
    @Override
    public void onOperSetNickname(int errCode, String nickname) {
        Logger.i(TAG, "onOperSetNickname:%d nickname:%s", errCode, nickname);
        if (errCode == 0) {
            // A successful but empty nickname changes nothing and posts nothing.
            if (!TextUtils.isEmpty(nickname)) {
                // 获取自己的标识
                ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
                // The name is cached by the local combined id before the self record is updated,
                // so later onUserJoined and onUserUpdate calls restore it.
                conferenceDataManager.cacheUserName(conferenceDataManager.getLocalCombinedId(), nickname);
                ConfUserInfo userInfo = conferenceDataManager.getSelfUserInfo();
                if (userInfo != null) {
                    userInfo.setNickName(nickname);
                }
                ConfTipHelper.postWithData(6, nickname);
            }
        } else {
            if (errorHandler != null) {
                errorHandler.showError(R.string.uconference_operation_failure);
            }
        }
    }

    /**
     * 设置共享状态操作响应。<br>
     *
     * @param errCode        errCode
     * @param userCombinedId userCombinedId
     */
    @Override
    public void onOperSetShareState(int errCode, Integer userCombinedId) {
        Logger.i(TAG, "onOperSetShareState " + userCombinedId + " " + errCode);
    }

    /**
     * 设置状态操作响应。<br>
     *
     * @param errCode        errCode
     * @param userCombinedId userCombinedId
     */
    @Override
    public void onOperSetState(int errCode, Integer userCombinedId) {
        Logger.i(TAG, "onOperSetState " + userCombinedId + " " + errCode);
    }

    /**
     * 共享基本操作响应。<br>
     *
     * @param errCode errCode
     */
    @Override
    public void onOperShareBaseRsp(int errCode) {
        Logger.i(TAG, "onOperSetShareState " + errCode);
        // Only failures are posted, as event 7 with the raw code; success is silent.
        if (errCode != 0) {
            ConfTipHelper.postWithData(7, errCode);
        }
    }

    /**
     * 切换等候室开关操作响应。
     */
    @Override
    public void onOperSwitchWaitingRoomState(int errorCode, int errorDesc) {
        super.onOperSwitchWaitingRoomState(errorCode, errorDesc);
        // Both outcomes are only logged.
        if (errorCode == 0) {
            Logger.e(TAG, "onOperSwitchWaitingRoomState success");
        } else {
            Logger.e(TAG, "onOperSwitchWaitingRoomState err:" + errorCode);
        }
    }

    /**
     * 主持人转移主持权操作响应。<br>
     *
     * @param result    0-成功
     * @param userId    新主持人标识
     * @param mediaType 原主持人的媒体状态
     */
    @Override
    public void onOperTransferChairman(int result, String userId, int mediaType) {
        Logger.i(TAG, result + " onOperTransferChairman " + mediaType + " ");

        if (result == 0) {
            ConferenceDataManager conferenceDataManager =
                    ConferenceDataManager.getInstance();
            // The self record is captured before the role changes, so event 11 can pass it as the
            // previous chairman.
            ConfUserInfo bakChairman = conferenceDataManager.getSelfUserInfo();
            // 设置我本地角色
            conferenceDataManager.setChairman(false);
            // 设置下对方信息
            conferenceDataManager.setChairmanCombinedId(userId);
            // The local waiting room list is emptied in place. onUpdateChairman and onUpdateConf
            // fill it again through queryUsersInWaitingRoom when the local user is chairman.
            List<ConfUserInfo> waitingUsers = conferenceDataManager.getWaitingRoomUsers();
            if (waitingUsers != null) {
                waitingUsers.clear();
            }
            ConfUserInfo newChairman = conferenceDataManager.getUserInfo(userId);
            // 切换媒体状态
            if (bakChairman != null) {
                // The previous chairman takes the media state from the response, while the new
                // chairman and the mediator get 1 and mediaType respectively. A failed transfer is
                // silent apart from the log.
                bakChairman.setMediaState(mediaType);
            }
            if (newChairman != null) {
                newChairman.setMediaState(1);
            }
            if (inMeetingMediator != null) {
                inMeetingMediator.setMediaState(mediaType);
            }

            ConfTipHelper.postWithData(11, bakChairman, newChairman);
        }

    }

    /**
     * 放下举手者的手操作响应。<br>
     *
     * @param errCode errCode
     * @param target  目标用户
     */
    @Override
    public void onOperUnhandsParticipant(int errCode, String target) {
        Logger.i(TAG, "onOperUnhandsParticipant " + errCode);
        // Only failures are shown; a successful lowering changes no local state here.
        if (errCode != 0) {
            ToastUtil.show(inMeetingMediator.getContext2(), R.string.uconference_operation_failure);
        }
    }

    /**
     * 查询等候室成员响应。<br>
     *
     * @param info    List<ConfUserInfo>
     * @param errCode errCode
     */
    @Override
    public void onQueryWaitingUserList(int errCode, List<ConfUserInfo> info) {
        if (errCode == 0) {
            // The stored list is refilled in place, so any holder of the same list reference sees
            // the new members.
            List<ConfUserInfo> waitingUsers = ConferenceDataManager.getInstance().getWaitingRoomUsers();
            if (waitingUsers != null) {
                waitingUsers.clear();
                waitingUsers.addAll(info);
                if (inMeetingMediator.getInMeetingView() != null) {
                    inMeetingMediator.getInMeetingView().refreshView();
                }
            }
            // Event 31 can be posted up to three times for one response: once here with the raw
            // list and up to twice more from queryUserInfoAndNotify with resolved names. Event 56
            // carries whether anyone is waiting.
            ConfTipHelper.postWithData(31, info);
            ConfTipHelper.postWithData(56,
                    !ListUtils2.isEmpty(info));
            queryUserInfoAndNotify(info, 31);
        } else {
            Logger.w(TAG, "onQueryWaitingUserList: " + errCode);
        }
    }

    /**
     * 主持人释放主持人权限消息通知。<br>
     *
     * @param combinedId 主持人用户标识
     */
    @Override
    public void onReleaseChairman(String combinedId) {
        Logger.i(TAG, " onReleaseChairman:%s", combinedId);
        ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
        // Both the chairman id and the local chairman flag are cleared before the lookup, so event
        // 10 carries the releasing user's info by the passed id.
        conferenceDataManager.setChairmanCombinedId("");
        conferenceDataManager.setChairman(false);
        ConfTipHelper.postWithData(10, conferenceDataManager.getUserInfo(combinedId));
    }

    /**
     * 处理等候室成员操作响应。<br>
     *
     * @param result               0-成功。
     * @param suspendMessageNotify 已处理的等候成员
     */
    @Override
    public void onReplyWaitingUsers(int result, List<ConfUserInfo> suspendMessageNotify) {
        // A null list counts as a failure and shows the failure toast, just like a non-zero
        // result.
        if (result == 0 && suspendMessageNotify != null) {
            // 本地维护一个等待的人员的列表
            List<ConfUserInfo> waitingUsers = ConferenceDataManager.getInstance().getWaitingRoomUsers();
            if (waitingUsers != null) {
                // Users are removed through the iterator while it walks the list, matching on user
                // id rather than combined id.
                Iterator<ConfUserInfo> interators = waitingUsers.iterator();
                while (interators.hasNext()) {
                    ConfUserInfo localUser = interators.next();
                    for (ConfUserInfo info : suspendMessageNotify) {
                        if (TextUtils.equals(localUser.getUserId(),
                                info.getUserId())) {
                            interators.remove();
                        }
                    }
                }
            } else {
                Logger.i(TAG, "local waiting room user is null ");
            }
            // Posts the stored list after removal; when no list is stored this posts null.
            ConfTipHelper.postWithData(32, waitingUsers);
        } else {
            ToastUtil.show(inMeetingMediator.getContext2(), R.string.uconference_operation_failure);
        }
    }

    /**
     * 邀请共享通知。<br>
     *
     * @param combinedId 被邀请方标识
     */
    @Override
    public void onShareInvited(String combinedId) {
        Logger.i(TAG, " onShareInvited ");
        ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
        // The invitation is shown only when it targets the local user and the local user is not
        // already sharing.
        if (conferenceDataManager.isLocalUser(combinedId) && !ConfState.getInstance().isSharing()) {
            ConfTipHelper.postWithData(16, combinedId);
        }
    }

    /**
     * 共享状态通知。<br>
     *
     * @param state state
     * @param info  info
     */
    @Override
    public void onShareState(int state, ConfUserInfo info) {
        Logger.i(TAG, "onShareState:" + state);
        // State 0 posts event 21 and removes the sharer's push with mode 2, passing the id only in
        // the video slot. State 1 sets up the canvas before the push and event 20. Other states
        // are only logged.
        if (state == 0) {
            String shareUserId = info.getCombinedId();
            ConfTipHelper.postWithData(21, shareUserId);
            inMeetingMediator.removeCdnPush(shareUserId, 2, "");
        } else if (state == 1) {
            String shareUserId = info.getCombinedId();
            handleShareStart(shareUserId);
            inMeetingMediator.updateCdnPush(shareUserId, true, shareUserId, true, true);
            ConfTipHelper.postWithData(20, shareUserId);
        }
    }

    /**
     * 小视频窗口显示状态。<br>
     *
     * @param showVideoScreen showVideoScreen
     */
    @Override
    public void onShowSmallVideoScreen(boolean showVideoScreen) {
        Logger.i(TAG, " onShowSmallVideoScreen ");
        // The flag is passed to the mediator without checks.
        inMeetingMediator.setViewFlag(showVideoScreen);
    }

    /**
     * 连接状态变化通知。<br>
     *
     * @param event 事件类型
     * @param info  状态信息
     */
    @Override
    public void onStateChange(int event, int info) {
        Logger.i(TAG, event + " onStateChange " + info);
        // Dropped until onJoinConf has marked the conference joined, and again after onLeaveConf
        // clears that mark.
        if (!ConfState.getInstance().isInConference()) {
            return;
        }
        // Event 4 with info 2 marks the network down in the field and in ConfState. Event 3 with
        // info 1 clears both and toasts only if a drop was seen. Info 9 with any other event
        // triggers the token error path.
        if (event == 4 && info == 2) {
            // 网络断开
            netInvalid = true;
            ConfState.getInstance().setNetworkInvalid(true);
            ToastUtil.showNetworkState(inMeetingMediator.getContext2(), R.string.conf_attendee_net_invalid);
        } else if (event == 3 && info == 1) {
            // 网络恢复
            if (netInvalid) {
                ToastUtil.showNetworkState(inMeetingMediator.getContext2(), R.string.conf_attendee_reconnect);
            }
            netInvalid = false;
            ConfState.getInstance().setNetworkInvalid(false);
        } else if (info == 9) {
            onTokenError();
        }
    }

    /**
     * 停止共享申请通知。<br>
     *
     * @param combinedId 用户标识
     */
    @Override
    public void onStopShareApply(String combinedId) {
        Logger.i(TAG, " onStopShareApply ");
        ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
        if (conferenceDataManager.isLocalUser(combinedId)) {
            ConfTipHelper.postWithData(17, conferenceDataManager.getUserInfo(combinedId));
        }
    }

    /**
     * 令牌错误通知。<br>
     */
    @Override
    public void onTokenError() {
        Logger.e(TAG, "token error");
        // Only logs and posts event 29; no conference state is changed here.
        ConfTipHelper.post(29);
    }

    /**
     * 主持人变更通知。<br>
     *
     * @param combinedId 新主持人用户标识
     */
    @Override
    public void onUpdateChairman(String combinedId) {
        // Evaluated before the no-change check, so the conference info refresh and event 78 for a
        // webinar happen even when the chairman is unchanged.
        boolean self = ConferenceDataManager.getInstance().isLocalUser(combinedId);
        if (self) {
            ConferenceJoinManager.getInstance().updateConfInfo();
            Logger.i(TAG, " onUpdateChairman self");
            if (ConferenceDataManager.getInstance().isWebinarConference()) {
                ConfTipHelper.post(78);
            }
        }
        String oldChairmanId = ConferenceDataManager.getInstance().getChairmanId();
        // A repeated notification for the current chairman stops here, before roles are rewritten
        // or event 14 is posted.
        if (TextUtils.equals(combinedId, oldChairmanId)) {
            Logger.e(TAG, "onUpdateChairman no change");
            return;
        }
        Logger.i(TAG, "onUpdateChairman " + oldChairmanId + " to " + combinedId);
        // 更新主持权
        ConfUserInfo oldChairman = ConferenceDataManager.getInstance().getUserInfo(oldChairmanId);
        // Roles are rewritten on the stored records: the previous chairman drops to 0, and the new
        // one gets role 1, media state 1 and the chairman nickname.
        if (oldChairman != null) {
            oldChairman.setRole(0);
        }
        ConfUserInfo newChairMan = ConferenceDataManager.getInstance().getUserInfo(combinedId);
        if (newChairMan != null) {
            newChairMan.setRole(1);
            newChairMan.setMediaState(1);
            // 设置主持人名字
            ConferenceDataManager.getInstance().setChairmanNickname(newChairMan.getDisplayName());
        }
        ConferenceDataManager.getInstance().setChairmanCombinedId(combinedId);
        ConferenceDataManager.getInstance().setChairman(self);
        // 新的主持人就是自己
        if (ConferenceDataManager.getInstance().isSelfChairman()) {
            inMeetingMediator.setMediaState(1);
            if (ConfState.getInstance().isRaiseHanded()) {
                inMeetingMediator.performOption(AttendeeOptions.CANCEL_RAISE_HAND);
            }
            ConferenceDataManager.getInstance().setChairman(true);
            inMeetingMediator.updateCdnPush(combinedId, false,
                combinedId, false, true);
            inMeetingMediator.queryUsersInWaitingRoom();
        }
        ConfTipHelper.postWithData(14, oldChairman, newChairMan);
    }

    /**
     * 会议数据同步通知。<br>
     */
    @Override
    public void onUpdateConf() {
        Logger.i(TAG, " onUpdateConf ");
        // Only the chairman reacts. It re-queries the waiting room and posts event 73 with the
        // synced flag it has just set to true.
        if (ConferenceDataManager.getInstance().isSelfChairman()) {
            inMeetingMediator.queryUsersInWaitingRoom();
            ConfState.getInstance().setDataSynced(true);
            ConfTipHelper.postWithData(73, ConfState.getInstance().isDataSynced());
        }
    }

    /**
     * 当前会议由点对点升级为多人会议.<br>
     */
    @Override
    public void onUpgradeP2PToConf() {
        Logger.i(TAG, "onUpgradeP2PToConf");
        // Changes the conference type in the data manager before event 82 is posted.
        ConferenceDataManager.getInstance().setTemporaryType();
        ConfTipHelper.post(82);
    }

    /**
     * 举手通知<br>
     *
     * @param userInfo 举手的用户
     */
    @Override
    public void onUserHandsUp(@NonNull List<ConfUserInfo> userInfo) {
        Logger.i(TAG, "onUserHandsUp " + userInfo.size());
        // The list is passed on without copying or checks.
        ConfTipHelper.postWithData(24, userInfo);
    }

    /**
     * 用户进入等候室通知。
     *
     * @param users 等待用户列表
     */
    @Override
    public void onUserJoinWaitingRoom(List<ConfUserInfo> users) {
        // The user list is updated before name resolution posts event 31.
        inMeetingMediator.updateUserList(users);
        queryUserInfoAndNotify(users, 31);
    }

    /**
     * 与会者进入<br>
     *
     * @param loginStatus loginStatus
     */
    @Override
    public void onUserJoined(List<ConfUserInfo> userList, boolean loginStatus) {
        // Null or empty lists are dropped, as are users arriving before the local join completes.
        if (userList == null || userList.isEmpty()) {
            Logger.e(TAG, "onUserJoined userList is null or empty");
            return;
        }
        if (!ConfState.getInstance().isInConference()) {
            Logger.e(TAG, "onUserJoined not join:%b user:%s:", loginStatus, userList);
            return;
        }
        ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
        for (ConfUserInfo user : userList) {
            // A cached name overrides whatever name the SDK supplied.
            String nickName = conferenceDataManager.getCachedName(user.getCombinedId());
            if (!TextUtils.isEmpty(nickName)) {
                user.setNickName(nickName);
            }
            onAttendeeJoinedRole(user);
        }
        Logger.i(TAG, loginStatus + " onUserJoined size=" + userList.size());
        // Event 2 carries the list with cached names applied, and event 23 may follow later with
        // names resolved by the queries.
        ConfTipHelper.postWithData(2, userList, loginStatus);

        queryUserInfoAndNotify(userList, 23);
    }

    /**
     * 被主持人踢出会议回调<br>
     *
     * @param leavings leavings
     */
    @Override
    public void onUserKickOut(List<ConfUserInfo> leavings) {
        Logger.i(TAG, " onUserKickOut " + (leavings == null ? 0 : leavings.size()));
        // Only a non-empty list counts. The conference end is signalled before onLeaveConf(4),
        // which posts event 19 unless leaving is already set or the local user is the callee of a
        // personal room.
        if (leavings == null || leavings.isEmpty()) {
            return;
        }
        ConferenceJoinManager.getInstance().notifyConfEnd();
        onLeaveConf(4);
    }

    /**
     * 与会者离开<br>
     *
     * @param userList userList
     */
    @Override
    public void onUserLeave(List<ConfUserInfo> userList) {
        if (ListUtils2.isEmpty(userList)) {
            Logger.i(TAG, " onUserLeave userList null");
            return;
        }
        Logger.e(TAG, "onUserLeave size=" + userList.size());
        String ownId = ConferenceDataManager.getInstance().getLocalCombinedId();
        for (ConfUserInfo user : userList) {
            // Detecting the local user only adds a log line; the user still goes through every
            // cleanup step below.
            if (!TextUtils.isEmpty(ownId) && ownId.equals(user.getCombinedId())) {
                Logger.i(TAG, " onUserLeave self leave");
            }
            // Marks the user as left and fills an empty name from extensions, so listeners of
            // event 25 can still show who left.
            user.setState(2);
            fillNickNameFromExtensions(user);
            // The user's canvas and video quality entries are removed by combined id.
            ConferenceDataManager.getInstance().getAttendeeCanvases().remove(user.getCombinedId());
            inMeetingMediator.getVideoQualities().remove(user.getCombinedId());

            // 离开的用户正在共享时，结束白板服务
            if (user.getShareState() == 1) {
                WhiteboardServiceEvent event = new WhiteboardServiceEvent();
                event.setEndService(true);
                event.setTargetRole(2);
                EventBus.getDefault().post(event);
            }
            updateUserStateOnLeave(user);
        }
        // Posted once after every user is processed.
        ConfTipHelper.postWithData(25, userList);
    }

    /**
     * 用户离开等候室通知。
     */
    @Override
    public void onUserLeaveWaitingRoom() {
        List<ConfUserInfo> waitingUsers = ConferenceDataManager.getInstance().getWaitingRoomUsers();
        // Reads the stored list without changing it; a missing list counts as zero users.
        int mCount = waitingUsers != null ? waitingUsers.size() : 0;
        // Posts whatever list is stored, which may be null.
        ConfTipHelper.postWithData(32,
                ConferenceDataManager.getInstance().getWaitingRoomUsers());
        if (inMeetingMediator.getInMeetingView() != null) {
            // 等候室刷新
            inMeetingMediator.getInMeetingView().updateWaitingCount(mCount);
            inMeetingMediator.getInMeetingView().refreshView();
        }
    }

    /**
     * 用户名称信息变更通知。<br>
     *
     * @param userList userList
     */
    @Override
    public void onUserNameChange(List<ConfUserInfo> userList) {
        // Null or empty lists are ignored. The query result goes through
        // handleUserNameQueryResult, which feeds onUserUpdate and may show join toasts.
        if (!ListUtils2.isEmpty(userList)) {
            Logger.i(TAG, "onUserNameChange size=" + userList.size());
            UserInfoSiteUtil.query(inMeetingMediator.getConferenceInfo(), userList, (refreshId, result, mNames) ->
                handleUserNameQueryResult(refreshId, result, mNames));
        }
    }

    /**
     * 取消举手<br>
     */
    @Override
    public void onUserPutDown() {
        Logger.i(TAG, " onUserPutDown ");
        // Lowers the local hand through the normal option path, without checking the current hand
        // state.
        inMeetingMediator.performOption(AttendeeOptions.CANCEL_RAISE_HAND);
    }

    /**
     * 与会者属性更新<br>
     *
     * @param userList userList
     */
    @Override
    public void onUserUpdate(@NonNull List<ConfUserInfo> userList) {
        Logger.i(TAG, "onUpdateUsers size=" + userList.size());
        ConferenceDataManager conferenceDataManager = ConferenceDataManager.getInstance();
        for (ConfUserInfo user : userList) {
            // Marks each user as present; onUserLeave uses state 2.
            user.setState(1);
            String nickName = conferenceDataManager.getCachedName(user.getCombinedId());
            // The extension name is applied first and the cached name after it, so a cached name
            // wins when both exist.
            fillNickNameFromExtensions(user);
            if (!TextUtils.isEmpty(nickName)) {
                user.setNickName(nickName);
            }
            // When the data manager reports that no existing user was updated and join tips are
            // enabled, the user gets a join toast.
            boolean updated = conferenceDataManager.updateUser(user);
            if (ConfState.getInstance().isJoinTipEnabled() && !updated) {
                ToastUtil.showWithArg(inMeetingMediator.getContext2(), R.string.conf_attendee_join_conf,
                    user.getDisplayName());
            }
            // An audio push is added for each user with the mic enabled who has none yet, so
            // repeated updates do not add duplicates.
            if (user.isEnableMic() && !conferenceDataManager.hasAudioCdnPush(user.getCombinedId())) {
                inMeetingMediator.updateCdnPush("", false,
                    user.getCombinedId(), true, true);
            }
        }
        // Event 22 is posted before event 23, which carries the updated list.
        ConfTipHelper.post(22);
        ConfTipHelper.postWithData(23, userList);
    }

    /**
     * 等候室状态变化通知。
     *
     * @param roomState 0-退出等候室
     */
    @Override
    public void onWaitingRoomStateChange(int roomState) {
        Logger.i(TAG, "onWaitingRoomStateChange:%d", roomState);
        // Only leaving the waiting room, state 0, re-queries the conference; other states are only
        // logged.
        if (roomState == 0) {
            inMeetingMediator.queryConferenceById(
                    inMeetingMediator.getConferenceInfo().getConferenceId());
        }
    }

    /**
     * 会议准备模式变化通知。<br>
     *
     * @param state 状态码
     */
    @Override
    public void onWebinarPreparationModeChange(int state) {
        // The visibility comes from the data manager's preparation flag, not from the state
        // argument, which is only logged.
        boolean isWebinar = ConferenceDataManager.getInstance().isPreparation();
        Logger.i(TAG, "onWebinarPreparationModeChange:" + state + " " + isWebinar);
        inMeetingMediator.setMeetingViewVisible(isWebinar);
        // The preparation mode toast is shown to non-chairman users only.
        if (isWebinar && !ConferenceDataManager.getInstance().isSelfChairman()) {
            ToastUtil.show(inMeetingMediator.getContext2(), R.string.wise_webiner_waitting_mode_tip_close);
        }
    }

    /**
     * 白板内部错误通知.
     *
     * @param errCode 错误码
     */
    @Override
    public void onWhiteboardInternalError(int errCode) {
        super.onWhiteboardInternalError(errCode);

        // Without an error handler, every whiteboard error is ignored after the superclass call.
        if (errorHandler == null) {
            return;
        }
        // Four codes map to their own messages, and every other code is ignored.
        switch (errCode) {
            case 2118:
                errorHandler.showError(R.string.conf_annotation_internal_error);
                break;
            case 2119:
                errorHandler.showError(R.string.conf_annotation_start_fail);
                break;
            case 2122:
                errorHandler.showError(R.string.conf_annotation_end_fail);
                break;
            case 11005:
                errorHandler.showError(R.string.conf_no_network);
                break;
            default:
                break;
        }
    }

    /**
     * Overload that carries a target id; the four-argument overload above only logs.
     */
    @Override
    public void onOperOpenUserCamera(int errCode, boolean openCamera, String combinedId, ConfUserInfo dpInfo) {
        Logger.i(TAG, "onOperOpenUserCamera " + openCamera + " " + errCode);
        // Failures show the operation failure message when a handler exists and then stop.
        if (errCode != 0) {
            if (errorHandler != null) {
                errorHandler.showError(R.string.uconference_operation_failure);
            }
            return;
        }
        // Only a conference-wide change, with an empty id, updates state: the camera disabled flag
        // becomes the inverse of openCamera, and a change aimed at one user changes nothing
        // locally.
        if (TextUtils.isEmpty(combinedId)) {
            ConfState.getInstance().setCameraDisabled(!openCamera);
        }
    }
}
