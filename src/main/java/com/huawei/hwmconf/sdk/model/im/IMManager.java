/*
 * Connects the native conference SDK to the IM client that carries in-meeting chat. The single
 * eagerly created instance registers conference-state and conference-manager callbacks in its
 * constructor. Meeting-info updates supply the IM group id, which is stored and may start a chat
 * re-login through ChatLoginLogic. IM client events go first to that login logic and then to every
 * registered chat listener, and vote notifications are parsed and posted on the EventBus. A
 * conference end or a logout resets the group id to 0, which turns isSupportConfIm off.
 */
package com.huawei.hwmconf.sdk.model.im;

import android.text.TextUtils;

import com.huawei.cloudlink.tup.TupConfig;
import com.huawei.hwmbiz.im.SensitiveWordFilter;
import com.huawei.hwmconf.sdk.model.conf.entity.VoteState;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.utils.GsonUtil;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.LoginState;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.callback.IHwmConfStateNotifyCallback;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfChatNotifyCallback;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.LoginPrivateStateInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.SelfNameChangedInfo;
import com.huawei.hwmsdk.model.result.SensitiveWordList;
import com.huawei.imsdk.HwMClient;
import com.huawei.imsdk.HwMLoginCallBack;
import com.huawei.imsdk.msg.appnotify.AppNotify;
import com.huawei.imsdk.msg.data.ChatInfo;
import com.huawei.imsdk.msg.data.DeviceInfo;
import com.huawei.imsdk.msg.rtm.QueryChannelRtmMessageAck;

import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

public class IMManager {
    /**
     * Only app notifications whose module equals this string are handled; all other modules are
     * logged and ignored.
     */
    private static final String NOTIFY_MODULE_VOTE = "cloudlink-vote";
    /**
     * Created during class initialisation, so the native callbacks are registered the first time
     * the class is used.
     */
    private static IMManager instance = new IMManager();
    /**
     * Copy-on-write lets the dispatch loops iterate a snapshot while listeners are added or
     * removed on other threads.
     */
    private CopyOnWriteArrayList<IHwmPrivateConfChatNotifyCallback> mConfChatNotifyCallbacks;
    private ChatLoginLogic mChatLoginLogic;
    /**
     * 0 means no chat group; it is set only from meeting info and reset by clear.
     */
    private long imGroupId;
    private static String TAG = IMManager.class.getSimpleName();

    public static IMManager getInstance() {
        return instance;
    }

    private IMManager() {
        mConfChatNotifyCallbacks = new CopyOnWriteArrayList<>();
        // Instance field initialisers run before the constructor body, so the login callback and
        // both SDK callbacks below are already built when passed here.
        mChatLoginLogic = new ChatLoginLogic(hwMLoginCallBack);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(mConfStateNotifyCallback);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(mConfMgrNotifyCallback);
    }

    private ConfMgrNotifyCallback mConfMgrNotifyCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfEndedNotify(SDKERR sdkerr, String s, ConfEndInfo confEndInfo) {
            // Clearing on conference end makes the next meeting's group id count as a change, even
            // if it equals the old one.
            clear();
        }
    };

    private void clear() {
        imGroupId = 0;
    }

    private IHwmConfStateNotifyCallback mConfStateNotifyCallback = new ConfStateNotifyCallback() {
        @Override
        public void onMeetingInfoChanged(MeetingInfo info) {
            if (info != null) {
                if (!TupConfig.isNeedConfChat()) {
                    HCLog.info(TAG, " processConfImGroupIdChanged no need conf chat ");
                    return;
                }
                // A missing or unparsable id becomes 0 and is then treated as "no group".
                long imGroupId = StringUtil.string2Long(info.getImGroupId(), 0L);
                if (imGroupId == 0L) {
                    return;
                } else if (IMManager.this.imGroupId != imGroupId) {
                    HCLog.info(TAG, "group id changed");
                    IMManager.this.imGroupId = imGroupId;
                    // The id is stored even when re-login is skipped because the client status
                    // equals 6.
                    if (HwMClient.getInstance().currentLoginStatus() != 6 && mChatLoginLogic != null) {
                        mChatLoginLogic.startReLogin();
                    }
                }
            }
        }

        @Override
        public void onSelfNameChanged(SelfNameChangedInfo nameChangedInfo) {
            if (mChatLoginLogic != null && nameChangedInfo != null) {
                // Keeps the name used by the chat login in step with the user's renamed display
                // name.
                mChatLoginLogic.setDisplayName(nameChangedInfo.getName());
            }
        }

        @Override
        public void onSensitiveWordChanged(SensitiveWordList sensitiveWordList) {
            HCLog.info(TAG, " onSensitiveWordChanged ");
            // Only the first list entry's words are loaded; a null or empty list loads an empty
            // string.
            SensitiveWordFilter.ins().loadData(
                    (sensitiveWordList.getSensitiveWordList() != null) && (sensitiveWordList.getSensitiveWordList()
                            .size() > 0) ? sensitiveWordList.getSensitiveWordList().get(0).getSensitiveWords() : "");
        }
    };

    /**
     * Passed to ChatLoginLogic in the constructor, so it receives every IM login result and
     * incoming message.
     */
    private HwMLoginCallBack hwMLoginCallBack = new HwMLoginCallBack() {

        @Override
        public void onLoginSuccess() {
            if (mChatLoginLogic != null) {
                // Login state is updated before listeners hear of success.
                mChatLoginLogic.onLoginSuccess();
            }
            if (mConfChatNotifyCallbacks != null) {
                for (final IHwmPrivateConfChatNotifyCallback callback : mConfChatNotifyCallbacks) {
                    // Each listener is called in its own try block so one throwing listener does
                    // not stop the rest.
                    try {
                        callback.onLoginSuccess();
                    } catch (RuntimeException e) {
                        HCLog.error(TAG, e.toString());
                    }
                }
            }
        }

        @Override
        public void onLoginError(int code, String desc) {
            if (mChatLoginLogic != null) {
                mChatLoginLogic.onLoginError(code, desc);
            }
            // The failure is fanned out to listeners through the shared helper, the same as for
            // re-login failure.
            notifyLoginError(code, desc);

        }

        //出现登出消息
        @Override
        public void onReceiveKickoutNotify(DeviceInfo device, long srcUid, int grpType) {

        }

        @Override
        public void onReceiveTextMessage(ChatInfo message) {
            if (mConfChatNotifyCallbacks != null) {
                for (final IHwmPrivateConfChatNotifyCallback callback : mConfChatNotifyCallbacks) {
                    try {
                        callback.onReceiveTextMessage(message);
                    } catch (RuntimeException e) {
                        HCLog.error(TAG, e.toString());
                    }
                }
            }
        }

        @Override
        public void onReceiveRtmMessage(QueryChannelRtmMessageAck queryChannelRtmMessageAck) {
            if (mConfChatNotifyCallbacks != null) {
                for (final IHwmPrivateConfChatNotifyCallback callback : mConfChatNotifyCallbacks) {
                    try {
                        callback.onReceiveRtmMessage(queryChannelRtmMessageAck);
                    } catch (RuntimeException e) {
                        HCLog.error(TAG, e.toString());
                    }
                }
            }
        }

        @Override
        public void onQueryRtmMessageFailed(int i, String s) {
            if (mConfChatNotifyCallbacks != null) {
                for (final IHwmPrivateConfChatNotifyCallback callback : mConfChatNotifyCallbacks) {
                    try {
                        callback.onQueryRtmMessageFailed(i, s);
                    } catch (RuntimeException e) {
                        HCLog.error(TAG, e.toString());
                    }
                }
            }
        }

        @Override
        public void onReceiveAppNotify(AppNotify appNotify) {
            // A null notification is logged and dropped.
            if (appNotify == null) {
                HCLog.error(TAG, "appNotify is null");
                return;
            }
            HCLog.info(TAG, "receive im notify module:" + appNotify.notifyModule);
            if (NOTIFY_MODULE_VOTE.equals(appNotify.notifyModule)) {
                String voteInfo1 = appNotify.notifyData;
                if (!TextUtils.isEmpty(voteInfo1)) {
                    // A JSON parse that yields null ends handling, so no vote event or report is
                    // sent.
                    IMVoteInfo voteInfo = GsonUtil.fromJson(voteInfo1, IMVoteInfo.class);
                    if (voteInfo == null) {
                        HCLog.error(TAG, "voteInfo is null");
                        return;
                    }

                    // The state is posted only when it is all digits: "2" posts
                    // VoteState.valueOf(2), while "" or "-1" posts nothing.
                    if (!TextUtils.isEmpty(voteInfo.getVoteState()) && TextUtils.isDigitsOnly(
                            voteInfo.getVoteState())) {
                        int intVoteState = Integer.parseInt(voteInfo.getVoteState());
                        EventBus.getDefault().post(new VoteStatus(VoteState.valueOf(intVoteState)));
                    }

                    // The vote report below is still sent with the raw state string even when no
                    // event was posted.
                    ConfBaseInfo baseinfo = NativeSDK.getConfStateApi().getMeetingInfo();
                    // The VMR conference id is preferred and the plain conference id is the
                    // fallback when it is empty.
                    String confid = TextUtils.isEmpty(baseinfo.getVmrConfId()) ? baseinfo.getConfId() : baseinfo.getVmrConfId();
                    // The group id is reported as decimal text, for example 123 becomes "123".
                    Foundation.getUTHandle().addUTVoteState(String.valueOf(imGroupId), confid, voteInfo.getVoteState());
                } else {
                    HCLog.error(TAG, "notify data is empty");
                }
            }
        }

        @Override
        public void onReLoginSuccess(long imMsgUdpRecvAddrSeq) {
            if (mChatLoginLogic != null) {
                // As with first login, the login logic is updated before listeners get the
                // receive-address sequence.
                mChatLoginLogic.onReLoginSuccess();
            }
            if (mConfChatNotifyCallbacks != null) {
                for (final IHwmPrivateConfChatNotifyCallback callback : mConfChatNotifyCallbacks) {
                    try {
                        callback.onReLoginSuccess(imMsgUdpRecvAddrSeq);
                    } catch (RuntimeException e) {
                        HCLog.error(TAG, e.toString());
                    }
                }
            }
        }

        @Override
        public void onReLoginFail(int i, String s) {
            if (mChatLoginLogic != null) {
                mChatLoginLogic.onLoginError(i, s);
            }
            notifyLoginError(i, s);
        }
    };

    public boolean isSupportConfIm() {
        // Needs both the chat feature flag and a stored group id; after clear or logout it returns
        // false.
        return TupConfig.isNeedConfChat() && imGroupId > 0;
    }

    private void notifyLoginError(int code, String desc) {
        // Iterates over a local reference to the listener list.
        CopyOnWriteArrayList<IHwmPrivateConfChatNotifyCallback> callbacks = mConfChatNotifyCallbacks;
        if (callbacks != null) {
            for (final IHwmPrivateConfChatNotifyCallback callback : callbacks) {
                try {
                    callback.onLoginError(code, desc);
                } catch (RuntimeException e) {
                    HCLog.error(TAG, e.toString());
                }
            }
        }
    }


    public void login(LoginPrivateStateInfo loginPrivateStateInfo) {
        if (loginPrivateStateInfo == null) {
            HCLog.error(TAG, "loginStateInfo is null");
            return;
        }
        // Only states other than un-login and logging-out pass on login data; those two are
        // ignored without clearing anything.
        if (loginPrivateStateInfo.getLoginState() != LoginState.LOGIN_STATUS_UN_LOGIN
                && loginPrivateStateInfo.getLoginState() != LoginState.LOGIN_STATUS_LOGOUTING) {
            if (mChatLoginLogic != null) {
                // The login logic receives the access token, uuid, MAA URI and gray-user flag
                // together in one IMLoginInfo.
                mChatLoginLogic.loginInfoChanged(new IMLoginInfo(loginPrivateStateInfo.getAccessToken(),
                        loginPrivateStateInfo.getUuid(),
                        loginPrivateStateInfo.getMaaUri(),
                        loginPrivateStateInfo.getIsGrayUser()));
            }
        }
    }

    /**
     * Drops the stored login info and the group id; registered listeners stay.
     */
    public void logout() {
        if (mChatLoginLogic != null) {
            mChatLoginLogic.clearLoginInfo();
        }
        clear();
    }

    /**
     * Synchronized so the contains check and the add act as one step; null and duplicate listeners
     * are ignored.
     */
    public synchronized void addListener(IHwmPrivateConfChatNotifyCallback listener) {
        if (listener != null) {
            if (!mConfChatNotifyCallbacks.contains(listener)) {
                mConfChatNotifyCallbacks.add(listener);
            }
        }
    }

    /**
     * Removing a listener that is not registered has no effect.
     */
    public synchronized void removeListener(IHwmPrivateConfChatNotifyCallback listener) {
        mConfChatNotifyCallbacks.remove(listener);
    }
}
