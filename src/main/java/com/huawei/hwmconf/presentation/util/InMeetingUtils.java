/*
 * Static helpers for the in-meeting screen: they build the password, nickname and leave dialogs,
 * pick which remote user to watch, decide whether the vote menu shows, and move the meeting view
 * into and out of AR assist mode. Most methods read meeting state through NativeSDK and
 * ConfBaseInfoManager and write shared flags on the ConfUIState and ConfUIConfig singletons, such
 * as vote info, the watch lock id and the AR creator flag. For AR, the starter goes through
 * handleArAssistBtn and other users go through handleArAssistStateChanged into initArForAttendee.
 * Both fetch a login token asynchronously, call initArSdk and hide the normal toolbar. On STOP,
 * backFromArAssist rebuilds the renderer and restores the view one second later.
 */
package com.huawei.hwmconf.presentation.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmbiz.login.cache.LoginInfoCache;
import com.huawei.hwmbiz.util.ConfInfoUtil;
import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.ConfUIState;
import com.huawei.hwmconf.presentation.constant.Constants;
import com.huawei.hwmconf.presentation.eventbus.ExperienceConfVideoPlayEvent;
import com.huawei.hwmconf.presentation.eventbus.ToolbarState;
import com.huawei.hwmconf.presentation.interactor.ConfRoleStrategyFactory;
import com.huawei.hwmconf.presentation.interactor.RemoteViewWatchStrategy;
import com.huawei.hwmconf.presentation.presenter.CallObserverV2;
import com.huawei.hwmconf.presentation.view.InMeetingView;
import com.huawei.hwmconf.presentation.view.activity.VoteActivity;
import com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager;
import com.huawei.hwmconf.sdk.model.device.RenderManager;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.utils.AntiHijackingUtil;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.PreferenceUtils;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.ArAssistState;
import com.huawei.hwmsdk.enums.ConfModeType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.DeviceFoldedStateType;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AICapability;
import com.huawei.hwmsdk.model.result.BroadcastInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.MeetingAttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.RollCallInfo;
import com.huawei.hwmsdk.model.result.VoteInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ConfBaseInfoManager;
import unnamed.EditDialogBuilder;

/*
 * 类描述：会中界面相关的工具方法
 */

public class InMeetingUtils {
    private static final String TAG = InMeetingUtils.class.getSimpleName();

    public static final int VOTE_BUBBLE_KEEP_MILLIS = 5000;

    public InMeetingUtils() {
    }

    /**
     * SDK init is skipped for an empty token. Answers whether the SDK was initialised, which
     * callers here ignore.
     */
    private static Observable<Object> initArSdk(String accessToken, String domain) {
        if (!TextUtils.isEmpty(accessToken)) {
            HCLog.info(TAG, "init ar sdk server address:" + domain);
            ArUtil.setDomain(domain);
            ArUtil.init(accessToken);
        }
        return Observable.just(!TextUtils.isEmpty(accessToken));
    }

    /**
     * Calls show() itself and returns the builder, so the caller can read the typed text or
     * dismiss the dialog later. Cancel only dismisses. Confirm is handed entirely to
     * positiveClick, which decides whether the dialog closes. The input is masked and the soft
     * keyboard opens with the dialog.
     */
    public static EditDialogBuilder createPwdEditDialog(String title, String message,
                                                        ButtonParams.OnDialogButtonClick positiveClick, Activity activity) {
        EditDialogBuilder dialogBuilder = new EditDialogBuilder(activity);
        dialogBuilder.setTitle(title)
                .setHint(message)
                .setPasswordType()
                .setCancelable(true)
                .addButton(Utils.getResContext().getString(R.string.hwmconf_dialog_cancle_btn_str), (dialog, button, which) -> dialog.dismiss())
                .addButton(Utils.getResContext().getString(R.string.hwmconf_dialog_confirm_btn_str), positiveClick)
                .setShowSoftInput(true)
                .show();

        return dialogBuilder;
    }

    /**
     * Unlike createPwdEditDialog, this never calls show(), so the caller must show the returned
     * builder. Nicknames are capped at 64 characters. Both buttons carry fixed view ids. Cancel
     * only dismisses, and confirm goes to positiveClick.
     */
    public static EditDialogBuilder buildEditDialog(ButtonParams.OnDialogButtonClick positiveClick, Activity activity) {
        EditDialogBuilder dialogBuilder = new EditDialogBuilder(activity);
        dialogBuilder.setTitle(Utils.getResContext().getString(R.string.hwmconf_joinconf_your_new_nickname))
                .setTitleGravity(android.view.Gravity.CENTER)
                .setTitleColor(com.huawei.hwmmobileconfui.R.color.hwmconf_dialog_title_gray)
                .setTitleSize(com.huawei.hwmmobileconfui.R.dimen.hwmconf_sp_20)
                .setMaxLength(64)
                .setHint(Utils.getResContext().getString(R.string.hwmconf_change_nick_name_hint_new_name))
                .addStyledButton(Utils.getResContext().getString(R.string.hwmconf_dialog_cancle_btn_str),
                        com.huawei.hwmmobileconfui.R.style.hwmconf_ClBtnTransBgGrayTxt,
                        com.huawei.hwmmobileconfui.R.id.hwmconf_participant_item_rename_cancel, (dialog, button, which) -> {
                            dialog.dismiss();
                        })
                .addStyledButton(Utils.getResContext().getString(R.string.hwmconf_dialog_confirm_btn_str),
                        -1, com.huawei.hwmmobileconfui.R.id.hwmconf_participant_item_rename_confirm, positiveClick);
        return dialogBuilder;
    }

    /**
     * Shows the popup right away as a full-screen window anchored to the bottom of the activity's
     * decor view, so the activity must already have its window. A click on an item or outside the
     * popup dismisses it. The cancel row appears only when showCancel is true.
     */
    public static void createLeavePopupWindow(List<PopWindowItem> showList, String title, boolean showCancel,
                                              PopupWindowItemCallBack listener, Activity activity) {
        new PopWindowBuilder(activity).setItems(showList)
                .setItemCallback(listener)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setFocusable(true)
                .setTitle(title)
                .setShowTitle(true)
                .setOutsideTouchable(true)
                .setDismissOnClick(true)
                .setShowCancel(showCancel)
                .showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 适配MateX
     */
    public static void handleMateX(Activity activity) {
        // Does nothing unless LayoutUtil reports the foldable device family. On that family, a
        // large-screen layout is reported to the device API as unfolded, and anything else is
        // reported as folded.
        if (LayoutUtil.isMatex()) {
            if (LayoutUtil.isMatexLargeScreen(activity)) {
                HCLog.info(TAG, "On inMeetingActivity configurationChaned setDevFoledState 0");
                ConfBaseInfoManager.getDeviceApi().setDeviceFoldedState(DeviceFoldedStateType.DEVICE_FOLDED_STATE_UNFOLDED);
            } else {
                HCLog.info(TAG, "On inMeetingActivity configurationChaned setDevFoledState 1");
                ConfBaseInfoManager.getDeviceApi().setDeviceFoldedState(DeviceFoldedStateType.DEVICE_FOLDED_STATE_FOLDED);
            }
        }
    }

    /**
     * Treats the indices as quarter turns from 0 to 3 and detects the wrap between 3 and 0. For
     * example, last 1 and new 0 gives -1, which is anticlockwise. Last 0 and new 3 gives 3, also
     * anticlockwise. Last 3 and new 0 gives -3, which is clockwise. No change, or a half turn
     * (difference of ±2), gives UNKNOWN.
     */
    public static int checkRotation(int newRotationIndex, int lastRotationIndex) {
        int rotationDiff = newRotationIndex - lastRotationIndex;
        if (rotationDiff == -1 || rotationDiff == 3) {
            return Constants.RotationOrientationType.SCREEN_ROTATION_ANTICLOCKWISE.getTypeCode();
        } else if (rotationDiff == 1 || rotationDiff == -3) {
            return Constants.RotationOrientationType.SCREEN_ROTATION_CLOCKWISE.getTypeCode();
        }
        return Constants.RotationOrientationType.SCREEN_ROTATION_UNKNOWN.getTypeCode();
    }

    /*
     * 功能描述 开启投票页面
     */
    public static void startVoteActivity(String voteAccessToken, int role, String language, Activity activity) {
        // Vote info is the copy that handleVoteDisplay stored. With none stored, no page is
        // opened.
        VoteInfo voteInfo = ConfUIState.getInstance().getVoteInfo();
        if (voteInfo == null) {
            HCLog.error(TAG, "voteInfo is null when start Vote Activity");
            return;
        }
        Intent intent = new Intent(activity, VoteActivity.class);
        // The vote page URL is the base, and four query parameters follow a '?'. For example, role
        // 1 and language "en-US" give pageUrl?confuuId=<conf
        // uuid>&nonce=<token>&role=1&lang=en-US.
        intent.putExtra("requestUrl", new StringBuilder(voteInfo.getPageUrl())
                .append("?confuuId=").append(NativeSDK.getConfStateApi().getMeetingInfo().getConfUuid())
                .append("&nonce=").append(voteAccessToken)
                .append("&role=").append(role)
                .append("&lang=").append(language)
                .toString());
        activity.startActivity(intent);
    }

    public static int getGeneralWatchUserId() {
        //获取观看的优先级：锁定观看人id > 服务端多画面(-1) > 广播观看人id > 点名观看人id
        boolean isBroadcast = NativeSDK.getConfStateApi().getConfModeType() == ConfModeType.MODE_TYPE_BROADCAST;
        boolean isRollCall = NativeSDK.getConfStateApi().getConfModeType() == ConfModeType.MODE_TYPE_ROLLCALL;
        boolean inServerMultiPic = ServerMultiPicUtil.isInServerMultiPic();
        // Zero means no watch target from this source, so the checks below fall through to the
        // next rule.
        int broadcastWatchUserId = 0;
        if (isBroadcast) {
            BroadcastInfo broadcastInfo = NativeSDK.getConfStateApi().getConfBroadcastInfo();
            if (broadcastInfo != null) {
                broadcastWatchUserId = broadcastInfo.getWatchUserId();
            } else {
                HCLog.error(TAG, "broadcastInfo null");
            }
        }
        int rollCallWatchUserId = 0;
        if (isRollCall) {
            RollCallInfo rollCallInfo = NativeSDK.getConfStateApi().getConfRollCallInfo();
            if (rollCallInfo != null) {
                rollCallWatchUserId = rollCallInfo.getWatchUserId();
            } else {
                HCLog.error(TAG, "rollCallInfo null");
            }
        }
        // The lock is checked first, so a non-zero lock id wins even when broadcast or roll call
        // ids were read above. For example, lock 55 with broadcast id 1234 returns 55. Lock 0 in
        // broadcast mode with id 1234 and no server multi-picture returns 1234.
        int watchLockUserId = ConfUIConfig.getInstance().getWatchLockUserId();
        if (watchLockUserId != 0) {
            return watchLockUserId;
        }
        if (inServerMultiPic) {
            // -1 stands for server multi-picture instead of a user id, and it outranks broadcast
            // and roll call.
            return -1;
        }
        if (isBroadcast && broadcastWatchUserId != 0) {
            return broadcastWatchUserId;
        }
        if (isRollCall && rollCallWatchUserId != 0) {
            return rollCallWatchUserId;
        }
        // Zero means no specific user should be watched.
        return 0;
    }

    /**
     * Tablets are never forced. On phones, portrait is forced while a conference or call is
     * incoming, or while an audio-only call is in progress.
     */
    public static boolean forcePortrait() {
        return !LayoutUtil.isTablet(Utils.getApp()) &&
                (ConfUIConfig.getInstance().isConfIncoming() || ConfUIConfig.getInstance().isCallIncoming()
                        || (ConfBaseInfoManager.getCallApi().isInCall() && !ConfBaseInfoManager.getCallApi().isVideoCall()));
    }

    public static boolean isLandscape() {
        // Reads the application's configuration, not an activity's, so it reflects the app-wide
        // orientation.
        int orientation = Utils.getApp().getResources().getConfiguration().orientation;
        return Configuration.ORIENTATION_LANDSCAPE == orientation;
    }

    /*
     * 功能描述 handle vote conferences display
     */
    public static boolean  handleVoteDisplay(VoteInfo newVoteInfo) {
        // Vote info is stored before any check, so startVoteActivity always sees the latest info
        // even when the menu ends up hidden. newVoteInfo must be non-null.
        ConfUIState.getInstance().setVoteInfo(newVoteInfo);
        boolean voteEnable = newVoteInfo.getVoteEnable();
        boolean hasVote = newVoteInfo.getHasVote();
        boolean hasVoteUrl = !TextUtils.isEmpty(newVoteInfo.getPageUrl());
        ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
        HCLog.info(TAG, "voteEnable:" + voteEnable + ";hasVote:" + hasVote + "; hasUrl:" + hasVoteUrl
                + "; vote role:" + confRole);
        // The engine names the roles in two forms (ROLE_HOST is CONF_HOST, ROLE_AUDIENCE is ATTENDEE_VIEW_ONLY ...).
        switch (confRole) {
            case CONF_HOST:
            case CO_HOST:
            case ROLE_HOST:
            case ROLE_COHOST:
                ConfUIState.getInstance().setDisplayVoteMenu(voteEnable && hasVoteUrl);
                return voteEnable && hasVoteUrl;
            case ATTENDEE:
            case ROLE_ATTENDEE:
                ConfUIState.getInstance().setDisplayVoteMenu(voteEnable && hasVote && hasVoteUrl);
                return voteEnable && hasVote && hasVoteUrl;
            case ATTENDEE_VIEW_ONLY:
            case ROLE_AUDIENCE:
                ConfUIState.getInstance().setDisplayVoteMenu(false);
                return voteEnable && hasVote && hasVoteUrl;
            // For any other role, setDisplayVoteMenu is not called, so the previous menu flag
            // stays and the method returns false.
            default:
        }
        return false;
    }

    /**
     * 判断当前是否已入会
     *
     * @return boolean
     */
    public static boolean isInConf() {
        JoinStatusType type = NativeSDK.getConfStateApi().getJoinStatus();
        HCLog.error(TAG, "joinStatusType is : " + type);
        // Only JOIN_STATUS_INCONF counts as joined. Every other join status returns false.
        return type == JoinStatusType.JOIN_STATUS_INCONF;
    }

    public static int getArWatchId() {
        int watchId = getGeneralWatchUserId();
        // When an AR assist starter exists, that user replaces the normal watch target from
        // getGeneralWatchUserId.
        if (ConfBaseInfoManager.getArAssistApi().getArAssistStarter() != null) {
            watchId = ConfBaseInfoManager.getArAssistApi().getArAssistStarter().getUserId();
        }
        return watchId;
    }

    public static void handleAiCapability() {
        AICapability aiCapability = ConfBaseInfoManager.getDeviceApi().getAICapability();
        // A null capability, or one without background processing support, leaves the virtual
        // background uninitialised.
        if (aiCapability != null && aiCapability.getSupportBackgroundProcess()) {
            VirtualBackgroundUtils.initVirtualBackground();
        }
    }

    public static void handleArAssistStateChanged(ArAssistState arAssistState, InMeetingView inMeetingView, String domain) {
        HCLog.info(TAG, "onConfArAssistStateChanged:" + arAssistState);
        // On a device without AR support, PREPARE locks watching onto the AR starter and requests
        // high-resolution video of that stream. All other states are ignored on such a device.
        if (!ArUtil.isSupportArAssist()) {
            if (arAssistState == ArAssistState.AR_ASSIST_STATE_PREPARE) {
                ConfUIConfig.getInstance().setWatchLockUserId(getArWatchId());
                RemoteViewWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
            }
            return;
        }
        // Only the AR starter restores its own view on STOP. It does so through backFromArAssist
        // and then drops the watch resolution back.
        if (arAssistState == ArAssistState.AR_ASSIST_STATE_STOP) {
            if (ConfUIState.getInstance().isArAssistCreator()) {
                backFromArAssist(inMeetingView);
                RemoteViewWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_FUZZ);
            }
        } else {
            // The starter already set up its AR view in handleArAssistBtn, which marked it as
            // creator before requesting PREPARE. The resulting state change stops here.
            if (ConfUIState.getInstance().isArAssistCreator()) {
                HCLog.info(TAG, "ensure self is ar starter");
                return;
            }

            // Prevents running the attendee AR setup twice while the user is already on the AR
            // fragment.
            if (ArUtil.isInArFragment(inMeetingView)) {
                HCLog.info(TAG, "attendee has already joined the Ar assist");
                return;
            }
            initArForAttendee(inMeetingView, domain);
        }
    }

    /**
     * Restores the view immediately and does not rebuild the renderer, unlike backFromArAssist.
     */
    public static void attendeeBackFromArAssist(InMeetingView inMeetingView) {
        inMeetingView.reloadToolbarMenu();
        initInConfViewBackFromAr(inMeetingView);
        ConfUIState.getInstance().setArAssistCreator(false);
    }

    public static void backFromArAssist(InMeetingView inMeetingView) {
        inMeetingView.reloadToolbarMenu();
        // The renderer is torn down and rebuilt for the MMR server type before the meeting view is
        // restored.
        reInitRender(Utils.getApp(), ConfServerType.MMR);
        //延时1s后恢复会中界面
        new Handler().postDelayed(() -> initInConfViewBackFromAr(inMeetingView), 1000);
        ConfUIState.getInstance().setArAssistCreator(false);
    }

    /**
     * Reverses the AR-mode changes. It restores sensor orientation, hides the AR camera menu,
     * shows the video and participant buttons again, and re-syncs the camera and mic buttons from
     * the device manager's current state. The role strategy then re-initialises the view.
     */
    private static void initInConfViewBackFromAr(InMeetingView inMeetingView) {
        inMeetingView.refreshPageIndex(inMeetingView.getViewPageCurrentItem());
        inMeetingView.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        inMeetingView.setToolbarMenuVisibility(com.huawei.hwmmobileconfui.R.id.hwmconf_inmeeting_ar_camera_menu, View.GONE);
        inMeetingView.setToolbarMenuVisibility(com.huawei.hwmmobileconfui.R.id.hwmconf_inmeeting_video_btn, View.VISIBLE);
        inMeetingView.setToolbarMenuVisibility(com.huawei.hwmmobileconfui.R.id.hwmconf_inmeeting_participants_btn, View.VISIBLE);
        inMeetingView.updateCameraBtn(NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON);
        inMeetingView.updateMicBtn(!NativeSDK.getDeviceMgrApi().getMicState());
        ConfRoleStrategyFactory.getStrategy().initView(inMeetingView, true);
        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        //AR状态切页恢复
        inMeetingView.updateConfInfo(meetingInfo);
        inMeetingView.enableOrientationListener(true);
        inMeetingView.setConfToolbarEnable(true);
        inMeetingView.setToolbarVisibility(View.VISIBLE);
        inMeetingView.updateTipsLayout(true);
        // The base info looked up by conference id is used without a null check. For an experience
        // conference created by this user, a sticky event is posted, so subscribers that register
        // later still receive the play request.
        ConfBaseInfo confBaseInfo = ConfBaseInfoManager.getConfMgrApi().getConfBaseInfo(meetingInfo.getConfId());
        if (confBaseInfo.getIsExperienceConf() && ConfInfoUtil.isCreator(confBaseInfo)) {
            EventBus.getDefault().postSticky(new ExperienceConfVideoPlayEvent(true));
        }
    }

    /**
     * Returns true at once. Everything else runs only when the login token observable emits, and a
     * token error is only logged, leaving the view unchanged. The preference key is set to false
     * before the token is requested.
     */
    public static boolean handleArAssistBtn(String domain, InMeetingView inMeetingView) {
        PreferenceUtils.save("mjet_preferences", "ar_assist_new_remind", false, Utils.getApp());
        LoginInfoCache.getInstance(Utils.getApp()).getToken().subscribe(authToken -> {
            HCLog.info(TAG, "start Ar assist server address:" + domain);
            if (TextUtils.isEmpty(authToken)) {
                HCLog.error(TAG, "start Ar assist token is invalid");
            }
            initArSdk(authToken, domain);
            // The creator flag is set before PREPARE is requested, so the PREPARE state change
            // returns early in handleArAssistStateChanged instead of treating this user as an
            // attendee.
            ConfUIState.getInstance().setArAssistCreator(true);
            inMeetingView.switchViewPage(6);
            //hide left pager
            inMeetingView.setPageIndexVisibility(View.GONE);
            inMeetingView.setTopBarVisibility(View.GONE);
            //隐藏底部栏
            inMeetingView.setToolbarVisibility(View.GONE);
            inMeetingView.setToolbarMenuVisibility(com.huawei.hwmmobileconfui.R.id.hwmconf_inmeeting_ar_camera_menu, View.VISIBLE);
            inMeetingView.setToolbarMenuVisibility(com.huawei.hwmmobileconfui.R.id.hwmconf_inmeeting_video_btn, View.GONE);
            inMeetingView.setToolbarMenuVisibility(com.huawei.hwmmobileconfui.R.id.hwmconf_inmeeting_participants_btn, View.GONE);
            inMeetingView.updateTipsLayout(false);
            inMeetingView.setBottomTipsParams("", -1);
            // On success the virtual background is removed. handleCloseArAssist puts it back after
            // a successful stop. A failure is counted with the SDK error value, and the view is
            // left in AR layout.
            ConfBaseInfoManager.getArAssistApi().setArAssistState(ArAssistState.AR_ASSIST_STATE_PREPARE, new SdkCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    HCLog.info(TAG, "prepare ar assist succeed");
                    VirtualBackgroundUtils.removeVirtualBackground();
                    Foundation.getUTHandle().addUTActionCounter("ut_event_ar_assisting",
                            "start", "success");
                }

                @Override
                public void onFailed(SDKERR sdkerr) {
                    HCLog.error(TAG, "start ar assist failed:" + sdkerr);
                    Foundation.getUTHandle().addUTActionCounter("ut_event_ar_assisting",
                            "start", "fail",
                            String.valueOf(sdkerr.getValue()));
                }
            });
        }, error -> HCLog.error(TAG, " registerCorp error " + error.getMessage()));

        return true;
    }

    public static void initArForAttendee(InMeetingView inMeetingView, String domain) {
        // The toolbar switches to AR mode before the starter check, so both branches below see the
        // AR camera menu and the hidden video and participant buttons.
        MeetingAttendeeBaseInfo baseInfo = ConfBaseInfoManager.getArAssistApi().getArAssistStarter();
        int selfId = NativeSDK.getConfStateApi().getSelfConstantInfo().getUserId();
        boolean isArAssist = true;
        inMeetingView.setToolbarMenuVisibility(com.huawei.hwmmobileconfui.R.id.hwmconf_inmeeting_ar_camera_menu, View.VISIBLE);
        inMeetingView.setToolbarMenuVisibility(com.huawei.hwmmobileconfui.R.id.hwmconf_inmeeting_video_btn, View.GONE);
        inMeetingView.setToolbarMenuVisibility(com.huawei.hwmmobileconfui.R.id.hwmconf_inmeeting_participants_btn, View.GONE);
        if (baseInfo == null) {
            isArAssist = false;
            ConfUIState.getInstance().setArAssistCreator(false);
            HCLog.error(TAG, "cannot get ar starter information");
        } else {
            HCLog.info(TAG, "ar assist id:" + baseInfo.getUserId() + "; selfId:" + selfId);
            // Only a starter whose id equals this user's id counts as the creator. A missing
            // starter also counts as not the creator.
            if (baseInfo.getUserId() != selfId) {
                isArAssist = false;
            }
        }
        // The creator flag is set after the branches. A user found to be the starter skips the AR
        // SDK init and page switch below.
        ConfUIState.getInstance().setArAssistCreator(isArAssist);

        if (!isArAssist) {
            // Landscape is set before the token arrives. The AR SDK init, the attendee-join flag
            // and the switch to view page 6 happen only inside the token callback.
            inMeetingView.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            LoginInfoCache.getInstance(Utils.getApp()).getToken().subscribe(authToken -> {
                HCLog.info(TAG, "start Ar assist server address:" + domain);
                if (TextUtils.isEmpty(authToken)) {
                    HCLog.error(TAG, "start Ar assist token is invalid");
                }
                ConfUIState.getInstance().setArAttendeeJoin(true);
                initArSdk(authToken, domain);
                inMeetingView.switchViewPage(6);
                inMeetingView.setPageIndexVisibility(View.GONE);
                inMeetingView.updateTipsLayout(false);
                inMeetingView.setBottomTipsParams("", -1);
                Foundation.getUTHandle().addUTActionCounter("ut_event_ar_assisting",
                        "join", "success");
            }, error -> HCLog.error(TAG, " registerCorp error " + error.getMessage()));
        }
    }

    public static void handleCloseArAssist(InMeetingView view) {
        HCLog.info(TAG, "click close ar in InmeetingPresenter");
        PreferenceUtils.save("mjet_preferences", "stop_ar_assist_new_remind", false, Utils.getApp());
        // The preference above is saved even when the view is null. Without a view, no stop
        // request is sent.
        if (view == null) {
            HCLog.error(TAG, " handleVideoConf mInMeetingView is null ");
            return;
        }
        // This method sends only the stop request. View restoration is in backFromArAssist and
        // attendeeBackFromArAssist.
        ConfBaseInfoManager.getArAssistApi().setArAssistState(ArAssistState.AR_ASSIST_STATE_STOP, new SdkCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                HCLog.info(TAG, "close ar assist succeed");
                if (VirtualBackgroundUtils.isSupportVirtualBackground()) {
                    VirtualBackgroundUtils.setVirtualBackground();
                }
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
                HCLog.error(TAG, "close ar assist failed:" + sdkerr);
            }
        });
    }

    private static void reInitRender(Context context, ConfServerType serverType) {
        HCLog.info(TAG, " reInitRender confServerType: " + serverType);
        // The old renderer is released before a new one is created for the given server type.
        // Reversing the two calls would leave the new renderer uninitialised.
        RenderManager.getIns().unInitRender();
        RenderManager.getIns().initVideoRender(context, serverType);
    }

    public static boolean isConfToolbarVisible() {
        ToolbarState toolbarState = EventBus.getDefault().getStickyEvent(ToolbarState.class);
        // With no ToolbarState posted, this returns false. It also returns false once the activity
        // is marked destroyed, even if the last state said shown.
        return toolbarState != null && toolbarState.isShow() && !toolbarState.isActivityDestroyed();
    }

    public static void doFloatWindowLogic() {
        //移除所有悬浮窗
        FloatWindowsManager.getInstance().removeAllFloatWindow(Utils.getApp());
        if (!ConfUIConfig.getInstance().isForegroundHideFloatView()) {
            ConfUIConfig.getInstance().setForegroundHideFloatView(true);
        }
        //存在视频请求提示时重新处理
        if (FloatWindowsManager.getInstance().hadAddVideoPrompt()) {
            CallObserverV2.handleAddVideoRequest();
        }
    }

    public static void prepareForCall(Activity activity) {
        // The screen-reflection check runs only while neither a call nor a conference is
        // connected. Once either is connected, the call always proceeds to the difference handler.
        if (!(ConfBaseInfoManager.getCallApi().isCallConnected() || NativeSDK.getConfStateApi().getConfIsConnected())) {
            if (AntiHijackingUtil.isReflectScreen(Utils.getApp())) {
                return;
            }
        }
        ConfUI.getInMeetingDifferenceHandle().prepareForCall(activity);
    }
}
