/*
 * Receives login-related notifications from the conference SDK and acts on two of them. A login
 * rejected for a token error starts a fresh login, and a change to the logged-in state stores the
 * SIP number in the user session. The download, kickout, waiting-room and corporate-info
 * notifications do nothing beyond the redirect check. The static initialiser and every callback
 * skip their own body when RedirectProxy.redirect reports isSupport; the constructor only makes
 * the call.
 */
package unnamed;

import com.huawei.conference.ConferenceModule;
import com.huawei.conference.ConferenceLogin;
import com.huawei.conference.LogUI;
import com.huawei.conference.UserSession;
import com.huawei.conference.adapter.AppInfoAdapter;
import com.huawei.hwmsdk.enums.KickoutReason;
import com.huawei.hwmsdk.enums.LoginState;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.UserCorpInfoNotifyType;
import com.huawei.hwmsdk.jni.callback.IHwmLoginNotifyCallback;
import com.huawei.hwmsdk.model.result.DownloadProgressInfo;
import com.huawei.hwmsdk.model.result.LoginStateInfo;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

public class WeLinkLoginNotifyCallback implements IHwmLoginNotifyCallback {

    /**
     * Log tag, set by initStaticFields only when the static redirect does not report isSupport;
     * otherwise it stays null.
     */
    private static String TAG;

    static {
        // a hotfix patch may take over the static initialisation
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null,
                RedirectController.com_huawei_conference_applicationdi_WeLinkLoginNotifyCallback$PatchRedirect).isSupport) {
            initStaticFields();
        }
    }

    public WeLinkLoginNotifyCallback() {
        // The redirect result is not read, so the constructor finishes the same way either way.
        RedirectProxy.redirect("WeLinkLoginNotifyCallback()", new Object[0], this,
                RedirectController.com_huawei_conference_applicationdi_WeLinkLoginNotifyCallback$PatchRedirect);
    }

    private static void initStaticFields() {
        TAG = WeLinkLoginNotifyCallback.class.getSimpleName();
    }

    /**
     * 账号鉴权未通过通知
     *
     * @param sdkerr 错误码
     * @param s      错误具体原因
     */
    @Override
    public void onLoginInvalidNotify(SDKERR sdkerr, String s) {
        // Receives the error code and its description; the description is not used.
        if (RedirectProxy.redirect("onLoginInvalidNotify(com.huawei.hwmsdk.enums.SDKERR,java.lang.String)",
                new Object[]{sdkerr, s}, this,
                RedirectController.com_huawei_conference_applicationdi_WeLinkLoginNotifyCallback$PatchRedirect).isSupport) {
            return;
        }
        // The error code is logged before the check, so every rejection is logged whether or not a
        // new login follows.
        LogUI.info(TAG, " WeLink LoginError. sdkerr: " + sdkerr);
        // Only these three error codes lead to a new login; any other code is just logged.
        if (sdkerr == SDKERR.USG_INVALID_TOKEN ||
                sdkerr == SDKERR.USG_ILLEGAL_REQ ||
                sdkerr == SDKERR.USG_TOKEN_IS_CRATER_BY_OTHERSITE) {
            LogUI.info(TAG, " WeLink LoginError  do refresh token now.");
            // With multiple devices online, a signature is fetched first and the login runs from
            // its callback; otherwise the single-device login is posted at once.
            if (AppInfoAdapter.isMultiDeviceOnline()) {
                // The nested lambdas run their own redirect checks, so either step can be taken
                // over separately.
                ConferenceModule.getSignature(() -> {
                    if (RedirectProxy.redirect("lambda$onLoginInvalidNotify$1()", new Object[0], null,
                            RedirectController.com_huawei_conference_applicationdi_WeLinkLoginNotifyCallback$PatchRedirect).isSupport) {
                        return;
                    }
                    // The prepare and start calls are posted to the SDK thread, and in both
                    // branches prepare runs before startLogin.
                    AppInfoAdapter.runOnSdkThread(() -> {
                        if (RedirectProxy.redirect("lambda$onLoginInvalidNotify$0()", new Object[0], null,
                                RedirectController.com_huawei_conference_applicationdi_WeLinkLoginNotifyCallback$PatchRedirect).isSupport) {
                            return;
                        }
                        ConferenceLogin.prepareMultiDeviceLogin();
                        LogUI.info(TAG, "start from multi device on line");
                        ConferenceLogin.startLogin();
                    });
                });
            } else {
                AppInfoAdapter.runOnSdkThread(() -> {
                    if (RedirectProxy.redirect("lambda$onLoginInvalidNotify$2()", new Object[0], null,
                            RedirectController.com_huawei_conference_applicationdi_WeLinkLoginNotifyCallback$PatchRedirect).isSupport) {
                        return;
                    }
                    ConferenceLogin.prepareSingleDeviceLogin();
                    ConferenceLogin.startLogin();
                });

            }
        }
    }

    /**
     * 账号登录状态改变通知
     *
     * @param loginStateInfo 登录状态信息
     */
    @Override
    public void onLoginStateInfoChanged(LoginStateInfo loginStateInfo) {
        if (RedirectProxy.redirect("onLoginStateInfoChanged(com.huawei.hwmsdk.model.result.LoginStateInfo)",
                new Object[]{loginStateInfo}, this,
                RedirectController.com_huawei_conference_applicationdi_WeLinkLoginNotifyCallback$PatchRedirect).isSupport) {
            return;
        }
        if (loginStateInfo == null) {
            return;
        }
        // Only the logged-in state updates the session's SIP number; a null info or any other
        // state leaves it unchanged.
        if (loginStateInfo.getLoginState() == LoginState.LOGIN_STATUS_LOGINED) {
            UserSession.getInstance().setSipNumber(loginStateInfo.getSipNumber());
        }
    }

    /**
     * 版本升级包下载进度通知
     *
     * @param sdkerr               错误码
     * @param downloadProgressInfo 下载进度信息
     */
    @Override
    public void onDownloadUpgradeFileProgressNotify(SDKERR sdkerr, DownloadProgressInfo downloadProgressInfo) {
        if (RedirectProxy.redirect("onDownloadUpgradeFileProgressNotify(com.huawei.hwmsdk.enums.SDKERR,com.huawei.hwmsdk.model.result.DownloadProgressInfo)",
                new Object[]{sdkerr, downloadProgressInfo}, this,
                RedirectController.com_huawei_conference_applicationdi_WeLinkLoginNotifyCallback$PatchRedirect).isSupport) {
            return;
        }
    }

    /**
     * 用户被踢通知
     *
     * @param kickoutReason 被踢原因
     * @param s             SDK对被踢的描述
     */
    @Override
    public void onKickoutNotify(KickoutReason kickoutReason, String s) {
        // Neither the kickout reason nor its text is acted on, so no session state changes here.
        if (RedirectProxy.redirect("onKickoutNotify(com.huawei.hwmsdk.enums.KickoutReason,java.lang.String)",
                new Object[]{kickoutReason, s}, this,
                RedirectController.com_huawei_conference_applicationdi_WeLinkLoginNotifyCallback$PatchRedirect).isSupport) {
            return;
        }
    }

    /**
     * 会场是否支持等候室
     *
     * @param b true-支持等候室
     */
    @Override
    public void onSupportWaitingRoomChanged(boolean b) {
        if (RedirectProxy.redirect("onSupportWaitingRoomChanged(boolean)", new Object[]{b}, this,
                RedirectController.com_huawei_conference_applicationdi_WeLinkLoginNotifyCallback$PatchRedirect).isSupport) {
            return;
        }
    }

    /**
     * 用户企业信息概要查询结果通知。
     *
     * @param sdkerr   错误码
     * @param infoType 用户企业信息类型
     */
    @Override
    public void onUserCorpInfoNotify(SDKERR sdkerr, UserCorpInfoNotifyType infoType) {
        if (RedirectProxy.redirect("onUserCorpInfoNotify(com.huawei.hwmsdk.enums.SDKERR,com.huawei.hwmsdk.enums.UserCorpInfoNotifyType)",
                new Object[]{sdkerr, infoType}, this,
                RedirectController.com_huawei_conference_applicationdi_WeLinkLoginNotifyCallback$PatchRedirect).isSupport) {
            return;
        }
    }
}
