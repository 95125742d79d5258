package com.huawei.hwmconf.presentation.view.activity;

import android.content.Intent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.IdRes;
import androidx.viewpager.widget.ViewPager;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.cloudlink.tup.TupConfig;
import com.huawei.hwmbiz.HWMBizSdk;
import com.huawei.hwmchat.util.PrivateChatManager;
import com.huawei.hwmchat.view.widget.BulletScreenLayout;
import com.huawei.hwmcommonui.ui.popup.popupwindows.CommonPopupWindow;
import com.huawei.hwmcommonui.ui.view.GradationLayout;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.adapter.VideoPageAdapter;
import com.huawei.hwmconf.presentation.interactor.strategy.confui.ConfUiMode;
import com.huawei.hwmconf.presentation.interactor.strategy.confui.ConfUiStrategyFactory;
import com.huawei.hwmconf.presentation.presenter.InMeetingPresenter;
import com.huawei.hwmconf.presentation.util.ArUtil;
import com.huawei.hwmconf.presentation.util.InMeetingUtils;
import com.huawei.hwmconf.presentation.view.activity.base.InMeetingUIDelegateActivity;
import com.huawei.hwmconf.presentation.view.component.AudioCall;
import com.huawei.hwmconf.presentation.view.component.BottomChatTips;
import com.huawei.hwmconf.presentation.view.component.BottomTips;
import com.huawei.hwmconf.presentation.view.component.ChatInputProvider;
import com.huawei.hwmconf.presentation.view.component.ConfAudioPage;
import com.huawei.hwmconf.presentation.view.component.ConfIncoming;
import com.huawei.hwmconf.presentation.view.component.ConfQos;
import com.huawei.hwmconf.presentation.view.component.ConfTips;
import com.huawei.hwmconf.presentation.view.component.ConfToolbar;
import com.huawei.hwmconf.presentation.view.component.OverlayFrame;
import com.huawei.hwmconf.presentation.view.component.P2PConf;
import com.huawei.hwmconf.presentation.view.component.P2PConfIncoming;
import com.huawei.hwmconf.presentation.view.component.ZoomViewPager;
import com.huawei.hwmconf.presentation.view.component.subtitles.SubtitlesComponent;
import com.huawei.hwmconf.sdk.constant.DataConfConstant;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfType;
import com.huawei.hwmconf.sdk.model.dataconf.ConfShareUtHelper;
import com.huawei.hwmfoundation.utils.DeviceUtil;
import com.huawei.hwmfoundation.utils.rom.RomUtils;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.VoteInfo;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import unnamed.ConfBaseInfoManager;
import unnamed.EditDialogBuilder;
import unnamed.InMeetingTopDialog;
import unnamed.InMeetingView2;
import unnamed.PopupDialogLayout;
import unnamed.SimplePromptDialog;

@CloudlinkRouter("cloudlink://hwmeeting/conf?action=inmeeting")
public class InMeetingActivity extends InMeetingUIDelegateActivity implements InMeetingView2 {
    private static String TAG;

    private static JoinPoint.StaticPart initDataJoinPoint;
    private static JoinPoint.StaticPart clearJoinPoint;
    private static JoinPoint.StaticPart setToolbarVisibilityJoinPoint;
    private static JoinPoint.StaticPart updateBottomTipsLayoutJoinPoint;

    private GradationLayout dragCloseMask;
    private FrameLayout localVideoHideView;
    private AudioCall mAudioCallPage;
    private ConfAudioPage mAudioConfPage;
    private BottomChatTips mBottomChatTips;
    private BottomTips mBottomTips;
    private ConfQos mConfQos;
    private ConfToolbar mConfToolbar;
    private InMeetingPresenter mInMeetingPresenter;
    private ConfIncoming mIncomingPage;
    private OrientationEventListener mOrientationEventListener;
    private OverlayFrame mOverlayFrame;
    private P2PConfIncoming mP2PConfIncomingPage;
    private P2PConf mP2PConfPage;
    private SimplePromptDialog mSimplePromptDialog;
    PopupDialogLayout popupLayout;
    private ConfTips tipsLayout;
    private View topMask;
    private boolean markedWaitingForFinished;

    private ChatInputProvider mProvider;

    private EditDialogBuilder mEditDialogBuilder;
    private CommonPopupWindow popupWindow;

    private VideoPageAdapter mVideoPagerAdapter;

    private ZoomViewPager viewPager;
    private LinearLayout pageIndexLayout;
    private boolean isNormalFinish;

    private SubtitlesComponent mSubtitlesComponent;
    private BulletScreenLayout mBulletScreenLayout;
    private RelativeLayout mBulletScreenContainer;
    private InMeetingTopDialog inMeetingTopDialog;

    View inMeetingRootView;

    private PrivateConfStateNotifyCallback mPrivateConfStateNotifyCallback;

    private ConfStateNotifyCallback mConfStateNotifyCallback;

    static {
        // Static setup runs through staticBlockProxy only when the redirect does not take over.
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            staticBlockProxy();
        }
    }

    public InMeetingActivity() {
        // Throughout this class, a redirect result with isSupport set replaces the method: its
        // value is returned, or the body is skipped for void methods.
        if (RedirectProxy.redirect("InMeetingActivity()", new Object[0], this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        popupWindow = null;
        isNormalFinish = false;
        markedWaitingForFinished = true;
        // Both callbacks are created once per activity instance, so initDataBody and clearBody can
        // register and unregister the exact same objects.
        mConfStateNotifyCallback = new ConfStateNotifyCallback() {
            {
                RedirectProxy.redirect("InMeetingActivity$1(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity)",
                        new Object[]{InMeetingActivity.this}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$1$PatchRedirect);
            }

            @Override
            public void onChatPermissionChanged(ChatPermission chatPermission) {
                if (RedirectProxy.redirect("onChatPermissionChanged(com.huawei.hwmsdk.enums.ChatPermission)", new Object[]{chatPermission}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$1$PatchRedirect).isSupport) {
                    return;
                }
                // The chat input is closed only if it is showing and "everyone" is no longer a
                // valid target under the new permission. The bullet screen is refreshed on every
                // change.
                boolean isNoChatTarget = !PrivateChatManager.INSTANCE.isValidityTargetInPermission(
                    PrivateChatManager.INSTANCE.getEveryone());
                if (mProvider != null && mProvider.isShowing() && isNoChatTarget) {
                    mProvider.dismiss();
                }
                if (mBulletScreenLayout != null) {
                    mBulletScreenLayout.updatePermission();
                }
            }

            @CallSuper
            public void hotfixCallSuper__onChatPermissionChanged(ChatPermission chatPermission) {
                super.onChatPermissionChanged(chatPermission);
            }
        };
        mPrivateConfStateNotifyCallback = new PrivateConfStateNotifyCallback() {
            {
                RedirectProxy.redirect("InMeetingActivity$2(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity)",
                        new Object[]{InMeetingActivity.this}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$2$PatchRedirect);
            }

            @Override
            public void onVoteInfoNotify(VoteInfo info) {
                if (RedirectProxy.redirect("onVoteInfoNotify(com.huawei.hwmsdk.model.result.VoteInfo)", new Object[]{info}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$2$PatchRedirect).isSupport) {
                    return;
                }
                HCLog.c(TAG, "handle voteinfo notify");
                boolean isShowVote = InMeetingUtils.handleVoteDisplay(info);
                HCLog.c(TAG, "isShowVote:" + isShowVote);
                // The vote button follows isShowVote only for the audience role. Other roles get
                // only the bubble below, whenever isShowVote is true.
                if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE) {
                    setVoteBtnVisibility(isShowVote);
                }
                if (isShowVote) {
                    showVoteBubble();
                }
            }

            @CallSuper
            public void hotfixCallSuper__onVoteInfoNotify(VoteInfo info) {
                super.onVoteInfoNotify(info);
            }
        };
    }

    private void addOnPageChangeListener() {
        if (RedirectProxy.redirect("addOnPageChangeListener()", new Object[0], this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            {
                RedirectProxy.redirect("InMeetingActivity$4(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity)",
                        new Object[]{InMeetingActivity.this}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$4$PatchRedirect);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The presenter is checked because clearBody nulls it while the pager can still
                // send events.
                if (!RedirectProxy.redirect("onPageScrollStateChanged(int)", new Object[]{new Integer(state)}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$4$PatchRedirect).isSupport && mInMeetingPresenter != null) {
                    mInMeetingPresenter.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only the redirect runs here; scroll offsets are not forwarded to the presenter.
                if (RedirectProxy.redirect("onPageScrolled(int,float,int)", new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$4$PatchRedirect).isSupport) {
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (!RedirectProxy.redirect("onPageSelected(int)", new Object[]{new Integer(position)}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$4$PatchRedirect).isSupport && mInMeetingPresenter != null) {
                    mInMeetingPresenter.onPageSelected(position);
                }
            }
        });
    }

    private boolean finishAndRouterOther;

    private void finishForRouterOther(boolean finishAndRouterOther) {
        if (RedirectProxy.redirect("finishForRouterOther(boolean)", new Object[]{new Boolean(finishAndRouterOther)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // The flag is set before finish() so code that runs during finishing sees the value passed
        // in.
        this.finishAndRouterOther = finishAndRouterOther;
        finish();
    }

    private boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        RedirectProxy.Result result = RedirectProxy.redirect("handleActivityResult(int,int,android.content.Intent)",
                new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Both the data Intent and the presenter must be present. A RESULT_OK with null data for
        // 115 skips the share start and falls through to the invite check below.
        if (data != null && mInMeetingPresenter != null) {
            if (requestCode == 116) {
                // 接收从联系人选择界面回传的数据
                mInMeetingPresenter.returnContactsData(data);
                return true;
            } else if (requestCode == 115) {
                if (RESULT_OK == resultCode) {
                    mInMeetingPresenter.startShareScreen(data);
                    return true;
                } else {
                    ConfShareUtHelper.addStartShareScreenFailedTrack(DataConfConstant.ConfShareErrorCode.MEDIA_PROJECTION_PERMISSION_REJECTED.getErrorCode());
                }
            }
        }
        // Reached when the result was not consumed above, including a rejected screen-share
        // permission or a null data Intent. If this user was invited to share, the invitation is
        // declined so it does not stay pending.
        if (mInMeetingPresenter != null && requestCode == 115
            && NativeSDK.getConfStateApi().getSelfIsInvitedShare()) {
            mInMeetingPresenter.doRejectInviteShare();
            return true;
        }

        return false;
    }

    /**
     * This is the body of initData, invoked through initDataJoinPoint. It takes the activity as a
     * parameter because it is static.
     */
    static final void initDataBody(InMeetingActivity inMeetingActivity, JoinPoint joinPoint) {
        if (RedirectProxy.redirect("initData_aroundBody0(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity,org.aspectj.lang.JoinPoint)",
                new Object[]{inMeetingActivity, joinPoint}, null,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        EventBus.getDefault().register(inMeetingActivity);
        // Each callback registered here has a matching remove in clearBody. Registering without
        // that removal would leave the SDK holding this activity.
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(inMeetingActivity.mConfStateNotifyCallback);
        ConfBaseInfoManager.getPrivateConfStateApi().addPrivateConfStateNotifyCallback(inMeetingActivity.mPrivateConfStateNotifyCallback);
        // The vote button starts hidden. Only a vote notification seen while in the audience role
        // turns it back on.
        inMeetingActivity.setVoteBtnVisibility(false);
        if (inMeetingActivity.mInMeetingPresenter != null) {
            inMeetingActivity.mInMeetingPresenter.initDataWithIntent(inMeetingActivity.getIntent());
        }
        ConfBaseInfoManager.getDeviceApi().setTerminalType(DeviceUtil.getTerminalType(TupConfig.getTvTerminalType()));
        // External capture is turned off only when a biz config exists and has no push-frame
        // strategy. With no config at all, the capture setting is left as it is.
        if (HWMBizSdk.getBizSdkConfig() != null && HWMBizSdk.getBizSdkConfig().getPushExternalFrameStrategy() == null) {
            ConfBaseInfoManager.getDeviceApi().enableExternalVideoCapture(false);
        }
    }

    /**
     * This is the body of clear, invoked through clearJoinPoint. If the redirect is supported,
     * nothing here runs, including the callback removal.
     */
    static final void clearBody(InMeetingActivity inMeetingActivity, JoinPoint joinPoint) {
        if (!RedirectProxy.redirect("clear_aroundBody2(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity,org.aspectj.lang.JoinPoint)", new Object[]{inMeetingActivity, joinPoint}, null,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            if (inMeetingActivity.localVideoHideView != null) {
                inMeetingActivity.localVideoHideView.removeAllViews();
            }
            if (inMeetingActivity.mInMeetingPresenter != null) {
                inMeetingActivity.mInMeetingPresenter.onDestroy();
                // The presenter is nulled after onDestroy. The page listener, handleActivityResult
                // and initDataBody all null-check it, so late callbacks skip it instead of
                // reaching a destroyed presenter.
                inMeetingActivity.mInMeetingPresenter = null;
            }
            if (inMeetingActivity.mVideoPagerAdapter != null) {
                inMeetingActivity.mVideoPagerAdapter.clearData();
                inMeetingActivity.mVideoPagerAdapter = null;
            }
            if (inMeetingActivity.mBottomChatTips != null) {
                inMeetingActivity.mBottomChatTips.clearSource();
            }
            if (inMeetingActivity.mBulletScreenLayout != null) {
                inMeetingActivity.mBulletScreenLayout.release();
            }
            if (inMeetingActivity.popupLayout != null) {
                inMeetingActivity.popupLayout.dismiss();
            }
            // These must be the same instances registered in initDataBody. The fields are assigned
            // once in the constructor, so add and remove always match.
            NativeSDK.getConfStateApi().removeConfStateNotifyCallback(inMeetingActivity.mConfStateNotifyCallback);
            ConfBaseInfoManager.getPrivateConfStateApi().removePrivateConfStateNotifyCallback(inMeetingActivity.mPrivateConfStateNotifyCallback);
        }
    }

    @IdRes
    private int getToolbarLayout() {
        RedirectProxy.Result result = RedirectProxy.redirect("getToolbarLayout()", new Object[0], this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        // Webinars use their own toolbar view; every other conference type uses the standard
        // conference toolbar.
        return ConfUIConfig.getInstance().getConfType() == ConfType.WEBINAR ? R.id.webinar_toolbar : R.id.conf_toolbar;
    }

    private boolean checkHarmonyContinuation(boolean isVideoCall, int continuationSource) {
        RedirectProxy.Result result = RedirectProxy.redirect("checkHarmonyContinuation(boolean,int)",
                new Object[]{new Boolean(isVideoCall), new Integer(continuationSource)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Returns true only when every gate passes: a video call, source 1, HarmonyOS, no AR
        // assist, not an RTC conference, main conference UI mode, no finished vision-to-mobile
        // continuation, and continuation not blocked. The first failing gate returns false.
        if (!isVideoCall || continuationSource != 1) {
            return false;
        }
        if (!RomUtils.isHarmonyOS()) {
            return false;
        }
        if (ArUtil.isArAssisting()) {
            return false;
        }
        // Null meeting info does not block continuation; only a known RTC server type does.
        ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (confBaseInfo != null && confBaseInfo.getConfServerType() == ConfServerType.RTC) {
            return false;
        }
        if (ConfUiStrategyFactory.getCurrentConfUiMode() != ConfUiMode.MODE_MAIN_CONF) {
            return false;
        }
        if (ConfUI.getHarmonyContinuationHandle().isVisionToMobileContinuationDone()) {
            return false;
        }
        return !ConfBaseInfoManager.getConfApi().isContinuationBlocked();
    }

    /**
     * Builds the static join-point parts for initData, clear, setToolbarVisibility and
     * updateBottomTipsLayout. It must run before any of them executes.
     */
    private static void initJoinPoints() {
        if (!RedirectProxy.redirect("ajc$preClinit()", new Object[0], null,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            Factory factory = new Factory("InMeetingActivity.java", InMeetingActivity.class);
            initDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initData", "com.huawei.hwmconf.presentation.view.activity.InMeetingActivity", "", "", "", "void"), 464);
            clearJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.huawei.hwmconf.presentation.view.activity.InMeetingActivity", "", "", "", "void"), 571);
            setToolbarVisibilityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setToolbarVisibility", "com.huawei.hwmconf.presentation.view.activity.InMeetingActivity", "int:boolean", "visibility:needAnimate", "", "void"), 724);
            updateBottomTipsLayoutJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateBottomTipsLayout", "com.huawei.hwmconf.presentation.view.activity.InMeetingActivity", "boolean:boolean", "isShowToolbar:isSubtitleComponentShow", "", "void"), 1862);
        }
    }

}
