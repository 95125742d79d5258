/*
 * Receives conference-manager notifications from the native SDK and turns them into app-side
 * effects: UI flags, dialogs, toasts, event-bus posts, media and foreground-service control, chat
 * startup and a local join history. One instance, created lazily through the holder class,
 * registers itself as the SDK callback in its constructor, so every notification reaches that same
 * object. The connected notification sets up rendering, device options, the foreground service,
 * history saving and a network-type observer. The ended notification undoes much of this: it
 * clears UI resources, unregisters that observer and releases any temporary anonymous uuid
 * recorded by the temp-user notification. The join type read from ConfRouter decides whether
 * history is saved and into which store.
 */
package com.huawei.hwmconf.presentation.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;

import com.huawei.cloudlink.permission.R;
import com.huawei.cloudlink.tup.TupConfig;
import com.huawei.conference.model.dotting.JoinSucceededData;
import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmbiz.eventbus.JoinVmrState;
import com.huawei.hwmbiz.eventbus.TokenInvalidState;
import com.huawei.hwmbiz.eventbus.UuidState;
import com.huawei.hwmbiz.im.SensitiveWordFilter;
import com.huawei.hwmbiz.login.LogoutUtil;
import com.huawei.hwmbiz.login.cache.LoginStatusCache;
import com.huawei.hwmbiz.setting.cache.PrivateConfigCache;
import com.huawei.hwmbiz.util.ConfInfoUtil;
import com.huawei.hwmcommonui.ui.popup.dialog.base.ControllerNavigator;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.eventbus.ExperienceConfVideoPlayEvent;
import com.huawei.hwmconf.presentation.eventbus.JoinConfFailedState;
import com.huawei.hwmconf.presentation.model.HWMIncomingAnswerType;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmconf.presentation.util.ForegroundServiceUtil;
import com.huawei.hwmconf.presentation.util.MediaUtil;
import com.huawei.hwmconf.presentation.view.activity.InMeetingBaseActivity;
import com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager;
import com.huawei.hwmconf.sdk.dao.impl.ConfSysDaoImpl;
import com.huawei.hwmconf.sdk.dao.impl.ConfUserDaoImpl;
import com.huawei.hwmconf.sdk.dao.model.ConfInfoDaoModel;
import com.huawei.hwmconf.sdk.dao.model.ConfListDaoModel;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.HwmContext;
import com.huawei.hwmfoundation.hook.api.ApiFactory;
import com.huawei.hwmfoundation.utils.PreferenceUtils;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmfoundation.utils.network.NetworkChangeObserver;
import com.huawei.hwmfoundation.utils.network.NetworkChangeReceiver;
import com.huawei.hwmfoundation.utils.network.NetworkType;
import com.huawei.hwmfoundation.utils.network.NetworkUtils;
import com.huawei.hwmfoundation.utils.route.HCActivityManager;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.common.RenderHelper;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.LeaveConfMode;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.ConfIncomingInfo;
import com.huawei.hwmsdk.model.result.TmpUserInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomDynamicInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ConfBaseInfoManager;
import unnamed.ToastBuilder;
import unnamed.ConfChatManager;
import unnamed.PinyinCacheUtil;
import unnamed.DottingHttpManager;

// 监听会议通知类
public class ConfMgrObserver extends ConfMgrNotifyCallback
{
    /**
     * Holder idiom: the JVM initializes this nested class, and so creates INSTANCE, on the first
     * getInstance call, and class initialization is thread-safe without explicit locking.
     */
    public static class ConfMgrObserverHolder{
        private static ConfMgrObserver INSTANCE = new ConfMgrObserver();

        private ConfMgrObserverHolder() {
        }
    }
    /**
     * Limit read by the delayed retry in saveConfHistory while the join type is still empty; the
     * exact number of attempts it allows is traced there.
     */
    private static final int GET_JOIN_CONF_TYPE_MAX_RETRY_COUNT = 2;
    private static final String TAG = ConfMgrObserver.class.getSimpleName();
    /**
     * Set by onTmpUserInfoNotify and consumed by releasePrevTmpUuid when the conference ends,
     * which nulls it, so the temporary data for one uuid is cleared once.
     */
    private UuidState anonymousOfflineConfUuidState; // 临时登录用户的uuid(会议中或者刚会议结束)

    //获取confType时重试次数
    private int confTypeRetryCount = 0;

    /**
     * Private so only the holder creates the instance; notifications can arrive only after
     * getInstance has run at least once, because registration happens here.
     */
    private ConfMgrObserver()
    {
        init();
    }

    public static ConfMgrObserver getInstance()
    {
        return ConfMgrObserverHolder.INSTANCE;
    }

    private void init()
    {
        // The SDK calls back the overridden notify methods of this object from now on; nothing
        // here removes the registration.
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(this);
    }

    /**
     * 匿名会议注销
     *
     * @param reason SDK ERR 枚举值
     * @param reasonDesc 错误描述
     */
    @Override
    public void onAnonyJoinConfLogoutNotify(SDKERR reason, String reasonDesc)
    {
        // The SDK reason and description are not used; every anonymous logout leads to the same
        // clearing of login data.
        handleAnonymousJoinConfLogoutNotify();
    }

    /**
     * Runs when the SDK reports the conference connected; the steps are mostly independent side
     * effects, but the network baseline must be recorded before the observer is registered at the
     * end.
     */
    @Override
    public void onConfConnectedNotify(ConfConnectedInfo info) {
        HCLog.info(TAG, " recv onConfConnectedNotify anonymousOfflineConfUuidState : " + anonymousOfflineConfUuidState);
        ConfUIConfig.getInstance().clearIncomingCall();
        // A zero start time marks the first connection for the current UI state, so the
        // join-success dotting is reported only then and not again while the start time stays
        // recorded.
        if (ConfUIConfig.getInstance().getStartTime() == 0) {
            ConfUIConfig.getInstance().setStartTime(System.currentTimeMillis());
            DottingHttpManager.joinSucceeded(new JoinSucceededData());
        }
        // Resets the history retry counter so saveConfHistory gets its full set of delayed
        // attempts for this connection.
        confTypeRetryCount = 0;
        // 初始化会议渲染
        RenderHelper.init(info);

        // Asynchronous: beauty is applied whenever the private config emits, and a failure only
        // logs, leaving the device setting unchanged.
        HWMBizSdk.getPrivateConfigApi().isOpenBeauty().subscribe((isBeauty) -> {
            NativeSDK.getDeviceMgrApi().enableBeauty(isBeauty);
        },(e) -> {
            HCLog.error(TAG, "onConfConnectedNotify isOpenBeauty error " + e);
        });

        //防啸叫自动开关功能
        HWMBizSdk.getPrivateConfigApi().isHowlAutoMute().subscribe((isHowlAutoMute) -> {
            NativeSDK.getDeviceMgrApi().enableHowlingDetection(isHowlAutoMute);
        },(e) -> {
            HCLog.error(TAG, "isHowlAutoMute error " + e);
        });

        // Marks the app as in a call; onConfEndedNotify sets this back to false.
        ConfUI.getInstance().getInMeetingDifferenceHandle().setCurrentCallState(true);

        // 是否需要启动forbidden文件共享
        ConfUIConfig.getInstance().refreshSharingLockEnable();
        // 是否需要启动forbidden打开关闭外呼号码开关
        ConfUIConfig.getInstance().refreshOutgoingShowNumber();
        // P2P入会后不启动前台服务
        if (ConfUIConfig.getInstance().isP2PConf()) {
            // For P2P calls the foreground service is not started here; the log states it is
            // started later once there are more than two attendees.
            HCLog.info(TAG, " onConfConnectedNotify is p2p conf , start foreground service when attendee size above 2 ");
        }
        else {
            ForegroundServiceUtil.startForegroundService(Utils.getApp());
        }

        // Prefers the VMR conference id and falls back to the plain conference id when the VMR one
        // is empty, e.g. vmrConfId "" and confId "123" gives "123"; the result is null when info
        // is null.
        String vmrConfId = info != null ?
                !TextUtils.isEmpty(info.getVmrConfId()) ?
                        info.getVmrConfId() :
                        info.getConfId():
                null;

        if (info != null) {
            // Stores the meeting in local history; the method filters by join type itself and may
            // retry later.
            saveConfHistory(vmrConfId, info.getConfSubject());

            // Only meetings joined by answering an incoming invitation add this common join UT
            // record here.
            if (ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_NEW_INCOMING_CONF)) {
                Foundation.getUTHandle().addUTCommonJoinConf(vmrConfId, 4, "0", "");
            }
        }
        if (TupConfig.isNeedConfChat()) {
            // 启动会议聊天
            ConfChatManager.getInstance().startConfChat();
        }

        // Both helpers run even when info is null; handExperienceConf returns early in that case.
        handExperienceConf(info);
        handleEnableBrighten();

        // For a call turned into a conference, the foreground service is restarted and an open
        // audio float window restarts its call timer.
        if (ConfUIConfig.getInstance().isCallTransToConf()) {
            ForegroundServiceUtil.restartForegroundService(Utils.getApp());
            if (FloatWindowsManager.getInstance().isAudioFloatMode()) {
                FloatWindowsManager.getInstance().resetAudioFloatWindowCallTime();
            }
        }

        // Records the current type as the baseline the observer compares against, so it toasts
        // only on later changes.
        lastNetworkType = NetworkUtils.getNetworkType(Utils.getApp());
        // Warns about mobile data when the network is known and not Wi-Fi.
        if (!(lastNetworkType == NetworkType.NETWORK_UNKNOWN || lastNetworkType == NetworkType.NETWORK_WIFI)) {
            ToastBuilder.create().setContext(Utils.getResContext()).setText(Utils.getResContext().getString(com.huawei.hwmmobileconfui.R.string.hwmconf_using_mobile_traffic)).show();
        }
        // Guards against registering the same observer twice when a connected notification arrives
        // more than once.
        if (!NetworkChangeReceiver.isObserverRegistered(networkChangeObserver)) {
            NetworkChangeReceiver.registerObserver(networkChangeObserver);
        }
    }

    /**
     * Runs on conference end: clears the pinyin cache and call state, handles the end reason with
     * its cleanup, reports an invalid token if one was recorded, then stops network observation.
     */
    @Override
    public void onConfEndedNotify(SDKERR reason, String confId, ConfEndInfo info)
    {
        HCLog.info(TAG, " onConfEndedNotify reason: " + reason + " , anonymousOfflineConfUuidState : " + anonymousOfflineConfUuidState);
        clearPinyinCache();
        ConfUI.getInstance().getInMeetingDifferenceHandle().setCurrentCallState(false);
        handleConfEnded(reason, info);
        //token失效时通知并上报
        if (LoginStatusCache.getTokenInValidError() != null) {
            SDKERR sdkerr = TokenInvalidState.transSDKERR(LoginStatusCache.getTokenInValidError());
            EventBus.getDefault().post(new TokenInvalidState(LoginStatusCache.getTokenInValidError()));
            Foundation.getUTHandle().addUTActionCounter("leave_conf_invalid_token", sdkerr == null ? "" : String.valueOf(sdkerr.getValue()));
        }

        // Pairs with the registration in onConfConnectedNotify so mobile-data toasts stop outside
        // a meeting.
        NetworkChangeReceiver.unregisterObserver(networkChangeObserver);
    }

    @Override
    public void onConfIncomingErrorNotify(SDKERR result, String reasonDesc) {
        HCLog.info(TAG, " onConfIncommingErrorNotify result: " + result + " reasonDesc: " + reasonDesc);
        // Only the port-detection failure is shown to the user; other errors are only logged.
        if (result == SDKERR.SDK_SVN_DETECT_FAILED) {
            // A dialog needs a current activity; without one, the same text is shown as a 5-second
            // toast on the application context.
            if (HCActivityManager.getInstance().getCurActivity() != null) {
                ConfUI.getInstance().getiBaseDailogHandle().confirmAlertDialog(
                        Utils.getResContext().getString(R.string.hwmconf_incoming_call_detect_port_fail),
                        Utils.getResContext().getString(R.string.hwmconf_record_end_i_know),
                        Gravity.CENTER, (dialog, button, which) -> dialog.dismiss(),
                        HCActivityManager.getInstance().getCurActivity());
            }
            else {
                HCLog.info(TAG, " onConfIncommingErrorNotify getCurActivity is null!");
                showToast(Utils.getResContext().getString(R.string.hwmconf_incoming_call_detect_port_fail), 5000, Gravity.CENTER);
            }
        }
    }

    @Override
    public void onConfIncomingNotify(ConfIncomingInfo confIncomingInfo) {
        if (confIncomingInfo == null) {
            HCLog.info(TAG, "receive conf but confIncomingInfo is null");
            return;
        }
        // 获取已有会议时的来电接听行为
        HWMIncomingAnswerType incomingAnswerType = ConfUI.getInComingHandle().answerTypeOnConfIncoming();
        HCLog.info(TAG, "recv onConfIncommingNotify incomingAnswerType: " + incomingAnswerType +
                " confMediaType: " + confIncomingInfo.getConfMediaType());

        // 自动拒绝不需要跳转界面，只需执行拒绝动作即可
        if (HWMIncomingAnswerType.HWM_IMCOMING_AUTO_DECLINE == incomingAnswerType) {
            // Auto-decline rejects the call through the SDK without finishing activities, setting
            // the incoming flag or ringing.
            NativeSDK.getConfMgrApi().rejectConf(confIncomingInfo.getConfHandle(), new SdkCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    HCLog.info(TAG, " rejectConf onSuccess ");
                }

                @Override
                public void onFailed(SDKERR reason) {
                    HCLog.info(TAG, " rejectConf onFailed retCode: " + reason);
                }
            });

            return;
        }

        // An in-meeting screen in the foreground is closed so the incoming-call flow can take
        // over.
        Activity activity = HCActivityManager.getInstance().getResumeActivity();
        if (activity instanceof InMeetingBaseActivity){
            activity.finish();
        }

        // 记录通话标记
        ConfUIConfig.getInstance().setConfIncoming(true);

        // The router returns false when it does not show the incoming call; then no ring is
        // played, though the incoming flag stays set.
        if (!ConfRouter.actionNewIncomingConfEx(confIncomingInfo, HWMIncomingAnswerType.HWM_INCOMING_AUTO_ANSWER == incomingAnswerType)) {
            HCLog.info(TAG, " do not ring since not in conf");
            return;
        }

        // Rings unless auto-answer is on and an activity is resumed; auto-answer with the app in
        // the background still rings.
        if (!(HWMIncomingAnswerType.HWM_INCOMING_AUTO_ANSWER == incomingAnswerType
                && HCActivityManager.getInstance().getResumeActivity() != null)) {
            // The ring setting and then the vibration setting are read one after the other; the
            // incoming flag is checked only after both emit, so a call already answered or cleared
            // by then stays silent.
            HWMBizSdk.getPrivateConfigApi().isCallCommingRing().subscribe((coming) -> {
                HWMBizSdk.getPrivateConfigApi().isOpenShock().subscribe((shock) -> {
                    //仍处于来电状态时才播放铃声
                    if (ConfUIConfig.getInstance().isConfIncoming()) {
                        MediaUtil.getInstance().playCallRingNoticeBySystemAndAppSetting(coming, shock);
                    } else {
                        HCLog.warn(TAG, " playCallRing failed, not in conf coming.");
                    }
                }, (e) -> {
                    HCLog.error(TAG, " isCallCommingRing " + e.toString());
                });
            }, (e) -> {
                HCLog.error(TAG, " isCallCommingRing " + e.toString());
            });
        } else {
            HCLog.info(TAG, " do not ring since  isAutoAnswer is true");
        }
    }

    @Override
    public void onStartReJoinConfNotify(LeaveConfMode leaveConfMode) {
        // Delegates to handleRecallNotify, which uses the leave mode to decide on the toast.
        handleRecallNotify(leaveConfMode);
    }

    @Override
    public void onTmpUserInfoNotify(TmpUserInfo tmpUserInfo) {
        // 获取匿名/未登录用户的uuid
        String uuid = tmpUserInfo == null ? null : tmpUserInfo.getUuid();
        // A null info or empty uuid is ignored and any earlier temporary uuid state is kept.
        if (TextUtils.isEmpty(uuid)) {
            HCLog.error(TAG, " onTmpUserInfoNotify invalid uuid ");
            return;
        }
        HCLog.info(TAG, " onTmpUserInfoNotify uuid : " + String.format(uuid));
        UuidState uuidState = new UuidState(uuid);
        uuidState.setIsTempUuid(true);
        // Posted sticky so subscribers registering later still receive the uuid; the same object
        // is removed again in releasePrevTmpUuid.
        EventBus.getDefault().postSticky(uuidState);
        //记录临时uuid，会议结束后释放
        anonymousOfflineConfUuidState = uuidState;
    }

    @Override
    public void onWaitingRoomDynamicInfoNotify(WaitingRoomDynamicInfo info) {
        // A null info is logged and ignored.
        if (info == null) {
            HCLog.error(TAG, "waitingRoomInfo is null");
            return;
        }
        HCLog.info(TAG, " onWaitingRoomDynamicInfoNotify, waitingRoomIMGroupId = " + info.getDynamicIMGroupId());
        // The group id is parsed with 0 as fallback: a non-zero id starts that group chat,
        // otherwise the general conference chat starts, e.g. an unparsable "abc" gives 0 and
        // startConfChat.
        long dynamicIMGroupId = StringUtil.string2Long(info.getDynamicIMGroupId(), 0);
        if (dynamicIMGroupId != 0L) {
            ConfChatManager.getInstance().startGroupChat(dynamicIMGroupId);
        } else {
            ConfChatManager.getInstance().startConfChat();
        }
    }

    @Override
    public void onWaitingRoomInfoNotify(WaitingRoomInfo info) {
        if (info == null) {
            HCLog.error(TAG, "waitingRoomInfo is null");
            return;
        }
        // Waiting-room info is acted on only while the SDK join status is actually the waiting
        // room; otherwise the notification is just logged.
        JoinStatusType joinStatusType = NativeSDK.getConfStateApi().getJoinStatus();

        HCLog.info(TAG, "isInWaitingRoom joinStatusType : " + joinStatusType);
        boolean isInWaitingRoom = joinStatusType == JoinStatusType.JOIN_STATUS_WAITINGROOM;
        if (isInWaitingRoom) {
            HCLog.info(TAG, " onWaitingRoomInfoNotify, waitingRoomIMGroupId = " + info.getWaitingRoomIMGroupId());
            // 开启等候室im通知
            ConfChatManager.getInstance().startWaitingRoomChat(info);
        }
    }

    /**
     * Anonymous logout reuses the common logout data clearing.
     */
    private void handleAnonymousJoinConfLogoutNotify()
    {
        HCLog.info(TAG, " handleAnonymousJoinConfLogoutNotify ");
        // 清除匿名用户信息
        clearCommonResource();
    }

    private void clearCommonResource() {
        LogoutUtil.logoutClearData();
    }
    
    /**
     * Takes a non-null end info: when another host did not close the meeting, a
     * JoinConfFailedState is posted (not sticky); otherwise a non-cancelable dialog names the
     * other host.
     */
    private void confIsEnded(SDKERR closeReason, ConfEndInfo htmEndInfo)
    {
        if (!htmEndInfo.getIsClosedByOtherHost()) {
            EventBus.getDefault().post(new JoinConfFailedState(closeReason, ""));
        }
        else {
            Activity activity = HCActivityManager.getInstance().getCurActivity();
            // Without a current activity the other-host message is not shown at all.
            if (activity == null) {
                HCLog.error(TAG, "no activity exists now");
                return;
            }
            // 提示会议已被其他主持人结束
            new ControllerNavigator(activity).setMessage(
                    String.format(Utils.getResContext().getString(R.string.hwmconf_host_ended_meeting), htmEndInfo.getOtherHost()))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addButton(Utils.getResContext().getString(R.string.hwmconf_conflict_i_know), (d, b, i) -> d.dismiss())
                    .show();
        }
    }

    /**
     * getMethod checks that a public clearCache exists before it is called; if it is absent, the
     * exception is caught and only logged.
     */
    private void clearPinyinCache()
    {
        try {
            PinyinCacheUtil.class.getMethod("clearCache");
            PinyinCacheUtil.clearCache();
        }
        catch (NoSuchMethodException noSuchMethodException) {
            HCLog.error(TAG, "no clearCache");
        }
    }

    /**
     * Maps the end reason to a user-facing action; network break, timeout and rejoin failures only
     * log and post no JoinConfFailedState. The cleanup after the chain runs for every reason.
     */
    private void handleConfEnded(SDKERR closeReason, ConfEndInfo htmEndInfo) {
        if (closeReason == SDKERR.SDK_CONFCTRL_CONF_END_CHAIR_HANGUP) {
            hangupByHost(closeReason);
        } else if (closeReason == SDKERR.SDK_CONFCTRL_CONF_END_STOP_CONF
                || closeReason == SDKERR.SDK_CONFCTRL_CONF_END_SELF_END) {
            confIsEnded(closeReason, htmEndInfo);
        } else if (closeReason == SDKERR.CMS_ONLINE_CONF_IN_COMMUNAL) {
            EventBus.getDefault().postSticky(new JoinVmrState(htmEndInfo));
        } else if (closeReason == SDKERR.SDK_NO_STREAM_END_CONF_NET_BREAK) {
            HCLog.info(TAG, "no stream end conf");
        } else if (closeReason == SDKERR.SDK_CONFCTRL_TIMEOUT) {
            HCLog.info(TAG, "end conf since time out");
        } else if (closeReason == SDKERR.CMS_CTRL_HANGUP_MMR_REJOIN_FAILED
                || closeReason == SDKERR.SDK_CONF_END_MMR_REJOIN_FAIL) {
            HCLog.info(TAG, "end conf mmr rejoin failed");
        }
        else {
            // 其他场景通知上层展示结束会议UI
            EventBus.getDefault().postSticky(new JoinConfFailedState(closeReason, ""));
        }
        // Cleanup shared by all reasons: service, players, UI resources, the sensitive-word table
        // and the temporary uuid.
        ForegroundServiceUtil.stopForegroundService(Utils.getApp(),false);

        // 停止所有播放
        MediaUtil.getInstance().stopPlayer();

        // 清空会议UI资源
        ConfUIConfig.getInstance().clearConfUIResource();

        // 清空敏感词表
        SensitiveWordFilter.ins().loadData("");
        //释放预匿名会议临时id
        releasePrevTmpUuid();
    }

    /**
     * Does nothing unless a temporary uuid was recorded; it then clears the temporary login data
     * for that uuid.
     */
    private void releasePrevTmpUuid() {
        if (null != anonymousOfflineConfUuidState) {
            HCLog.info(TAG, " enter releasePrevTmpUuid ");
            // Drops the factory-held PrivateConfigCache instance that was used during the
            // temporary session.
            ApiFactory.getInstance().releaseCacheInstance(PrivateConfigCache.class);
            LogoutUtil.logoutClearTmpData(anonymousOfflineConfUuidState.getUuid());
            // Removal matches the exact object posted sticky in onTmpUserInfoNotify.
            EventBus.getDefault().removeStickyEvent(anonymousOfflineConfUuidState);
            anonymousOfflineConfUuidState = null;
        }
    }

    /**
     * Saves the conference to the front of the local history list, retrying later if the join type
     * is not known yet.
     */
    private void saveConfHistory(String vmrConfId, String confSubject) {
        if (TextUtils.isEmpty(vmrConfId)) {
            HCLog.error(TAG, " onConfInfoNotify confId is empty ");
            return;
        }
        HCLog.info(TAG, "save Conf History:" + ConfRouter.getJoinConfType());
        // While the join type is empty and the counter is below 2, a call is rescheduled on the
        // main thread after 1000 ms. The counter rises only after the nested call returns, so the
        // nested checks see 0, 1 and 2: delayed calls run about 1, 2 and 3 s later, and the third
        // proceeds even with the join type still empty.
        if (TextUtils.isEmpty(ConfRouter.getJoinConfType()) && confTypeRetryCount < GET_JOIN_CONF_TYPE_MAX_RETRY_COUNT) {
            // joinConfType尚未设置时延迟重试
            HwmContext.getInstance().runOnMainThread(() -> {
                HCLog.info(TAG, "cannot find joinConfType, try again later: " + confTypeRetryCount);
                saveConfHistory(vmrConfId, confSubject);
                confTypeRetryCount++;
            }, 1000);
            return;
        }

        // 只缓存会议号入会和匿名入会的记录
        if (ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_JOIN_BY_VMR) ||
                ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_JOIN_BY_ID) ||
                ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF)) {
            // Only join by VMR, join by id and anonymous join are stored; other join types are
            // skipped without a log.
            HCLog.info(TAG, " saveConfList confId: " + vmrConfId + " subject: " + StringUtil.formatName(confSubject));
            // Reads the list from the store chosen by join type, rebuilds it on a sub thread,
            // writes it back, and logs the result on the main thread.
            getConfListDaoModel()
                    .observeOn(Foundation.getThreadHandle().getSubThreadSchedule())
                    .flatMap((confListDaoModel1) -> {
                        ConfListDaoModel confListDaoModel = new ConfListDaoModel();
                        List<ConfInfoDaoModel> list = new ArrayList<>();

                        if (confListDaoModel1 != null && confListDaoModel1.getConfInfoDaoModels() != null) {
                            Iterator<ConfInfoDaoModel> iterator = confListDaoModel1.getConfInfoDaoModels().iterator();
                            while (iterator.hasNext()) {
                                ConfInfoDaoModel confInfoDaoModel = iterator.next();
                                // Removing entries with the same id moves the meeting to the front
                                // instead of duplicating it, e.g. stored [B, A, C] and joining A
                                // gives [A, B, C]; this modifies the loaded list in place.
                                if (confInfoDaoModel.getConfId().equals(vmrConfId)) {
                                    iterator.remove();
                                }
                            }
                            list.addAll(confListDaoModel1.getConfInfoDaoModels());
                        }

                        // Newest entry at index 0; nothing here limits the list length.
                        list.add(0, new ConfInfoDaoModel(confSubject, vmrConfId));
                        confListDaoModel.setConfInfoDaoModels(list);
                        // Store choice mirrors getConfListDaoModel: VMR and id joins use the user
                        // store, anonymous joins the system store, so the read and the write hit
                        // the same store.
                        if (!ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_JOIN_BY_VMR) &&
                                !ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_JOIN_BY_ID)) {
                            return ConfSysDaoImpl.getInstance(Utils.getApp()).saveConfList(confListDaoModel);
                        }
                        return ConfUserDaoImpl.getInstance(Utils.getApp()).saveConfList(confListDaoModel);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result) -> {
                        HCLog.info(TAG, " saveConfList result: " + result);
                    }, (throwable -> {
                        HCLog.error(TAG, throwable.toString());
                    }));
        }
    }

    /**
     * Uses the application context, so it works when no activity is in the foreground.
     */
    private void showToast(final String message, int duration, int gravity) {
        ToastBuilder.create().setContext(Utils.getApp()).setText(message).setDuration(duration).setGravity(gravity).show();
    }

    /**
     * VMR and id joins read the user store; every other join type reads the system store.
     */
    private Observable<ConfListDaoModel> getConfListDaoModel() {
        if (ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_JOIN_BY_VMR) ||
                ConfRouter.getJoinConfType().equals(ConfRouter.ACTION_JOIN_BY_ID)) {
            return ConfUserDaoImpl.getInstance(Utils.getApp()).queryConfList();
        }
        return ConfSysDaoImpl.getInstance(Utils.getApp()).queryConfList();
    }

    /**
     * Sets the remove-attendees flag and clears it on the main thread 2500 ms later, shows a
     * 2-second toast, then posts a non-sticky end event.
     */
    private void hangupByHost(SDKERR htmCloseReason) {
        ConfUIConfig.getInstance().setRemoveAttendeesShow(true);
        HwmContext.getInstance().runOnMainThread(()-> ConfUIConfig.getInstance().setRemoveAttendeesShow(false), 2500);

        showToast(Utils.getResContext().getString(R.string.hwmconf_reason_chair_hangup), 2000, Gravity.CENTER);
        // 发送被挂断会议结束通知
        EventBus.getDefault().post(new JoinConfFailedState(htmCloseReason, ""));
    }

    /**
     * Shared by onConfConnectedNotify, which sets the baseline, and the observer below, which
     * updates it on each change.
     */
    private NetworkType lastNetworkType;
    /**
     * Registered while a conference is connected and unregistered when it ends.
     */
    private NetworkChangeObserver networkChangeObserver = new NetworkChangeObserver() {
        @Override
        public void onNetworkConnected(NetworkType type) {
            // A repeat of the current type is ignored, so the mobile-data toast shows only on a
            // change, e.g. from NETWORK_WIFI to a mobile type, and not on a repeated mobile
            // report.
            if (type == lastNetworkType) {
                return;
            }
            lastNetworkType = type;

            if (!(type == NetworkType.NETWORK_UNKNOWN || type == NetworkType.NETWORK_WIFI)) {
                ToastBuilder.create().setContext(Utils.getResContext()).setText(Utils.getResContext().getString(com.ralrerel.hccommonui.R.string.hwmconf_using_mobile_traffic)).show();
            }
        }

        @Override
        public void onNetworkDisconnected() {
            // Recording NETWORK_NO means reconnecting to the same mobile type counts as a change
            // and toasts again.
            lastNetworkType = NetworkType.NETWORK_NO;
        }
    };

    /**
     * Only an experience conference created by the current user posts a sticky video-play event
     * with false and counts a UT action for its conference id.
     */
    private void handExperienceConf(ConfConnectedInfo info) {
        if (info == null) {
            HCLog.error(TAG, "handExperienceConf info is null");
            return;
        }
        ConfBaseInfo confBaseInfo = ConfBaseInfoManager.getInstance().getConfBaseInfo(info.getConfId());
        HCLog.info(TAG, "handExperienceConf getConfBaseInfo success "
                + confBaseInfo.getIsExperienceConf());
        if (confBaseInfo.getIsExperienceConf() && ConfInfoUtil.isCreator(confBaseInfo)) {
            // 通知体验会议视频播放事件
            EventBus.getDefault().postSticky(new ExperienceConfVideoPlayEvent(false));

            // 添加体验会议入会UT
            Foundation.getUTHandle().addUTActionCounter("ut_event_join_experience_conf", null, confBaseInfo.getConfId());
        }
    }

    /**
     * Anonymous users take the brighten setting from local preferences, defaulting to false;
     * logged-in users take it from the private config and apply it on the main thread, with errors
     * only logged.
     */
    private void handleEnableBrighten() {
        boolean isSelfAnonymous = NativeSDK.getConfStateApi().getSelfIsAnonymous();
        HCLog.info(TAG, "handleEnableBrighten isSelfAnonymous:" + isSelfAnonymous);
        if (isSelfAnonymous) {
            boolean enableBrighten = PreferenceUtils.read("mjet_preferences",
                    "enable_brighten", false, Utils.getApp());
            NativeSDK.getDeviceMgrApi().enableBrighten(enableBrighten);
        } else {
            HWMBizSdk.getPrivateConfigApi().isEnableBrighten()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((isEnableBrighten) -> {
                                NativeSDK.getDeviceMgrApi().enableBrighten(isEnableBrighten);
                            }, (e) -> {
                                HCLog.error(TAG, "get isEnableBrighten error: " + e.getMessage());
                            }
                    );
        }
    }

    /**
     * Marks the recall and clears the watch-lock user, then removes share float windows; the
     * restart toast shows only when a video or audio float window is active and the leave mode is
     * MODE_NOSTREAM.
     */
    private void handleRecallNotify(LeaveConfMode leaveConfMode) {
        HCLog.info(TAG, " onRecallNotify ");
        ConfUIConfig.getInstance().setRecall(true);
        // Recall后，看锁人置空
        ConfUIConfig.getInstance().setWatchLockUserId(0);
        FloatWindowsManager.getInstance().removeAllScreenShareFloatWindow(Utils.getApp());
        if ((FloatWindowsManager.getInstance().isVideoFloatMode() || FloatWindowsManager.getInstance().isAudioFloatMode())
                && leaveConfMode == LeaveConfMode.MODE_NOSTREAM) {
            showToast(Utils.getResContext().getString(R.string.hwmconf_start_recall), 5000, Gravity.CENTER);
        }
    }
}
