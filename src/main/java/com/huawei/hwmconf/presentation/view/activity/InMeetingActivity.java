/*
 * Runs the screen of a meeting or call in progress. InMeetingPresenter, InMeetingManager and the
 * video controller bar drive its toolbar, audio and incoming-call pages, tips, QoS panel, chat and
 * video pager through the view interfaces it implements. Most public view methods just hand their
 * arguments to runOnUiThread, where a private do or run method null-checks the child view before
 * changing it. initView must find the views before setPresenter wires the presenter into them.
 * initDataBody then subscribes to EventBus and the SDK callbacks, which clearBody and destroy
 * undo. Nearly every method first asks RedirectProxy.redirect and skips its own body when the
 * result reports isSupport.
 */
package com.huawei.hwmconf.presentation.view.activity;

import java.util.Locale;
import com.huawei.hwmbiz.login.cache.LoginInfoCache;
import org.aspectj.runtime.internal.AroundClosure;
import android.content.Intent;
import android.view.OrientationEventListener;
import android.content.Context;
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.huawei.hwmcommonui.ui.popup.dialog.base.DialogUsageType;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmconf.presentation.interactor.CommonHelperImpl;
import com.huawei.hwmconf.presentation.interactor.ConfRecordHelperImpl;
import com.huawei.hwmconf.presentation.model.GalleryVideoMode;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.route.Router;
import java.util.ArrayList;
import java.util.List;
import com.huawei.hwmconf.presentation.view.component.subtitles.SubtitlesManager;
import android.view.Gravity;
import com.huawei.hwmcommonui.ui.popup.popupwindows.CustomPopupWindow;
import com.huawei.hwmconf.presentation.model.BubbleUsageType;
import com.huawei.hwmsdk.enums.SDKERR;
import unnamed.PopupDialogItemCallBack;
import unnamed.PopupDialogStyle;
import android.content.pm.ActivityInfo;
import com.huawei.hwmbiz.setting.api.impl.UsgConfigImpl;
import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;
import com.huawei.hwmconf.presentation.model.CallInfoModel;
import com.huawei.hwmconf.presentation.util.CheckNickNameUtil;
import com.huawei.hwmconf.sdk.model.dataconf.entity.DataQosInfo;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmconf.presentation.view.InMeetingView;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import androidx.annotation.Nullable;
import com.huawei.hwmcommonui.ui.popup.popupwindows.BasePopupWindow;
import com.huawei.hwmconf.presentation.ConfUIState;
import com.huawei.hwmconf.presentation.util.SensorTracker;
import com.huawei.hwmconf.presentation.view.component.WebinarToolbar;
import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmfoundation.hook.uihook.UiHook;
import com.huawei.hwmsdk.enums.DeviceStatus;
import android.view.WindowManager;
import com.huawei.hwmconf.presentation.model.GalleryVideoPagerEntity;
import com.huawei.hwmconf.presentation.util.VideoMirrorUtil;
import com.huawei.hwmfoundation.utils.PreferenceUtils;
import android.os.Build;
import com.huawei.hwmcommonui.utils.DensityUtil;
import com.huawei.hwmfoundation.HwmContext;
import com.huawei.hwmfoundation.utils.route.HCActivityManager;
import android.hardware.SensorManager;
import androidx.annotation.DrawableRes;
import com.huawei.hwmconf.presentation.interactor.InMeetingHelperImpl;
import android.app.Dialog;
import android.os.Handler;
import com.huawei.hwmcommonui.ui.popup.dialog.base.DialogParams;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack;
import com.huawei.hwmconf.presentation.eventbus.InMeetingFinishEvent;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.ToastBuilder;
import com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager;
import com.huawei.hwmsdk.model.result.AudioStatsInfo;
import com.huawei.hwmsdk.model.result.VideoStatsInfo;
import com.huawei.cloudservice.mediasdk.conference.api.Conference;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.cloudservice.mediasdk.conference.internal.listener.IConferenceCallback;
import com.huawei.cloudservice.mediaserviceui.conference.dialog.ConfDialogManager;
import com.huawei.cloudservice.mediaserviceui.handle.ConferenceJoinManager;
import com.huawei.cloudservice.mediaserviceui.utils.ToastUtil;
import unnamed.ConferenceDataManager;
import unnamed.ConferenceErrorHandler;
import unnamed.InMeetingManager;
import unnamed.PermissionChecker;
import unnamed.SelectionCallback;

@CloudlinkRouter("cloudlink://hwmeeting/conf?action=inmeeting")
public class InMeetingActivity extends InMeetingUIDelegateActivity implements InMeetingView2, InMeetingView,
    com.huawei.cloudservice.mediaserviceui.conference.view.ConfVideoControllerUI {
    /**
     * Filled by initStaticFields with the simple class name and used as the tag of every HCLog
     * line; it stays null if the static block's redirect reports isSupport.
     */
    private static String TAG;

    /**
     * The four static parts are built once in initJoinPoints. initData, clear,
     * setToolbarVisibility and updateBottomTipsLayout each turn their part into a JoinPoint with
     * Factory.makeJP before running through proceedThroughUiHook.
     */
    private static JoinPoint.StaticPart initDataJoinPoint;
    private static JoinPoint.StaticPart clearJoinPoint;
    private static JoinPoint.StaticPart setToolbarVisibilityJoinPoint;
    private static JoinPoint.StaticPart updateBottomTipsLayoutJoinPoint;

    /**
     * Drag-to-close mask: resetMaskLayout sets its height for the current orientation, and
     * doMaskAnimation plays its show or hide animation.
     */
    private GradationLayout dragCloseMask;
    /**
     * Container for the hidden local video; removeLocalVideoHideView and clearBody empty it with
     * removeAllViews, and getLocalVideoHideView hands it out.
     */
    private FrameLayout localVideoHideView;
    /**
     * Audio call page. Many button setters (share, mic, speaker, participant, exit) update both
     * this page and mConfToolbar, so the two stay in step whichever one is shown.
     */
    private AudioCall mAudioCallPage;
    private ConfAudioPage mAudioConfPage;
    private BottomChatTips mBottomChatTips;
    private BottomTips mBottomTips;
    private ConfQos mConfQos;
    /**
     * The toolbar in use. updateConfToolbar can replace it with the other toolbar from the same
     * layout when the meeting turns into or out of a webinar, so keep no other references to it.
     */
    private ConfToolbar mConfToolbar;
    /**
     * Created in setPresenter, then destroyed and set to null in clearBody. Many callbacks check
     * it for null because events can still arrive before it exists or after the page is cleared.
     */
    private InMeetingPresenter mInMeetingPresenter;
    private ConfIncoming mIncomingPage;
    /**
     * Created in setPresenter but not enabled there. enableOrientationListener turns it on or off,
     * and each reading goes to the presenter's handleOrientationChanged.
     */
    private OrientationEventListener mOrientationEventListener;
    private OverlayFrame mOverlayFrame;
    private P2PConfIncoming mP2PConfIncomingPage;
    private P2PConf mP2PConfPage;
    /**
     * Created lazily by doUpdateResourceInactivePromptStatus and reused afterwards; destroy
     * dismisses it, and notifyChildViewPartOne passes it orientation changes.
     */
    private SimplePromptDialog mSimplePromptDialog;
    /**
     * The dialog built by doShowPopupLayout. onPopupLayoutDismiss sets it back to null, so
     * setMessageNum and setPopupDialogHidden only reach a dialog that is still open.
     */
    PopupDialogLayout popupLayout;
    private ConfTips tipsLayout;
    /**
     * Top mask view. In doUpdateBottomTipsLayout its presence gates the switch-camera button and
     * the continuation check, which both follow the bars' visibility.
     */
    private View topMask;
    /**
     * Set true in the constructor and changed by no method here. Every startActivity and
     * startActivityForResult variant hands it to HCActivityManager before starting the new page.
     */
    private boolean markedWaitingForFinished;

    /**
     * Chat input bar, created in initView over the root view. It is dismissed when the chat
     * permission leaves no valid target and on every configuration change.
     */
    private ChatInputProvider mProvider;

    /**
     * At most one edit dialog lives here. Each builder method dismisses and drops the previous one
     * before creating a new one, so password and rename dialogs never stack.
     */
    private EditDialogBuilder mEditDialogBuilder;
    /**
     * The More popup window. doShowMorePopupWindow replaces it, closePopWindow dismisses it and
     * sets it to null, and isMorePopupWindowShow reads it.
     */
    private CommonPopupWindow popupWindow;

    /**
     * Adapter of the video pager, created in initView; clearBody clears it and sets it to null,
     * after which the null checks in the pager methods skip their work.
     */
    private VideoPageAdapter mVideoPagerAdapter;

    private ZoomViewPager viewPager;
    private LinearLayout pageIndexLayout;
    /**
     * Reset to false in onStart and set to true by doJustFinish. finish passes its current value
     * to the presenter's setIsNormalFinish.
     */
    private boolean isNormalFinish;

    private SubtitlesComponent mSubtitlesComponent;
    private BulletScreenLayout mBulletScreenLayout;
    private RelativeLayout mBulletScreenContainer;
    /**
     * Top dialog reused by doShowInMeetingTopDialog while it is still showing;
     * doHideInMeetingTopDialog dismisses it, optionally only for one usage type.
     */
    private InMeetingTopDialog inMeetingTopDialog;

    /**
     * Root view found in initView; ChatInputProvider is built over it so the chat input can attach
     * to the page.
     */
    View inMeetingRootView;

    /**
     * Built in the constructor, added to the private conference state API in initDataBody and
     * removed in clearBody; it reacts to vote notifications.
     */
    private PrivateConfStateNotifyCallback mPrivateConfStateNotifyCallback;

    /**
     * Built in the constructor, added to NativeSDK's conference state API in initDataBody and
     * removed in clearBody; it reacts to chat permission changes.
     */
    private ConfStateNotifyCallback mConfStateNotifyCallback;

    static {
        // The static set-up (join points, then TAG) runs only when the redirect does not report
        // isSupport.
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            initStaticFields();
        }
    }

    /**
     * Sets the starting flags and builds the two SDK state callbacks that initDataBody registers
     * and clearBody removes; when the redirect reports isSupport none of this happens.
     */
    public InMeetingActivity() {
        if (RedirectProxy.redirect("InMeetingActivity()", new Object[0], this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Starting state: no More popup yet, not finished normally, and marked for finishing
        // whenever this page starts another one.
        popupWindow = null;
        isNormalFinish = false;
        markedWaitingForFinished = true;
        mConfStateNotifyCallback = new ConfStateNotifyCallback() {
            {
                RedirectProxy.redirect("InMeetingActivity$1(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity)",
                        new Object[]{InMeetingActivity.this}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$1$PatchRedirect);
            }

            // When the chat permission changes, the chat input closes if the new permission leaves
            // the everyone target invalid, and the bullet screen refreshes its permission state
            // either way.
            @Override
            public void onChatPermissionChanged(ChatPermission chatPermission) {
                if (RedirectProxy.redirect("onChatPermissionChanged(com.huawei.hwmsdk.enums.ChatPermission)", new Object[]{chatPermission}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$1$PatchRedirect).isSupport) {
                    return;
                }
                // True when PrivateChatManager no longer accepts its everyone target under the
                // current permission; only then does an open chat input get closed.
                boolean isNoChatTarget = !PrivateChatManager.INSTANCE.isValidityTargetInPermission(
                    PrivateChatManager.INSTANCE.getEveryone());
                if (mProvider != null && mProvider.isShowing() && isNoChatTarget) {
                    mProvider.dismiss();
                }
                if (mBulletScreenLayout != null) {
                    mBulletScreenLayout.updatePermission();
                }
            }

            // Calls the callback superclass's onChatPermissionChanged directly, skipping the
            // override above.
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

            // On a vote notification InMeetingUtils.handleVoteDisplay decides whether the vote is
            // shown. Audience members get the toolbar's vote button set to match, and for any role
            // a shown vote triggers showVoteBubble, which itself picks what to show by role.
            @Override
            public void onVoteInfoNotify(VoteInfo info) {
                if (RedirectProxy.redirect("onVoteInfoNotify(com.huawei.hwmsdk.model.result.VoteInfo)", new Object[]{info}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$2$PatchRedirect).isSupport) {
                    return;
                }
                HCLog.info(TAG, "handle voteinfo notify");
                boolean isShowVote = InMeetingUtils.handleVoteDisplay(info);
                HCLog.info(TAG, "isShowVote:" + isShowVote);
                // Only audiences get the toolbar's vote button changed here; for other roles it
                // keeps its state, such as the hidden state initDataBody sets at start.
                if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE) {
                    setVoteBtnVisibility(isShowVote);
                }
                if (isShowVote) {
                    showVoteBubble();
                }
            }

            // Calls the callback superclass's onVoteInfoNotify directly, skipping the override
            // above.
            @CallSuper
            public void hotfixCallSuper__onVoteInfoNotify(VoteInfo info) {
                super.onVoteInfoNotify(info);
            }
        };
    }

    /**
     * Called once from initView. It forwards the pager's scroll state and selected page to the
     * presenter, which may still be null at that point, hence the null checks in each callback.
     */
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

            // A scroll state reaches the presenter only when the redirect does not take the call
            // and the presenter exists.
            @Override
            public void onPageScrollStateChanged(int state) {
                if (!RedirectProxy.redirect("onPageScrollStateChanged(int)", new Object[]{new Integer(state)}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$4$PatchRedirect).isSupport && mInMeetingPresenter != null) {
                    mInMeetingPresenter.onPageScrollStateChanged(state);
                }
            }

            // Scroll offsets are not used; the redirect is still consulted, and its result changes
            // nothing.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (RedirectProxy.redirect("onPageScrolled(int,float,int)", new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$4$PatchRedirect).isSupport) {
                }
            }

            // Each newly selected page index goes to the presenter, for example 2 when the user
            // swipes to the third page.
            @Override
            public void onPageSelected(int position) {
                if (!RedirectProxy.redirect("onPageSelected(int)", new Object[]{new Integer(position)}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$4$PatchRedirect).isSupport && mInMeetingPresenter != null) {
                    mInMeetingPresenter.onPageSelected(position);
                }
            }
        });
    }

    /**
     * When true, finish uses a plain super.finish even at the task root, so the task survives for
     * the page being routed to; finish resets it to false each time.
     */
    private boolean finishAndRouterOther;

    /**
     * Stores the flag before calling finish, because finish reads it to choose between
     * finishAndRemoveTask and super.finish.
     */
    private void finishForRouterOther(boolean finishAndRouterOther) {
        if (RedirectProxy.redirect("finishForRouterOther(boolean)", new Object[]{new Boolean(finishAndRouterOther)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        this.finishAndRouterOther = finishAndRouterOther;
        finish();
    }

    /**
     * Returns true when the result was handled. Code 116 with data goes to returnContactsData.
     * Code 115 with RESULT_OK and data starts screen sharing; a non-OK 115 is tracked as a
     * media-projection rejection and falls through. Other cases return false, so onActivityResult
     * tries the one-argument handler.
     */
    private boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        RedirectProxy.Result result = RedirectProxy.redirect("handleActivityResult(int,int,android.content.Intent)",
                new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Both branches need an Intent; a null data skips straight to the invitation check below.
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
        // Reached for 115 whenever sharing did not start, that is with null data or a non-OK
        // result. If this user had been invited to share, the invitation is declined and the
        // result counts as handled.
        if (mInMeetingPresenter != null && requestCode == 115
            && NativeSDK.getConfStateApi().getSelfIsInvitedShare()) {
            mInMeetingPresenter.doRejectInviteShare();
            return true;
        }

        return false;
    }

    /**
     * Takes the same activity and join point that initData packs into its closure. The order is:
     * subscribe to EventBus and both SDK callbacks, hide the vote button, let the presenter read
     * the launch intent, attach to InMeetingManager, then set device options.
     */
    static final void initDataBody(InMeetingActivity inMeetingActivity, JoinPoint joinPoint) {
        if (RedirectProxy.redirect("initData_aroundBody0(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity,org.aspectj.lang.JoinPoint)",
                new Object[]{inMeetingActivity, joinPoint}, null,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // EventBus registration lets subscribeInMeetingFinishEvent and subscribeConfTip receive
        // events; destroy unregisters the page.
        EventBus.getDefault().register(inMeetingActivity);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(inMeetingActivity.mConfStateNotifyCallback);
        ConfBaseInfoManager.getPrivateConfStateApi().addPrivateConfStateNotifyCallback(inMeetingActivity.mPrivateConfStateNotifyCallback);
        // The vote button starts hidden; onVoteInfoNotify shows it later for audiences.
        inMeetingActivity.setVoteBtnVisibility(false);
        if (inMeetingActivity.mInMeetingPresenter != null) {
            inMeetingActivity.mInMeetingPresenter.initDataWithIntent(inMeetingActivity.getIntent());
        }
        // A meeting of the media SDK names its service: the page is its view and handles its intent, once the
        // conference of the meeting is loaded.
        Intent intent = inMeetingActivity.getIntent();
        // An intent with service_id makes this page InMeetingManager's view before its intent is
        // handled, so handleIntent can reach the page whether it runs now or after the conference
        // loads.
        if (intent.hasExtra("service_id")) {
            InMeetingManager manager = InMeetingManager.getInstance();
            manager.registerInMeetingView(inMeetingActivity);
            // With a conference already cached the intent is handled at once. Otherwise the
            // conference id and service id are given to ConferenceJoinManager, and the conference
            // is queried by id and code before the intent is handled.
            if (ConferenceDataManager.getInstance().getConference() != null) {
                manager.handleIntent(intent);
            } else {
                String conferenceId = intent.getStringExtra("conference_id");
                ConferenceJoinManager.getInstance().setConference(conferenceId, intent.getStringExtra("service_id"));
                // The intent is handled only inside onConferenceLoad, after the loaded conference
                // is cached; a failure goes to the manager's error handler and the intent is left
                // unhandled.
                ConferenceJoinManager.getInstance().queryConferenceInstance(conferenceId,
                    intent.getStringExtra("conference_code"), new IConferenceCallback() {
                        @Override
                        public void onConferenceLoad(Conference conference) {
                            ConferenceDataManager.getInstance().setConference(conference);
                            manager.handleIntent(intent);
                        }

                        @Override
                        public void onFailed(int errorCode, String msg) {
                            manager.getErrorHandler().onFailed(errorCode, msg);
                        }
                    });
            }
        } else if (unnamed.ConfState.getInstance().isInConference()) {
            // brought back (float window, a page that closed it) to the running meeting: the page is its view again
            InMeetingManager.getInstance().registerInMeetingView(inMeetingActivity);
        }
        // The terminal type is set on every initData from DeviceUtil and the TV terminal type in
        // TupConfig.
        ConfBaseInfoManager.getDeviceApi().setTerminalType(DeviceUtil.getTerminalType(TupConfig.getTvTerminalType()));
        // External video capture is turned off only when a biz SDK config exists and has no
        // push-external-frame strategy; with no config at all it is left as it is.
        if (HWMBizSdk.getBizSdkConfig() != null && HWMBizSdk.getBizSdkConfig().getPushExternalFrameStrategy() == null) {
            ConfBaseInfoManager.getDeviceApi().enableExternalVideoCapture(false);
        }
    }

    /**
     * Releases the page in order: empty the local video container, destroy and drop the presenter,
     * clear and drop the adapter, release chat tips and bullet screen, close the popup dialog,
     * then remove both SDK callbacks and leave InMeetingManager. The body runs only when the
     * redirect does not report isSupport.
     */
    static final void clearBody(InMeetingActivity inMeetingActivity, JoinPoint joinPoint) {
        if (!RedirectProxy.redirect("clear_aroundBody2(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity,org.aspectj.lang.JoinPoint)", new Object[]{inMeetingActivity, joinPoint}, null,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            if (inMeetingActivity.localVideoHideView != null) {
                inMeetingActivity.localVideoHideView.removeAllViews();
            }
            if (inMeetingActivity.mInMeetingPresenter != null) {
                // Dropping the presenter here makes every later callback's null check skip it, so
                // nothing reaches a destroyed presenter.
                inMeetingActivity.mInMeetingPresenter.onDestroy();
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
            NativeSDK.getConfStateApi().removeConfStateNotifyCallback(inMeetingActivity.mConfStateNotifyCallback);
            ConfBaseInfoManager.getPrivateConfStateApi().removePrivateConfStateNotifyCallback(inMeetingActivity.mPrivateConfStateNotifyCallback);
            InMeetingManager.getInstance().unregisterInMeetingView(inMeetingActivity);
        }
    }

    /**
     * Both toolbars live in the layout and only one is in use: the webinar toolbar id for
     * webinars, the conference toolbar id otherwise. initView and updateConfToolbar look it up
     * here.
     */
    @IdRes
    private int getToolbarLayout() {
        RedirectProxy.Result result = RedirectProxy.redirect("getToolbarLayout()", new Object[0], this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        return ConfUIConfig.getInstance().getConfType() == ConfType.WEBINAR ? R.id.webinar_toolbar : R.id.conf_toolbar;
    }

    /**
     * Returns true only when every check passes: the first argument true, source 1, HarmonyOS, no
     * AR assist, meeting not on an RTC server, main-conference UI mode, vision-to-mobile
     * continuation not done, and continuation not blocked. Example: source 1 on HarmonyOS with a
     * non-RTC meeting and nothing blocked gives true, while the same call during AR assist gives
     * false.
     */
    private boolean checkHarmonyContinuation(boolean isVideoCall, int continuationSource) {
        RedirectProxy.Result result = RedirectProxy.redirect("checkHarmonyContinuation(boolean,int)",
                new Object[]{new Boolean(isVideoCall), new Integer(continuationSource)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        if (!isVideoCall || continuationSource != 1) {
            return false;
        }
        if (!RomUtils.isHarmonyOS()) {
            return false;
        }
        if (ArUtil.isArAssisting()) {
            return false;
        }
        // A null meeting info does not block the check; only a known RTC server type does.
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
     * Builds the static join-point parts with AspectJ's Factory for the four wrapped methods. Each
     * method signature gives the method name, declaring class, and parameter types and names
     * joined by colons, such as int:boolean with visibility:needAnimate.
     */
    private static void initJoinPoints() {
        if (!RedirectProxy.redirect("initJoinPoints()", new Object[0], null,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            Factory factory = new Factory("InMeetingActivity.java", InMeetingActivity.class);
            initDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initData", "com.huawei.hwmconf.presentation.view.activity.InMeetingActivity", "", "", "", "void"), 464);
            clearJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.huawei.hwmconf.presentation.view.activity.InMeetingActivity", "", "", "", "void"), 571);
            setToolbarVisibilityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setToolbarVisibility", "com.huawei.hwmconf.presentation.view.activity.InMeetingActivity", "int:boolean", "visibility:needAnimate", "", "void"), 724);
            updateBottomTipsLayoutJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateBottomTipsLayout", "com.huawei.hwmconf.presentation.view.activity.InMeetingActivity", "boolean:boolean", "isShowToolbar:isSubtitleComponentShow", "", "void"), 1862);
        }
    }
    
    /**
     * True when the More menu built by CommonHelperImpl holds the vote item. showVoteBubble uses
     * it so attendees only see the vote bubble when the vote entry exists; the list is rebuilt on
     * every call.
     */
    private boolean isContainVote()
    {
        boolean isContainVote = false;
        RedirectProxy.Result result = RedirectProxy.redirect("isContainVote()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        List<PopWindowItem> mMorePopWindowItems = new CommonHelperImpl(this).getMoreItemList();
        for (PopWindowItem popWindowItem : mMorePopWindowItems)
        {
            // The loop stops at the first item with the vote id, so duplicates make no difference.
            if(popWindowItem.getId() == R.id.hwmconf_inmeeting_vote)
            {
                isContainVote = true;
                break;
            }
        }
        return isContainVote;
    }

    /**
     * Dismisses the prompt only while it is showing, so a missing or already hidden dialog is left
     * alone.
     */
    private void doDismissResourceInactivePromptDialog(){
        if (RedirectProxy.redirect("lambda$dismissResourceInactivePromptDialog$117()",
            new Object[] {}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mSimplePromptDialog != null && mSimplePromptDialog.isShowing()) {
            mSimplePromptDialog.dismissDialog();
        }
    }

    /**
     * Calls Activity's finish directly, bypassing this class's finish. No finishAndRemoveTask
     * happens, finishAndRouterOther is not reset, and the presenter is not told whether the finish
     * was normal.
     */
    private void doEndCtd(){
        if (RedirectProxy.redirect("lambda$endCtd$88()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        super.finish();
    }

    /**
     * Sets finishAndRouterOther without finishing, so a later finish keeps the task. It then opens
     * the chat page with a fade-in and no exit animation, and this page stays in the stack.
     */
    private void doGoRouteConfMsgActivity(String url){
        if (RedirectProxy.redirect("lambda$goRouteConfMsgActivity$45(java.lang.String)", new Object[] { url}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        finishAndRouterOther = true;
        Router.openUrl(url);
        overridePendingTransition(R.anim.hwmconf_enter_alpha, 0);
    }

    /**
     * finishForRouterOther runs first, so finish sees the flag set and does not remove the task;
     * the settings route then opens with the enter and exit slide animations.
     */
    private void doGoRouteConfSettingActivity(){
        if (RedirectProxy.redirect("lambda$goRouteConfSettingActivity$101()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        finishForRouterOther(true);
        Router.openUrl("cloudlink://hwmeeting/conf?action=confsetting");
        overridePendingTransition(R.anim.hwmconf_enter_anim, R.anim.hwmconf_exit_anim);
    }

    /**
     * Unlike the other routes, the language channel page opens without finishing this one, so
     * returning from it lands back here.
     */
    private void doGoRouteLanguageChannelActivity(){
        if (RedirectProxy.redirect("lambda$goRouteLanguageChannelActivity$103()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        Router.openUrl("cloudlink://hwmeeting/conf?action=languagechannel");
        overridePendingTransition(R.anim.hwmconf_enter_anim, R.anim.hwmconf_exit_anim);
    }

    /**
     * Finishes this page while keeping its task, then opens the login page with the slide
     * animations.
     */
    private void doGoRouteLoginActivity(){
        if (RedirectProxy.redirect("lambda$goRouteLoginActivity$89()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        finishForRouterOther(true);
        Router.openUrl("cloudlink://hwmeeting/login?action=loginpage");
        overridePendingTransition(R.anim.hwmconf_enter_anim, R.anim.hwmconf_exit_anim);
    }

    /**
     * Finishes while keeping the task, then opens the webinar participant list for webinars and
     * the normal participant list for every other meeting type.
     */
    private void doGoRouteParticipantActivity(){
        if (RedirectProxy.redirect("lambda$goRouteParticipantActivity$44()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        finishForRouterOther(true);
        if (ConfUIConfig.getInstance().getConfType() == ConfType.WEBINAR) {
            Router.openUrl("cloudlink://hwmeeting/conf?action=webinarconfparticipant");
        } else {
            Router.openUrl("cloudlink://hwmeeting/conf?action=confparticipant");
        }
        overridePendingTransition(R.anim.hwmconf_enter_anim, R.anim.hwmconf_exit_anim);
    }

    /**
     * Finishes while keeping the task, then opens the virtual background page.
     */
    private void doGoRouteVirtualBackgroundActivity(){
        if (RedirectProxy.redirect("lambda$goRouteVirtualBackgroundActivity$100()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        finishForRouterOther(true);
        Router.openUrl("cloudlink://hwmeeting/conf?action=virtualbg");
        overridePendingTransition(R.anim.hwmconf_enter_anim, R.anim.hwmconf_exit_anim);
    }

    private void doHideBubbleTips(){
        if (RedirectProxy.redirect("lambda$hideBubbleTips$105()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.hideBubbleTips();
        }
    }

    private void doHideCTDMenu(){
        if (RedirectProxy.redirect("lambda$hideCTDMenu$93()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.hideCTDMenu();
        }
    }

    /**
     * With a null type any shown top dialog is dismissed; with a type only a dialog of that usage
     * type is. Example: asking for BREAKOUT_RECEIVE_ALL_MSG_TIPS leaves a dialog of another type
     * on screen.
     */
    private void doHideInMeetingTopDialog(DialogUsageType type){
        if (RedirectProxy.redirect("lambda$hideInMeetingTopDialog$42(com.huawei.hwmcommonui.ui.popup.dialog.base.DialogUsageType)",
            new Object[] { type}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (inMeetingTopDialog != null && (type == null || inMeetingTopDialog.getUsageType() == type)) {
            inMeetingTopDialog.dismiss();
        }
    }

    /**
     * Closes the chat input with no null check, so it relies on initView having created mProvider.
     */
    private void dismissProvider(){
        if (RedirectProxy.redirect("lambda$initView$3()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        mProvider.dismiss();
    }

    /**
     * Passes the video pages and mode to the adapter's pager strategy. The AR state is read first,
     * and during AR assist the page index becomes INVISIBLE (keeping its space) instead of
     * VISIBLE; without an adapter nothing happens.
     */
    private void doInitViewPager(List list, GalleryVideoMode mode){
        if (RedirectProxy.redirect("lambda$initViewPager$79(java.util.List,com.huawei.hwmconf.presentation.model.GalleryVideoMode)",
            new Object[] { list, mode}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mVideoPagerAdapter != null) {
            boolean isArOpen = ArUtil.isArAssisting();
            mVideoPagerAdapter.getViewPagerStrategy().initViewPager(list, mode);
            if (pageIndexLayout != null) {
                pageIndexLayout.setVisibility(isArOpen ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * finish runs first and tells the presenter the old isNormalFinish, normally false; the flag
     * is then set and passed again, so the presenter ends with true.
     */
    private void doJustFinish(){
        if (RedirectProxy.redirect("lambda$justFinish$43()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        InMeetingActivity.this.finish();
        isNormalFinish = true;
		if(mInMeetingPresenter != null) {
			mInMeetingPresenter.setIsNormalFinish(true);
		}
    }

    private void doMaskAnimation(boolean show){
        if (RedirectProxy.redirect("lambda$maskAnimation$113(boolean)", new Object[] { new Boolean(show)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (dragCloseMask != null) {
            if (show) {
                dragCloseMask.showMaskAnimation();
            } else {
                dragCloseMask.hideMaskAnimation();
            }
        }
    }

    /**
     * Rebuilds the page indicator from scratch. Fewer than two pages leaves it empty, up to five
     * pages get one dot each, and more than five get a text counter. Example: three pages at
     * position 1 gives three dots with the second current; eight pages at position 2 gives 3/8. It
     * does not null-check the layout or adapter.
     */
    private void doRefreshPageIndex(int position){
        if (RedirectProxy.redirect("lambda$refreshPageIndex$18(int)", new Object[] { new Integer(position)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        pageIndexLayout.removeAllViews();
        int pageNum = mVideoPagerAdapter.getCount();
        HCLog.info(TAG, "totalPage: " + pageNum + ", currentPage:" + (position + 1));
        if (pageNum < 2) {
            HCLog.info(TAG, "pageNum is smaller than two");
            return;
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = (int) LayoutUtil.convertDpToPixel(this, 5f);
        layoutParams.leftMargin = (int) LayoutUtil.convertDpToPixel(this, 5f);

        if (pageNum > 5) { //当页数过大时，显示分页文本
            TextView pageIndex = new TextView(this);
            // Java adds left to right, so position + 1 is summed before the text is joined:
            // position 2 of 8 reads 3/8.
            pageIndex.setText(position + 1 + "/" + pageNum);
            pageIndex.setTextColor(Color.WHITE);
            pageIndex.setTextSize(14f);
            pageIndex.setLayoutParams(layoutParams);
            pageIndexLayout.addView(pageIndex);
        } else {
            for (int i = 0; i < pageNum; i++) {
                // 图片分页方式
                ImageView pageImg = new ImageView(this);
                pageImg.setLayoutParams(layoutParams);
                // The dot at the current position gets the current-page shape; every other dot
                // gets the other-page shape.
                pageImg.setImageDrawable(
                        getResources().getDrawable((i == position) ? R.drawable.hwmconf_current_page_shape : R.drawable.hwmconf_other_page_shape));
                pageIndexLayout.addView(pageImg);
            }
        }
    }

    private void doReloadSpeakerBtn(){
        if (RedirectProxy.redirect("lambda$reloadSpeakerBtn$15()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.reloadSpeakerBtn();
        }
    }

    /**
     * No null check here; reloadToolbarMenu only posts this after checking mConfToolbar.
     */
    private void doReloadToolbarMenu(){
        if (RedirectProxy.redirect("lambda$reloadToolbarMenu$102()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        mConfToolbar.reloadMenu();
    }

    /**
     * Skipped without an audio call page; the toolbar has no such hint.
     */
    private void doSeConfCtdHintVisibility(int visibility){
        if (RedirectProxy.redirect("lambda$seConfCtdHintVisibility$64(int)", new Object[] { new Integer(visibility)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if(mAudioCallPage == null){
            return;
        }
        mAudioCallPage.seConfCtdHintVisibility(visibility);
    }

    /**
     * A null or empty text hides the participant badge (GONE); any other text shows it with that
     * text, for example 3 from refreshWaiting.
     */
    private void doSetAttendeeMenuBadgeText(String msg){
        if (RedirectProxy.redirect("lambda$setAttendeeMenuBadgeText$108(java.lang.String)", new Object[] { msg}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if(mConfToolbar != null){
            if (!TextUtils.isEmpty(msg)) {
                mConfToolbar.setAttendeeMenuBadgeVisibility(View.VISIBLE);
                mConfToolbar.setAttendeeMenuBadgeText(msg);
            } else {
                mConfToolbar.setAttendeeMenuBadgeVisibility(View.GONE);
            }
        }
    }

    private void doSetAudioCallAvatar(Bitmap display){
        if (RedirectProxy.redirect("lambda$setAudioCallAvatar$58(android.graphics.Bitmap)", new Object[] { display}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setAudioCallAvatar(display);
        }
    }

    /**
     * The same text also becomes the toolbar's call time, so the call page and the toolbar show
     * one value.
     */
    private void doSetAudioCallDesc(String desc){
        if (RedirectProxy.redirect("lambda$setAudioCallDesc$60(java.lang.String)", new Object[] { desc}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setAudioCallDesc(desc);
        }
        if (mConfToolbar != null) {
            mConfToolbar.updateCallTime(desc);
        }
    }

    /**
     * The resource-id version changes only the audio call page; the toolbar's call time keeps its
     * last text.
     */
    private void doSetAudioCallDesc(int stringId){
        if (RedirectProxy.redirect("lambda$setAudioCallDesc$61(int)", new Object[] { new Integer(stringId)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setAudioCallDesc(stringId);
        }
    }

    private void doSetAudioCallDescVisibility(int visibility){
        if (RedirectProxy.redirect("lambda$setAudioCallDescVisibility$59(int)", new Object[] { new Integer(visibility)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setAudioCallDescVisibility(visibility);
        }
    }

    /**
     * Showing the page reloads its speaker button, so the button matches the audio route current
     * at that moment.
     */
    private void doSetAudioCallPageVisibility(int visibility){
        if (RedirectProxy.redirect("lambda$setAudioCallPageVisibility$50(int)", new Object[] { new Integer(visibility)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setVisibility(visibility);
            if(visibility == View.VISIBLE) {
                mAudioCallPage.reloadSpeakerBtn();
            }
        }
    }

    private void doSetAudioCallTitle(String title){
        if (RedirectProxy.redirect("lambda$setAudioCallTitle$57(java.lang.String)", new Object[] { title}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if(mAudioCallPage != null) {
            mAudioCallPage.setAudioCallTitle(title);
        }
    }

    private void doSetAudioConfDesc(String desc){
        if (RedirectProxy.redirect("lambda$setAudioConfDesc$49(java.lang.String)", new Object[] { desc}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // 音频会议页面
        if(mAudioConfPage != null){
            mAudioConfPage.setAudioConfDesc(desc);
        }
    }

    private void doSetAudioConfPageVisibility(int visibility){
        if (RedirectProxy.redirect("lambda$setAudioConfPageVisibility$47(int)", new Object[] { new Integer(visibility)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // 音频会议页面
        if(mAudioConfPage != null){
            mAudioConfPage.setVisibility(visibility);
        }
    }

    private void doSetAudioConfTitle(String title){
        if (RedirectProxy.redirect("lambda$setAudioConfTitle$48(java.lang.String)", new Object[] { title}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // 音频会议页面
        if(mAudioConfPage != null){
            mAudioConfPage.setAudioConfTitle(title);
        }
    }

    private void doSetBottomChatShow(boolean isShow){
        if (RedirectProxy.redirect("lambda$setBottomChatShow$114(boolean)", new Object[] { new Boolean(isShow)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if(mBottomChatTips != null) {
            mBottomChatTips.setBottomChatTipsShow(isShow);
        }
    }

    /**
     * The display time is refreshed before every message, so a change in the corporate setting or
     * in anonymity applies to the next message shown.
     */
    private void doSetBottomChatText(String userName, String text, boolean isLiveChat, boolean canSeeTerminated, boolean videoChat, boolean isCall){
        if (RedirectProxy.redirect("lambda$setBottomChatText$96(java.lang.String,java.lang.String,boolean,boolean,boolean,boolean)",
            new Object[] { userName, text, new Boolean(isLiveChat), new Boolean(canSeeTerminated),
            new Boolean(videoChat), new Boolean(isCall)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if(mBottomChatTips != null) {
            updateBulletMessageDisplayTime();
            mBottomChatTips.setBottomChatText(userName, text, isLiveChat, canSeeTerminated, videoChat, isCall);
        }
    }

    /**
     * Hides all bottom tips (type -1) while a P2P invitation is pending or AR assist runs.
     * Otherwise, when checkBottomTipsParams accepts the values, an empty content hides that tip
     * type and a non-empty one shows it.
     */
    private void runSetBottomTipsParams(String content, int contentType, int gravity) {
        if (RedirectProxy.redirect("lambda$setBottomTipsParams$82(java.lang.String,int,int)", new Object[]{content, new Integer(contentType), new Integer(gravity)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mBottomTips != null) {
            // 等待接受p2p邀请时, 不显示该条旁路字幕
            if (ConfUIConfig.getInstance().isWaitingP2PConf() || ArUtil.isArAssisting()) {
                mBottomTips.hideAnimation(-1);
                return;
            }

            if (mBottomTips.checkBottomTipsParams(content, contentType, gravity)) {
                if (TextUtils.isEmpty(content)) {
                    if (mBottomTips != null) {
                        mBottomTips.hideAnimation(contentType);
                    }
                    return;
                }
                // The layout is updated first, for the current toolbar and subtitle state, so the
                // tip animates in at the right place.
                updateBottomTipsLayout(isToolbarShow(), SubtitlesManager.getInstance().isShowSubtitles());
                if (mBottomTips != null) {
                    mBottomTips.showAnimation(contentType);
                }
            }
        }
    }

    /**
     * The camera button's enabled state, image and visibility each go only to the conference
     * toolbar; the audio call page has no camera button here.
     */
    private void runSetCameraBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("lambda$setCameraBtnEnable$23(boolean)", new Object[]{new Boolean(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setCameraBtnEnable(enable);
        }
    }

    private void runSetCameraBtnImage(int btnImage) {
        if (RedirectProxy.redirect("lambda$setCameraBtnImage$24(int)", new Object[]{new Integer(btnImage)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setCameraBtnImage(btnImage);
        }
    }

    private void runSetCameraBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setCameraBtnVisibility$10(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setCameraBtnVisibility(visibility);
        }
    }

    private void runSetLeaveBtnText(String text) {
        if (RedirectProxy.redirect("lambda$setLeaveBtnText$75(java.lang.String)", new Object[]{text}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setLeaveBtnText(text);
        }
    }

    private void runSetLeaveBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("lambda$setLeaveBtnEnable$25(boolean)", new Object[]{new Boolean(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setLeaveBtnEnable(enable);
        }
    }

    private void runSetConfCtdNumberHint(String name) {
        if (RedirectProxy.redirect("lambda$setConfCtdNumberHint$65(java.lang.String)", new Object[]{name}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setConfCtdNumberHint(name);
        }
    }

    /**
     * The hang-up visibility goes to the audio call page's leave button, not to the toolbar's.
     */
    private void runSetConfHangUpBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setConfHangUpBtnVisibility$63(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setLeaveBtnVisibility(visibility);
        }
    }

    private void runSetConfAudioCallToolBarVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setConfAudioCallToolBarVisibility$62(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setConfAudioCallToolBarVisibility(visibility);
        }
    }
    
    /**
     * Only the audio call page's mic button is affected; runSetConfToolbarEnable handles the
     * toolbar's.
     */
    private void runSetMicBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("lambda$setMicBtnEnable$91(boolean)", new Object[]{new Boolean(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setMicBtnEnable(enable);
        }
    }

    private void runSetInviteBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setInviteBtnVisibility$78(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setInviteBtnVisibility(visibility);
        }
    }

    private void runSetChatBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("lambda$setChatBtnEnable$68(boolean)", new Object[]{new Boolean(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setChatBtnEnable(enable);
        }
    }

    /**
     * The participant button's text and image are set on both the toolbar and the audio call page,
     * whichever is showing.
     */
    private void runSetParticipantBtnText(String text) {
        if (RedirectProxy.redirect("lambda$setParticipantBtnText$74(java.lang.String)", new Object[]{text}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setParticipantBtnText(text);
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setParticipantBtnText(text);
        }
    }

    private void runSetParticipantBtnImg(int resId) {
        if (RedirectProxy.redirect("lambda$setParticipantBtnImg$73(int)", new Object[]{new Integer(resId)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setParticipantBtnImg(resId);
        }

        if (mAudioCallPage != null) {
            mAudioCallPage.setParticipantBtnImg(resId);
        }
    }

    /**
     * When isOpenCharUi is true only the toolbar's participant button changes; when false only the
     * audio call page's does.
     */
    private void runSetParticipantBtnVisibility(boolean isOpenCharUi, int visibility) {
        if (RedirectProxy.redirect("lambda$setParticipantBtnVisibility$72(boolean,int)", new Object[]{new Boolean(isOpenCharUi), new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (isOpenCharUi) {
            if (mConfToolbar != null) {
                mConfToolbar.setParticipantBtnVisibility(visibility);
            }
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setParticipantBtnVisibility(visibility);
        }
    }

    private void runSetExitBtnEnable(boolean isExitBtnEnable) {
        if (RedirectProxy.redirect("lambda$setExitBtnEnable$71(boolean)", new Object[]{new Boolean(isExitBtnEnable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setExitBtnEnable(isExitBtnEnable);
        }
    }

    /**
     * Exit visibility goes to both the audio call page and the toolbar, while exit enablement
     * (runSetExitBtnEnable) goes to the toolbar only.
     */
    private void runSetExitBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setExitBtnVisibility$70(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setExitBtnVisibility(visibility);
        }

        if (mConfToolbar != null) {
            mConfToolbar.setExitBtnVisibility(visibility);
        }
    }


    /**
     * Enables or disables ten toolbar buttons together: camera, invite, exit, mic, more,
     * participant, speaker, hands, audience join and vote. Share and chat have their own setters
     * and are not touched.
     */
    private void runSetConfToolbarEnable(boolean enable) {
        if (RedirectProxy.redirect("lambda$setConfToolbarEnable$21(boolean)", new Object[]{new Boolean(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setCameraBtnEnable(enable);
            mConfToolbar.setInviteBtnEnable(enable);
            mConfToolbar.setExitBtnEnable(enable);
            mConfToolbar.setMicBtnEnable(enable);
            mConfToolbar.setMoreBtnEnable(enable);
            mConfToolbar.setParticipantBtnEnable(enable);
            mConfToolbar.setSpeakerBtnEnable(enable);
            mConfToolbar.setHandsBtnEnable(enable);
            mConfToolbar.setAudienceJoinBtnEnable(enable);
            mConfToolbar.setVoteBtnEnable(enable);
        }
    }

    private void runSetGuestPasswordShowOrHide(boolean isShow) {
        if (RedirectProxy.redirect("lambda$setGuestPasswordShowOrHide$95(boolean)", new Object[]{new Boolean(isShow)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setGuestPwdShow(isShow);
        }
    }

    private void runSetIncomingPageVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setIncomingPageVisibility$53(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mIncomingPage != null) {
            mIncomingPage.setVisibility(visibility);
        }
    }

    private void runSetP2PConfIncomingPageVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setP2PConfIncomingPageVisibility$54(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mP2PConfIncomingPage != null) {
            mP2PConfIncomingPage.setVisibility(visibility);
        }
    }

    private void runSetBulletScreenLayoutVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setBulletScreenLayoutVisibility$115(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mBulletScreenContainer != null) {
            mBulletScreenContainer.setVisibility(visibility);
        }
    }

    private void runSetIncomingPage(String name, String number, boolean isVideoInvite, boolean isRejoin,
        boolean isOpenInvite) {
        if (RedirectProxy.redirect("lambda$setIncomingPage$55(java.lang.String,java.lang.String,boolean,boolean,boolean)", new Object[]{name, number, new Boolean(isVideoInvite), new Boolean(isRejoin), new Boolean(isOpenInvite)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mIncomingPage != null) {
            mIncomingPage.setIncomingPage(name, number, isVideoInvite, isRejoin, isOpenInvite);
        }
    }

    private void runSetP2PConfIncomingPage(Bitmap avatar, String name, boolean videoInvite) {
        if (RedirectProxy.redirect("lambda$setP2PConfIncomingPage$56(android.graphics.Bitmap,java.lang.String,boolean)", new Object[]{avatar, name, new Boolean(videoInvite)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mP2PConfIncomingPage != null) {
            mP2PConfIncomingPage.setP2PConfIncomingPage(avatar, name, videoInvite);
        }
    }

    /**
     * bringToFront runs after every visibility change, so the P2P page draws above its siblings
     * even when it is made visible later.
     */
    private void runSetP2PConfPageVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setP2PConfPageVisibility$51(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mP2PConfPage != null) {
            mP2PConfPage.setVisibility(visibility);
            mP2PConfPage.bringToFront();
        }
    }

    private void runSetP2PConfPage(Bitmap avatar, String name, boolean videoInvite) {
        if (RedirectProxy.redirect("lambda$setP2PConfPage$52(android.graphics.Bitmap,java.lang.String,boolean)", new Object[]{avatar, name, new Boolean(videoInvite)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mP2PConfPage != null) {
            mP2PConfPage.setP2PConfPage(avatar, name, videoInvite);
        }
    }

    private void runSetCloudLiveView() {
        if (RedirectProxy.redirect("lambda$setCloudLiveView$29()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (tipsLayout != null) {
            tipsLayout.setCloudLiveView();
        }
    }

    private void runSetInterpretingTipVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setInterpretingTipVisibility$32(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (tipsLayout != null) {
            tipsLayout.setInterpretingViewVisibility(visibility);
        }
    }

    /**
     * A null or empty name becomes an empty string before it reaches the tips layout; the icon is
     * set either way.
     */
    private void runSetInterpretingTip(String name, int resId) {
        if (RedirectProxy.redirect("lambda$setInterpretingTip$33(java.lang.String,int)", new Object[]{name, new Integer(resId)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (tipsLayout != null) {
            tipsLayout.setInterpretingTipsText(TextUtils.isEmpty(name) ? "" : name);
            tipsLayout.setInterpretingTipsImage(resId);
        }
    }

    private void runSetPageIndexVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setPageIndexVisibility$19(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (pageIndexLayout != null) {
            pageIndexLayout.setVisibility(visibility);
        }
    }

    private void runSetChairPasswordShowOrHide(boolean isShow) {
        if (RedirectProxy.redirect("lambda$setChairPasswordShowOrHide$94(boolean)", new Object[]{new Boolean(isShow)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setChairPwdShow(isShow);
        }
    }

    private void runSetDetailPageVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setDetailPageVisibility$4(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setConfDetailVisibility(visibility);
        }
    }

    private void runSetHarmonyContinuationVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setHarmonyContinuationVisibility$30(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setHarmonyContinuationVisibility(visibility);
        }
    }

    private void doSetQosImgVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setQosImgVisibility$6(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setQosImgVisibility(visibility);
        }
    }

    /**
     * On showing, the QoS panel's position is reset and its right-to-left starting position
     * applied before it becomes visible; hiding keeps its position.
     */
    private void doSetQosVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setQosVisibility$5(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfQos != null) {
            if (visibility == View.VISIBLE) {
                mConfQos.resetPosition();
                mConfQos.setRTLInitialPos();
            }
            mConfQos.setVisibility(visibility);
        }
    }

    private void doSetRecordingView() {
        if (RedirectProxy.redirect("lambda$setRecordingView$28()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (tipsLayout != null) {
            tipsLayout.setRecordingView();
        }
    }

    private void doSetShareBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("lambda$setShareBtnEnable$67(boolean)", new Object[]{new Boolean(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setShareBtnEnable(enable);
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setShareBtnEnable(enable);
        }
    }

    private void doSetShareBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setShareBtnVisibility$69(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setShareBtnVisibility(visibility);
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setShareBtnVisibility(visibility);
        }
    }

    private void doSetShareLockStatus(boolean isShareLock) {
        if (RedirectProxy.redirect("lambda$setShareLockStatus$90(boolean)", new Object[]{new Boolean(isShareLock)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setShareLockStatus(isShareLock);
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setShareLockStatus(isShareLock);
        }
    }

    private void doSetSpeakerBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("lambda$setSpeakerBtnEnable$9(boolean)", new Object[]{new Boolean(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setSpeakerBtnEnable(enable);
        }
    }

    /**
     * The menu visibility is always applied, while the speaker area follows the rule below.
     * setSpeakerBtnVisibility has already forced both values to GONE when the speaker is muted.
     */
    private void doSetSpeakerBtnVisibility(int menuVisibility, int areaVisibility) {
        Object[] runArgs = new Object[]{new Integer(menuVisibility), new Integer(areaVisibility)};
        if (RedirectProxy.redirect("lambda$setSpeakerBtnVisibility$8(int,int)", runArgs, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setSpeakerMenuVisibility(menuVisibility);
            if (mConfToolbar.isToolbarShow()) {
                mConfToolbar.setSpeakerAreaVisibility(areaVisibility);
            } else {
                // While the toolbar is hidden the speaker area may only be hidden, not shown
                if (areaVisibility != View.VISIBLE) {
                    mConfToolbar.setSpeakerAreaVisibility(areaVisibility);
                }
            }
        }
    }

    private void doSetSubtitleComponentVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setSubtitleComponentVisibility$125(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mSubtitlesComponent != null) {
            mSubtitlesComponent.setVisibility(visibility);
        }
    }

    /**
     * The overlay's switch flag is true exactly while it is visible; GONE and INVISIBLE both clear
     * it.
     */
    private void doSetSwitchRoleOverlayViewVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setSwitchRoleOverlayViewVisibility$106(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mOverlayFrame != null) {
            mOverlayFrame.setVisibility(visibility);
            mOverlayFrame.setIsSwitchStart(visibility == View.VISIBLE);
        }
    }

    private void doSetTipsLayoutVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setTipsLayoutVisibility$31(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (tipsLayout != null) {
            tipsLayout.setVisibility(visibility);
        }
    }

    private void doSetToolbarMenuVisibility(int menuVisibility, int volumeMenuVisibility) {
        if (RedirectProxy.redirect("lambda$setToolbarMenuVisibility$123(int,int)", new Object[]{new Integer(menuVisibility), new Integer(volumeMenuVisibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setToolbarMenuVisibility(menuVisibility, volumeMenuVisibility);
        }
    }

    /**
     * Showing also brings the toolbar to the front, and hiding passes the boolean on to
     * hideToolbar. The tips layout then moves to match; it is not null-checked, so it relies on
     * initView.
     */
    private void doSetToolbarVisibility(int visibility, boolean isSwitchRegister) {
        if (RedirectProxy.redirect("lambda$setToolbarVisibility$7(int,boolean)", new Object[]{new Integer(visibility), new Boolean(isSwitchRegister)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            if (visibility == View.VISIBLE) {
                mConfToolbar.showToolbar();
                mConfToolbar.bringToFront();
            } else {
                mConfToolbar.hideToolbar(isSwitchRegister);
            }
            tipsLayout.updateTipsLayout(visibility == View.VISIBLE);
        }
    }

    private void doSetTopBarVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setTopBarVisibility$122(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.showConfTopBar(visibility);
        }
    }

    private void doSetTransVideoBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setTransVideoBtnVisibility$77(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setTransVideoBtnVisibility(visibility);
        }
    }

    /**
     * true shows the vote button and false removes it (GONE).
     */
    private void doSetVoteBtnVisibility(boolean show) {
        if (RedirectProxy.redirect("lambda$setVoteBtnVisibility$121(boolean)", new Object[]{new Boolean(show)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setVoteBtnVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The three doShowAlertDialog overloads hand their arguments unchanged to the matching
     * confirmAlertDialog of the base class.
     */
    private void doShowAlertDialog(String title, boolean isComplexScene,
                                   ButtonParams.OnDialogButtonClick listener) {
        if (RedirectProxy.redirect("lambda$showAlertDialog$37(java.lang.String,boolean,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{title, new Boolean(isComplexScene), listener}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        confirmAlertDialog(title, isComplexScene, listener);
    }

    private void doShowAlertDialog(String title, int messageId,
                                   ButtonParams.OnDialogButtonClick listener) {
        if (RedirectProxy.redirect("lambda$showAlertDialog$38(java.lang.String,int,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{title, new Integer(messageId), listener}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        confirmAlertDialog(title, messageId, listener);
    }

    private void doShowAlertDialog(String content, String messageContent, boolean isComplexScene,
                                   int alertDialogTypeId, ButtonParams.OnDialogButtonClick listener) {
        if (RedirectProxy.redirect("lambda$showAlertDialog$39(java.lang.String,java.lang.String,boolean,int,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{content, messageContent, new Boolean(isComplexScene), new Integer(alertDialogTypeId), listener}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        confirmAlertDialog(content, messageContent, isComplexScene, alertDialogTypeId, listener);
    }

    /**
     * A null or empty text shows nothing. Otherwise the toolbar is shown, with 10000 passed to
     * showToolbar, before the bubble appears on it.
     */
    private void doShowBubbleTips(String desc, BubbleUsageType type) {
        if (RedirectProxy.redirect("lambda$showBubbleTips$104(java.lang.String,com.huawei.hwmconf.presentation.model.BubbleUsageType)", new Object[]{desc, type}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null && !TextUtils.isEmpty(desc)) {
            mConfToolbar.showToolbar(10000);
            mConfToolbar.showBubbleTips(desc, type);
        }
    }

    /**
     * The checkbox dialog is built by ConfUI's dialog handle with this page as its host.
     */
    private void doShowCheckboxDialog(String title, String message, String promptMessage, int positiveButtonId, boolean isChecked, ButtonParams.OnDialogButtonClick confirmedListener, ButtonParams.OnDialogButtonClick canceledListener) {
        if (RedirectProxy.redirect("lambda$showCheckboxDialog$118(java.lang.String,java.lang.String,java.lang.String,int,boolean,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{title, message, promptMessage, new Integer(positiveButtonId), new Boolean(isChecked), confirmedListener, canceledListener}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        ConfUI.getInstance();
        ConfUI.getiBaseDailogHandle().showCheckBoxDialog(title, message, promptMessage, positiveButtonId, isChecked, confirmedListener, canceledListener, this);
    }

    private void doShowConfEndConfirmDialog(SDKERR reason) {
        if (RedirectProxy.redirect("lambda$showConfEndConfirmDialog$40(com.huawei.hwmsdk.enums.SDKERR)", new Object[]{reason}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        showConfExceptionEndDialog(reason);
    }

    /**
     * Buttons are added only when at least two are given, and only the first two are used. Extra
     * info is set only for BREAKOUT_RECEIVE_ALL_MSG_TIPS, and the dismiss listener and usage type
     * are always replaced.
     */
    private void doShowInMeetingTopDialog(DialogParams dialogParams) {
        if (RedirectProxy.redirect("lambda$showInMeetingTopDialog$41(com.huawei.hwmcommonui.ui.popup.dialog.base.DialogParams)", new Object[]{dialogParams}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // A dialog already on screen is reused and refilled instead of opening a second one
        if (inMeetingTopDialog != null && inMeetingTopDialog.isShowing()) {
            inMeetingTopDialog.resetContent();
        } else {
            inMeetingTopDialog = new InMeetingTopDialog(this);
        }

        inMeetingTopDialog.setTitle(dialogParams.getTitle());
        inMeetingTopDialog.setContent(dialogParams.getContent());
        inMeetingTopDialog.setSubContent(dialogParams.getSubContent());
        // Example: a single button gives a dialog with no buttons, and a third button is ignored.
        if (dialogParams.getButtons() != null) {
            if (dialogParams.getButtons().size() >= 2) {
                inMeetingTopDialog.addButton(
                        dialogParams.getButtons().get(0).getText(),
                        R.style.hwmconf_InMeetingTopDialogLeftBtn,
                        dialogParams.getButtons().get(0).getTextColor(),
                        dialogParams.getButtons().get(0).getClickListener());
                inMeetingTopDialog.addButton(
                        dialogParams.getButtons().get(1).getText(),
                        R.style.hwmconf_InMeetingTopDialogRightBtn,
                        dialogParams.getButtons().get(1).getTextColor(),
                        dialogParams.getButtons().get(1).getClickListener());
            }
        }
        if (dialogParams.getUsageType() == DialogUsageType.BREAKOUT_RECEIVE_ALL_MSG_TIPS) {
            inMeetingTopDialog.setExtraInfo(dialogParams.getExtraInfo());
        }
        inMeetingTopDialog.setOnDismissListener(dialogParams.getOnDismissListener());
        inMeetingTopDialog.setUsageType(dialogParams.getUsageType());
        // A reused dialog is already showing and was handed over when first shown, so only a new
        // dialog is shown and passed to addAutoDismissDialogOnDestroy.
        if (!inMeetingTopDialog.isShowing()) {
            inMeetingTopDialog.show();
            addAutoDismissDialogOnDestroy(inMeetingTopDialog);
        }
    }

    /**
     * Skipped while the page is finishing. Otherwise a new CustomPopupWindow is stored, allowed to
     * close on outside touch, and dropped below the anchor view at offset 0,0 with END gravity.
     */
    private void doShowMorePopupWindow(List datas, PopupWindowItemCallBack callBack, View view) {
        if (RedirectProxy.redirect("lambda$showMorePopupWindow$46(java.util.List,com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack,android.view.View)", new Object[]{datas, callBack, view}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (!isFinishing()) {
            popupWindow = new CustomPopupWindow(this);
            popupWindow.setItems(datas).setOutsideTouchable(true)
                    .setItemCallBack(callBack)
                    .showAsDropDown(view,
                            0, 0, Gravity.END);
        }
    }

    private void doShowMoreRedPoint(boolean show) {
        if (RedirectProxy.redirect("lambda$showMoreRedPoint$97(boolean)", new Object[]{new Boolean(show)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.showMoreRedPoint(show);
        }
    }

    /**
     * While the QoS panel is visible a tap only logs and leaves the toolbar as it is; otherwise
     * the toolbar toggles.
     */
    private void doShowOrHideToolbar() {
        if (RedirectProxy.redirect("lambda$showOrHideToolbar$20()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfQos != null && mConfQos.getVisibility() == View.VISIBLE) {
            com.huawei.hwmlogger.HCLog.info(TAG, "onCloseQosLayout");
            return;
        }
        if (mConfToolbar != null) {
            com.huawei.hwmlogger.HCLog.info(TAG, "showOrHideToolbar");
            mConfToolbar.showOrHideToolbar();
        }
    }

    /**
     * The invite bubble is set up first and the toolbar is then shown, so the bubble appears with
     * its toolbar.
     */
    private void doShowParticipantInviteBubble() {
        if (RedirectProxy.redirect("lambda$showParticipantInviteBubble$22()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.showParticipantInviteBubbleTips();
            mConfToolbar.showToolbar();
        }
    }

    /**
     * Runs when the popup dialog closes. It shows the toolbar again and clears popupLayout, so
     * later setMessageNum calls skip the dead dialog.
     */
    private void onPopupLayoutDismiss() {
        if (RedirectProxy.redirect("lambda$showPopupLayout$98()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.showToolbar();
        }
        popupLayout = null;
    }

    /**
     * dialogType is the orientation that showPopupLayout read. Configuration.ORIENTATION_LANDSCAPE
     * is 2, so landscape opens from the right and portrait (1) from the bottom. The toolbar is
     * toggled before the dialog is built.
     */
    private void doShowPopupLayout(List dataList, PopupDialogItemCallBack callBack,
                                   PopupDialogStyle style,
                                   int dialogType) {
        if (RedirectProxy.redirect("lambda$showPopupLayout$99(java.util.List,com.huawei.hwmcommonui.ui.popup.dialog.popuplayout.PopupDialogItemCallBack,com.huawei.hwmcommonui.ui.popup.dialog.popuplayout.PopupDialogStyle,int)", new Object[]{dataList, callBack, style, new Integer(dialogType)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.showOrHideToolbar();
        }
        popupLayout = new PopupDialogLayout(this,
                com.huawei.hwmmobileconfui.R.style.hwmconf_popupLayout_dialog,
                dataList);
        // Dialog type 2 opens from the right side, every other type from the bottom
        popupLayout.setItemCallBack(callBack)
                .setOnDismissCallback(() -> onPopupLayoutDismiss())
                .setTitle(style.getTitle())
                .setTitleColor(style.getTitleColor())
                .setTitleSize(style.getTitleSize())
                .setBackground(style.getBackground())
                .setItemTextColor(style.getItemTextColor())
                .setItemTextSize(style.getItemTextSize())
                .setShowCancel(style.isShowCancel())
                .setCancelText(style.getCancelText())
                .setCancelTextColor(style.getCancelTextColor())
                .setCancelTextSize(style.getCancelTextSize())
                .setCanceledOnTouchOutside(style.isCanceledOnTouchOutside())
                .show(dialogType == 2 ? Gravity.RIGHT : Gravity.BOTTOM);
    }

    /**
     * Drops any open edit dialog and lets InMeetingUtils build the password dialog with only the
     * cancel listener.
     */
    private void replacePwdEditDialog(String title, String hint,
                                      ButtonParams.OnDialogButtonClick cancelBtnClickListener) {
        if (mEditDialogBuilder != null) {
            mEditDialogBuilder.dismiss();
            mEditDialogBuilder = null;
        }
        mEditDialogBuilder = InMeetingUtils.createPwdEditDialog(title,
            hint, cancelBtnClickListener, this);
    }

    /**
     * Builds a password dialog with cancel then confirm buttons, password input and input mode 8,
     * after dismissing any previous edit dialog.
     */
    private void buildPwdEditDialog(String title, String hint,
                                    ButtonParams.OnDialogButtonClick cancelBtnClickListener,
                                    ButtonParams.OnDialogButtonClick confirmBtnClickListener) {
        if (mEditDialogBuilder != null) {
            mEditDialogBuilder.dismiss();
            mEditDialogBuilder = null;
        }

        mEditDialogBuilder = new EditDialogBuilder(this);
        mEditDialogBuilder
            .setTitle(title)
            .setHint(hint)
            .setPasswordInput()
            .addButton(Utils.getResContext().getString(R.string.hwmconf_dialog_cancle_btn_str),
                cancelBtnClickListener)
            .addButton(Utils.getResContext().getString(R.string.hwmconf_dialog_confirm_btn_str),
                confirmBtnClickListener)
            .setInputMode(8)
            .show();
    }

    /**
     * The nick-name history shown comes from the anonymous or normal store, chosen by the
     * anonymous flag, and deleting an entry uses the same flag. A non-empty nick name prefills the
     * field.
     */
    private void doShowRenameDialog(ButtonParams.OnDialogButtonClick clickListener, boolean anonymous,
        String nickName) {
        if (mEditDialogBuilder != null) {
            mEditDialogBuilder.dismiss();
            mEditDialogBuilder = null;
        }
        mEditDialogBuilder = InMeetingUtils.buildEditDialog(clickListener,
            this);
        mEditDialogBuilder
            .setNickNameList(anonymous ? CheckNickNameUtil.getNickNameListInPreferenceAnonymous()
                : CheckNickNameUtil.getNickNameListInPreference(),
            name -> CheckNickNameUtil.doDeleteNickNameRecord(name,
                anonymous));
        // if nick name is not empty, add to editDialog
        if (!TextUtils.isEmpty(nickName)) {
            mEditDialogBuilder.setText(nickName);
        }
        mEditDialogBuilder.show();
    }

    /**
     * No null check; showVoteBubble posts this five seconds after showing an audience member the
     * toolbar's vote bubble.
     */
    private void hideVoteBubble() {
        mConfToolbar.hideVoteBubbleTips();
    }

    private void doStartMultiStreamScanRequest(int currentShowType) {
        if (mVideoPagerAdapter != null) {
            mVideoPagerAdapter.startMultiStreamScanRequest(currentShowType);
        }
    }

    private void doSwitchAttendeeWaitingRoomToolbar(boolean isShowToolbar) {
        if (mConfToolbar != null) {
            mConfToolbar.switchAttendeeWaitingRoomToolbar(isShowToolbar);
        }
    }

    /**
     * Other view types leave the requested orientation as it was.
     */
    private void doSwitchViewPage(int viewType) {
        if (mVideoPagerAdapter != null) {
            // view type 6 is shown in landscape
            if (viewType == 6) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            mVideoPagerAdapter.switchViews(viewType);
        }
    }

    private void doTransCallToConfUI() {
        if (mConfToolbar != null) {
            mConfToolbar.transInviteToParticipantMenu();
        }
    }

    private void doUpdateAudienceWatchTips(boolean visible, boolean canWatched) {
        if (tipsLayout != null) {
            tipsLayout.updateAudienceWatchTips(visible, canWatched);
        }
    }

    /**
     * Maps the switch value to visibility: VISIBLE when checkHarmonyContinuation passes with it as
     * the source, GONE otherwise.
     */
    private void checkHarmonyContinuationVisibility(boolean mIsBarsVisible, Integer value) {
        setHarmonyContinuationVisibility(checkHarmonyContinuation(mIsBarsVisible, value.intValue())
            ? View.VISIBLE
            : View.GONE);
    }

    /**
     * Reads the current orientation, moves the tips, bottom tips and chat tips for the bars'
     * state, and with a top mask present shows the mask and camera switch with the bars. The
     * bullet screen and subtitles are then placed for bars, subtitles and orientation.
     */
    private void doUpdateBottomTipsLayout(boolean mIsBarsVisible, boolean isLandscape) {
        int orientation = getResources().getConfiguration().orientation;
        tipsLayout.updateTipsLayout(mIsBarsVisible);
        if (mBottomTips != null) {
            mBottomTips.updateBottomTipsLayout(mIsBarsVisible, isLandscape);
        }
        if (mBottomChatTips != null) {
            mBottomChatTips.updateBottomTipsLayout(mIsBarsVisible, isLandscape);
        }
        if (topMask != null) {
            topMask.setVisibility(mIsBarsVisible ? View.VISIBLE : View.GONE);
            setSwitchCameraVisibility(mIsBarsVisible ? View.VISIBLE : View.GONE);
            // The continuation switch is read anew on every call and applied when the value
            // arrives; an error is only logged, leaving the button's visibility unchanged.
            UsgConfigImpl.getInstance(Utils.getApp()).getHarmonyContinuationSwitch()
                .subscribe(value -> checkHarmonyContinuationVisibility(mIsBarsVisible, value)
                    , throwable -> HCLog.error(TAG, " getHarmonyContinuationSwitch error : "
                        + throwable));
        }
        if (mBulletScreenLayout != null) {
            mBulletScreenLayout.updateBulletScreenLayout(mIsBarsVisible,
                SubtitlesManager.getInstance().isShowSubtitles(), orientation);
        }
        if (mSubtitlesComponent != null) {
            mSubtitlesComponent.updateSubtitlesComponentLayout(mIsBarsVisible, orientation);
        }
    }

    private void doUpdateCallInfo(CallInfoModel callInfo) {
        if (mConfToolbar != null) {
            mConfToolbar.updateCallInfo(callInfo);
        }
    }

    private void doUpdateCameraBtn(boolean isChecked) {
        if (mConfToolbar != null) {
            mConfToolbar.updateCameraBtn(isChecked);
            setSwitchCameraVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    private void doUpdateChatMenuStatus(boolean isOpen) {
        if (mConfToolbar != null) {
            mConfToolbar.updateChatMenuStatus(isOpen);
        }
    }

    /**
     * The toolbar is swapped first for the meeting's type, so the conference info goes to the
     * toolbar that stays in use; AI capability is handled last.
     */
    private void doUpdateConfInfo(MeetingInfo meetingInfo) {
        updateConfToolbar(meetingInfo);
        if (mConfToolbar != null) {
            mConfToolbar.updateConfInfo(meetingInfo);
        }
        InMeetingUtils.handleAiCapability();
    }

    private void doUpdateDataCodecInfo(DataQosInfo dataQosInfo) {
        if (mConfQos != null) {
            mConfQos.updateDataCodecInfo(dataQosInfo);
        }
    }

    private void doUpdateHandsBtn(boolean isChecked) {
        if (mConfToolbar != null) {
            mConfToolbar.updateHandsBtn(isChecked);
        }
    }

    /**
     * Both the audio call page and the toolbar show the lock image with the same visibility.
     */
    private void doUpdateLockImageVisibility(int visibility) {
        if (null != mAudioCallPage) {
            mAudioCallPage.updateLockImage(visibility);
        }
        if (mConfToolbar != null) {
            mConfToolbar.updateLockImageVisibility(visibility);
        }
    }

    /**
     * A null meeting info is ignored, keeping the toolbar's last info.
     */
    private void doUpdateMeetingInfo(MeetingInfo meetingInfo) {
        if (mConfToolbar != null && meetingInfo != null) {
            mConfToolbar.updateMeetingInfo(meetingInfo);
        }
    }

    /**
     * isClose true means the mic is closed; both the audio call page and the toolbar get the same
     * state.
     */
    private void doUpdateMicBtn(boolean isClose) {
        if (null != mAudioCallPage) {
            mAudioCallPage.updateMicBtn(isClose);
        }

        if (mConfToolbar != null) {
            mConfToolbar.updateMicBtn(isClose);
        }
    }

    private void doUpdateMicImage(int micEnable) {
        if (mConfToolbar != null) {
            mConfToolbar.updateMicImage(micEnable);
        }
        if (null != mAudioCallPage) {
            mAudioCallPage.updateMicImage(micEnable);
        }
    }

    private void doUpdateQosView(List dataQosInfoList, List audioQosInfoList) {
        if (mConfQos != null) {
            mConfQos.updateQosView(dataQosInfoList, audioQosInfoList);
        }
    }

    /**
     * The prompt dialog is created once and reused. When isQuick is true it is shown, otherwise
     * it is hidden. The isShowing checks stop repeated calls from showing or dismissing it twice.
     */
    private void doUpdateResourceInactivePromptStatus(boolean isQuick) {
        if (mSimplePromptDialog == null) {
            mSimplePromptDialog = new SimplePromptDialog(getActivity(), this);
        }
        if (!isQuick) {
            if (mSimplePromptDialog.isShowing()) {
                mSimplePromptDialog.dismiss();
            }
        } else {
            if (!mSimplePromptDialog.isShowing()) {
                mSimplePromptDialog.show();
            }
        }
    }

    private void doUpdateShareBtn(boolean isChecked) {
        if (mConfToolbar != null) {
            mConfToolbar.updateShareBtn(isChecked);
        }
        if (null != mAudioCallPage) {
            mAudioCallPage.updateShareBtn(isChecked);
        }
    }

    private void doUpdateSignalImg(int signal) {
        if (null != mAudioCallPage) {
            mAudioCallPage.updateSignalImg(signal);
        }
        if (mConfToolbar != null) {
            mConfToolbar.updateSignalImg(signal);
        }
    }

    private void doUpdateSpeakerBtn(AudioRouteType type) {
        if (null != mAudioCallPage) {
            mAudioCallPage.updateSpeakerBtn(type);
        }
        if (mConfToolbar != null) {
            mConfToolbar.updateSpeakerBtn(type);
        }
    }
    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Without a tips layout this only logs an error instead of failing.
     */
    private void doUpdateTipsLayout(boolean show) {
        if (tipsLayout == null) {
            HCLog.error(TAG, "tipsLayout is null when updateTipsLayout");
            return;
        }
        tipsLayout.updateTipsLayout(show);
    }

    /**
     * An audience member with a tips layout sees the waiting count in the tips, and the toolbar is
     * not updated; everyone else gets it on the toolbar. Example: an audience member with 12
     * waiting sees 12 in the tips only.
     */
    private void doUpdateWaitingAudienceSize(int size) {
        if (tipsLayout != null && ConfUIConfig.getInstance().isAudience()) {
            tipsLayout.updateAudienceSize(size);
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.updateWaitingAudienceSize(size);
        }
    }

    /**
     * Forwards a configuration change to the child views and the presenter. The tips layout and
     * bullet screen need the toolbar's showing state, so they are updated only when a toolbar
     * exists.
     */
    private void notifyChildViewPartOne(Configuration configuration) {
        if (mConfQos != null) {
            mConfQos.onOrientationChanged(configuration.orientation);
        }
        if (mConfToolbar != null) {
            mConfToolbar.onOrientationChanged(configuration.orientation);
        }
        if (mInMeetingPresenter != null) {
            mInMeetingPresenter.onConfigurationChanged(configuration);
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.onConfigurationChanged(configuration);
        }
        if (mAudioConfPage != null) {
            mAudioConfPage.onConfigurationChanged(configuration);
        }
        if (tipsLayout != null && mConfToolbar != null) {
            tipsLayout.updateShowToolBar(mConfToolbar.isToolbarShow());
            tipsLayout.onConfigurationChanged(configuration);
        }
        if (inMeetingTopDialog != null) {
            inMeetingTopDialog.onConfigurationChanged(configuration);
        }
        if (mBulletScreenLayout != null && mConfToolbar != null) {
            mBulletScreenLayout.updatePosition(mConfToolbar.isToolbarShow(),
                    SubtitlesManager.getInstance().isShowSubtitles(), configuration.orientation);
        }
        if (mSimplePromptDialog != null && mConfToolbar != null) {
            mSimplePromptDialog.onOrientationChanged(configuration.orientation);
        }
    }

    /**
     * Only the mask's height changes; its width keeps the layout value.
     */
    private void resetMaskLayout(int orientation) {
        int dimensionPixelSize = Utils.getApp().getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_300);
        // Landscape uses the 160dp mask height and every other orientation uses 300dp.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dimensionPixelSize = Utils.getApp().getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_160);
        }
        if (dragCloseMask != null) {
            ViewGroup.LayoutParams layoutParams = dragCloseMask.getLayoutParams();
            layoutParams.height = dimensionPixelSize;
            dragCloseMask.setLayoutParams(layoutParams);
        }
    }

    private void setSwitchCameraVisibility(int visibility) {
        if (mConfToolbar != null) {
            mConfToolbar.setSwitchCameraVisibility(visibility);
        }
    }

    /**
     * Hops to the UI thread, where doSetToolbarVisibility receives the animate flag as its second
     * argument.
     */
    static final void setToolbarVisibility_aroundBody4(InMeetingActivity activity, int visibility, boolean animate,
            JoinPoint point) {
        activity.runOnUiThread(() -> activity.doSetToolbarVisibility(visibility, animate));
    }

    /**
     * Join points are built before TAG is set; both run once, from the static block.
     */
    private static void initStaticFields() {
        initJoinPoints();
        TAG = InMeetingActivity.class.getSimpleName();
    }

    /**
     * Hops to the UI thread with both flags in the order they were given.
     */
    static final void updateBottomTipsLayout_aroundBody6(InMeetingActivity activity, boolean isShow,
            boolean isToolbarShow, JoinPoint point) {
        activity.runOnUiThread(() -> activity.doUpdateBottomTipsLayout(isShow, isToolbarShow));
    }

    /**
     * An anonymous user always gets 8; otherwise a corporate value of 0 or more is used as is, and
     * a negative one leaves the previous time. Example: corporate 5 gives 5, anonymous gives 8,
     * and -1 changes nothing. The settings are read before the null check.
     */
    private void updateBulletMessageDisplayTime() {
        int messageDisplayTime = NativeSDK.getLoginApi().getCorpConfigInfo().getMessageDisplayTime();
        boolean selfIsAnonymous = NativeSDK.getConfStateApi().getSelfIsAnonymous();
        HCLog.info(TAG, "updateBulletMessageDisplayTime is : " + messageDisplayTime + ", isAnonymous = " + selfIsAnonymous);
        if (mBottomChatTips == null) {
            HCLog.info(TAG, "mBottomChatTips is null,so return!");
            return;
        }
        if (selfIsAnonymous) {
            mBottomChatTips.setMessageDisplayTime(8);
        } else if (messageDisplayTime >= 0) {
            HCLog.info(TAG, "updateBulletMessageDisplayTime success!");
            mBottomChatTips.setMessageDisplayTime(messageDisplayTime);
        } else {
            HCLog.info(TAG, "messageDisplayTime < 0!");
        }
    }

    /**
     * A null meeting info only logs. The toolbar is swapped only when its webinar kind differs
     * from the meeting's.
     */
    private void updateConfToolbar(MeetingInfo info) {
        if (info == null) {
            HCLog.error(TAG, "meetingInfo is null");
            return;
        }
        // Swap in the toolbar that matches the meeting type (webinar or normal)
        if ((mConfToolbar instanceof WebinarToolbar) != info.getIsWebinar()) {
            if (mConfToolbar != null) {
                mConfToolbar.setVisibility(View.GONE);
                // The newly found toolbar has none of the old one's state, so its menu, presenter
                // listener and camera, mic and speaker states are set again from the device
                // manager.
                mConfToolbar = findViewById(getToolbarLayout());
                mConfToolbar.reloadMenu();
                mConfToolbar.setVisibility(View.VISIBLE);
                mConfToolbar.setListener(mInMeetingPresenter);
                mConfToolbar.updateCameraBtn(NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON);
                // updateMicBtn expects a closed flag, so the device's mic-on state is inverted.
                mConfToolbar.updateMicBtn(!NativeSDK.getDeviceMgrApi().getMicState());
                mConfToolbar.updateSpeakerBtn(NativeSDK.getDeviceMgrApi().getAudioRoute());
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.hwmconf_activity_in_meeting_layout;
    }

    /**
     * Records this page as the latest in-meeting activity; destroy removes the reference again.
     */
    @Override
    protected void callOnCreate(@Nullable Bundle savedInstanceState) {
        ConfUIState.getInstance().setLatestInMeetingActivity(this);
    }

    /**
     * Order: drop the ConfUIState reference, run the base destroy, release the screen-on hold,
     * clear the page, dismiss the prompt, then unregister from EventBus, which initDataBody
     * registered.
     */
    @Override
    @SuppressLint("PresenterDestroy")
    public void destroy() {
        ConfUIState.getInstance().removeInMeetingActivityRef(this);
        super.destroy();
        HCLog.info(TAG, " start onDestroy  task no: " + getTaskId());

        LayoutUtil.releaseScreenOn(this);
        clear();
        if (mSimplePromptDialog != null) {
            mSimplePromptDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    private static final String CONFMSG_ROUTER = "cloudlink://hwmeeting/conf?action=confmsg";

    @Override
    public FrameLayout getLocalVideoHideView() {
        return localVideoHideView;
    }

    @Override
    public VideoPageAdapter getVideoPagerAdapter() {
        return mVideoPagerAdapter;
    }

    @Override
    public ZoomViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Forced portrait pins the page to portrait; otherwise the sensor decides the orientation.
     */
    @Override
    protected int getScreenOrientation() {
        return InMeetingUtils.forcePortrait() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    }

    /**
     * Each goRoute method only posts its matching do method to the UI thread, so routing always
     * happens there.
     */
    @Override
    public void goRouteConfMsgActivity() {
        runOnUiThread(() -> doGoRouteConfMsgActivity(CONFMSG_ROUTER));
    }

    @Override
    public void goRouteConfSettingActivity() {
        HCLog.info(TAG, " goRouteConfSettingActivity ");
        runOnUiThread(() -> doGoRouteConfSettingActivity());
    }

    @Override
    public void goRouteLanguageChannelActivity() {
        runOnUiThread(() -> doGoRouteLanguageChannelActivity());
    }

    @Override
    public void goRouteLoginActivity() {
        HCLog.info(TAG, " goRouteLoginActivity ");
        runOnUiThread(() -> doGoRouteLoginActivity());
    }

    @Override
    public void goRouteParticipantActivity() {
        runOnUiThread(() -> doGoRouteParticipantActivity());
    }

    @Override
    public void goRouteVirtualBackgroundActivity() {
        runOnUiThread(() -> doGoRouteVirtualBackgroundActivity());
    }

    /**
     * Fetches the login token asynchronously, then starts the vote page with the role and the
     * device's default language tag, for example en-US; nothing starts if the token never arrives.
     */
    @Override
    public void goVotePage(String groupId, int role, String apiUrl) {
        LoginInfoCache.getInstance(this).getToken().subscribe(token ->
            InMeetingUtils.startVoteActivity(token, role, Locale.getDefault().toLanguageTag(), this));
    }

    @Override
    public void hideBubbleTips() {
        runOnUiThread(() -> doHideBubbleTips());
    }

    @Override
    public void hideCTDMenu() {
        runOnUiThread(() -> doHideCTDMenu());
    }

    @Override
    public void hideInMeetingTopDialog(DialogUsageType usageType) {
        runOnUiThread(() -> doHideInMeetingTopDialog(usageType));
    }

    /**
     * Asks HwmContext to finish the marked activities on the main thread, then tells the presenter
     * the page returned from the float window. It sets the camera angle unless a magic window is
     * in use, resumes the presenter, shows the bullet area, forces landscape during AR assist, and
     * calls super.onResume last.
     */
    @Override
    protected void onResume() {
        if (RedirectProxy.redirect("onResume()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        HwmContext.getInstance().runOnMainThread(new Runnable() {
            {
                boolean isSupport = RedirectProxy.redirect("InMeetingActivity$6(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity)", new Object[]{InMeetingActivity.this}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$6$PatchRedirect).isSupport;
            }

            @Override
            public void run() {
                if (RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$6$PatchRedirect).isSupport) {
                    return;
                }
                HCActivityManager.getInstance().finishAllMarkedActivity(InMeetingActivity.this);
            }
        });
        HCLog.i(TAG, " start onResume  task no: " + getTaskId());
        int displayOrientation = LayoutUtil.getCurrDispalyRotation(getActivity());
        if (mInMeetingPresenter != null) {
            mInMeetingPresenter.floatWindowReturnConf();
            if (!(LayoutUtil.isUseMagicWindow(Utils.getApp()))) {
                mInMeetingPresenter.setCameraAngle(displayOrientation);
            }
            mInMeetingPresenter.onResume();
        }
        if (mBulletScreenLayout != null) {
            mBulletScreenLayout.setBulletScreenAreaShow(true);
        }
        if (ArUtil.isArAssisting()) {
            setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }

    /**
     * Every start begins as not finished normally, until doJustFinish says otherwise.
     */
    @Override
    protected void onStart() {
        if (RedirectProxy.redirect("onStart()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        HCLog.i(TAG, " start onStart  task no: " + getTaskId());
        isNormalFinish = false;
        if (mInMeetingPresenter != null) {
            mInMeetingPresenter.onStart();
        }
        super.onStart();
    }

    /**
     * The base onStop runs before the presenter's, the reverse of onStart.
     */
    @Override
    protected void onStop() {
        if (RedirectProxy.redirect("onStop()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        HCLog.i(TAG, " start onStop  task no: " + getTaskId());
        super.onStop();
        if (mInMeetingPresenter != null) {
            mInMeetingPresenter.onStop();
        }
    }

    /**
     * The presenter's transition flag is cleared before the menu reload is posted; refresh,
     * refreshView and resumeView all come here.
     */
    @Override
    public void reloadToolbarMenu() {
        if (RedirectProxy.redirect("reloadToolbarMenu()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            if (mInMeetingPresenter != null) {
                mInMeetingPresenter.setIsDoingTransToConf(false);
            }
            runOnUiThread(this::doReloadToolbarMenu);
        }
    }

    @Override
    public void removeLocalVideoHideView() {
        if (RedirectProxy.redirect("removeLocalVideoHideView()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (this.localVideoHideView != null) {
            this.localVideoHideView.removeAllViews();
        }
    }

    @Override
    public void restoreView(Bundle savedInstanceState) {
        if (RedirectProxy.redirect("restoreView(android.os.Bundle)", new Object[]{savedInstanceState}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        super.restoreView(savedInstanceState);
        // A restored page with no running conference or call is closed
        if (savedInstanceState != null && !(NativeSDK.getConfMgrApi().isInConf()) && !ConfBaseInfoManager.getInstance().isInCall()) {
            finish();
        }
    }

    @Override
    public void refreshPageIndex(int index) {
        if (RedirectProxy.redirect("refreshPageIndex(int)", new Object[]{Integer.valueOf(index)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.doRefreshPageIndex(index));
    }

    /**
     * The audio call page's reload is posted to the UI thread, while the presenter's runs at once
     * on the calling thread.
     */
    @Override
    public void reloadSpeakerBtn() {
        if (RedirectProxy.redirect("reloadSpeakerBtn()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        HCLog.i(TAG, "reloadSpeakerBtn " + NativeSDK.getDeviceMgrApi().getSpeakState());
        runOnUiThread(this::doReloadSpeakerBtn);
        if (mInMeetingPresenter != null) {
            mInMeetingPresenter.reloadSpeakerBtn();
        }
    }

    @Override
    public void reloadAudioCallPageMenu() {
        if (RedirectProxy.redirect("reloadAudioCallPageMenu()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.reloadMenu();
        }
    }

    /**
     * Like most setters here, these only hop to the UI thread; the do method does the null-checked
     * work.
     */
    @Override
    public void setAudioConfDesc(String desc) {
        if (RedirectProxy.redirect("setAudioConfDesc(java.lang.String)", new Object[]{desc}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.doSetAudioConfDesc(desc));
    }

    @Override
    public void setAudioConfTitle(String title) {
        if (RedirectProxy.redirect("setAudioConfTitle(java.lang.String)", new Object[]{title}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.doSetAudioConfTitle(title));
    }

    @Override
    public void setAudioConfPageVisibility(int visibility) {
        if (RedirectProxy.redirect("setAudioConfPageVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.doSetAudioConfPageVisibility(visibility));
    }

    @Override
    public void setAudioCallAvatar(Bitmap bitmap) {
        if (RedirectProxy.redirect("setAudioCallAvatar(android.graphics.Bitmap)", new Object[]{bitmap}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.doSetAudioCallAvatar(bitmap));
    }

    @Override
    public void setAudioCallTitle(String title) {
        if (RedirectProxy.redirect("setAudioCallTitle(java.lang.String)", new Object[]{title}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.doSetAudioCallTitle(title));
    }

    @Override
    public void setAudioCallDesc(String desc) {
        if (RedirectProxy.redirect("setAudioCallDesc(java.lang.String)", new Object[]{desc}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.doSetAudioCallDesc(desc));
    }

    @Override
    public void setAudioCallPageVisibility(int visibility) {
        if (RedirectProxy.redirect("setAudioCallPageVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.doSetAudioCallPageVisibility(visibility));
    }

    @Override
    public void setAudioCallDescVisibility(int visibility) {
        if (RedirectProxy.redirect("setAudioCallDescVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.doSetAudioCallDescVisibility(visibility));
    }

    @Override
    public void setDetailPageVisibility(int visibility) {
        if (RedirectProxy.redirect("setDetailPageVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.runSetDetailPageVisibility(visibility));
    }

    /**
     * Unlike most setters here it does not go through runOnUiThread, so it changes the toolbar on
     * the calling thread.
     */
    @Override
    public void setBreakoutBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("setBreakoutBtnVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setBreakoutTipContainerVisibility(visibility);
        }
    }

    @Override
    public void setCameraBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("setCameraBtnVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.runSetCameraBtnVisibility(visibility));
    }

    /**
     * Acts on the calling thread, without a hop to the UI thread.
     */
    @Override
    public void setCloudLiveVisibility(int visibility) {
        if (RedirectProxy.redirect("setCloudLiveVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (tipsLayout != null) {
            tipsLayout.setCloudLiveVisibility(visibility);
        }
    }

    @Override
    public void setCloudLiveView() {
        if (RedirectProxy.redirect("setCloudLiveView()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(this::runSetCloudLiveView);
    }

    @Override
    public void setConfAudioCallToolBarVisibility(int visibility) {
        if (RedirectProxy.redirect("setConfAudioCallToolBarVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.runSetConfAudioCallToolBarVisibility(visibility));
    }

    @Override
    public void setConfHangUpBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("setConfHangUpBtnVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.runSetConfHangUpBtnVisibility(visibility));
    }

    @Override
    public void seConfCtdHintVisibility(int visibility) {
        if (RedirectProxy.redirect("seConfCtdHintVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.doSeConfCtdHintVisibility(visibility));
    }

    @Override
    public void setConfCtdNumberHint(String hint) {
        if (RedirectProxy.redirect("setConfCtdNumberHint(java.lang.String)", new Object[]{hint}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.runSetConfCtdNumberHint(hint));
    }

    @Override
    public void setChatBtnEnable(boolean enabled) {
        if (RedirectProxy.redirect("setChatBtnEnable(boolean)", new Object[]{Boolean.valueOf(enabled)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.runSetChatBtnEnable(enabled));
    }

    @Override
    public void setExitBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("setExitBtnVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.runSetExitBtnVisibility(visibility));
    }

    @Override
    public void setExitBtnEnable(boolean enabled) {
        if (RedirectProxy.redirect("setExitBtnEnable(boolean)", new Object[]{Boolean.valueOf(enabled)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.runSetExitBtnEnable(enabled));
    }

    /**
     * AGS tablets lock their current orientation; every other device gets the orientation
     * LayoutUtil derives for this activity.
     */
    @Override
    public void setCurrentScreenOrientation() {
        if (RedirectProxy.redirect("setCurrentScreenOrientation()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (Build.MODEL.contains("AGS") && LayoutUtil.isTablet(this)) {
            // AGS tablets keep their current orientation locked
            HCLog.i(TAG, " honor pad setCurrentScreenOrientation ");
            setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
            return;
        }
        setScreenOrientation(LayoutUtil.getOrientationByActivity(this));
    }

    @Override
    public void setChairPasswordShowOrHide(boolean isShow) {
        if (RedirectProxy.redirect("setChairPasswordShowOrHide(boolean)", new Object[]{Boolean.valueOf(isShow)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.runSetChairPasswordShowOrHide(isShow));
    }

    @Override
    public void setConfToolbarEnable(boolean enable) {
        if (RedirectProxy.redirect("setConfToolbarEnable(boolean)", new Object[]{Boolean.valueOf(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.runSetConfToolbarEnable(enable));
    }

    @Override
    public void setCameraBtnImage(int imageRes) {
        if (RedirectProxy.redirect("setCameraBtnImage(int)", new Object[]{Integer.valueOf(imageRes)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.runSetCameraBtnImage(imageRes));
    }

    @Override
    public void setCameraBtnEnable(boolean enabled) {
        if (RedirectProxy.redirect("setCameraBtnEnable(boolean)", new Object[]{Boolean.valueOf(enabled)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.runSetCameraBtnEnable(enabled));
    }

    /**
     * Width defaults to WRAP_CONTENT. Type 2 gets the screen's short edge minus 168dp; for example
     * 1080px at density 3 minus 504px gives 576px. The value is passed as the three-argument
     * overload's last argument.
     */
    @Override
    public void setBottomTipsParams(String content, int type) {
        if (RedirectProxy.redirect("setBottomTipsParams(java.lang.String,int)", new Object[]{content, Integer.valueOf(type)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (type == 2) {
            width = LayoutUtil.getScreenShortEdge(Utils.getResContext()) - DensityUtil.dp2px(168f);
        }
        setBottomTipsParams(content, type, width);
    }

    @Override
    public void setBottomChatText(String text, String backgroundColor, boolean backgroundVisible, boolean backgroundPress, boolean textBold, boolean textColorRed) {
        if (RedirectProxy.redirect("setBottomChatText(java.lang.String,java.lang.String,boolean,boolean,boolean,boolean)", new Object[]{text, backgroundColor, Boolean.valueOf(backgroundVisible), Boolean.valueOf(backgroundPress), Boolean.valueOf(textBold), Boolean.valueOf(textColorRed)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.doSetBottomChatText(text, backgroundColor, backgroundVisible, backgroundPress, textBold, textColorRed));
    }

    @Override
    public void setAttendeeMenuBadgeText(String text) {
        if (RedirectProxy.redirect("setAttendeeMenuBadgeText(java.lang.String)", new Object[]{text}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.doSetAttendeeMenuBadgeText(text));
    }

    @Override
    public void setBottomChatShow(boolean isShowChat) {
        if (RedirectProxy.redirect("setBottomChatShow(boolean)", new Object[]{Boolean.valueOf(isShowChat)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.doSetBottomChatShow(isShowChat));
    }

    @Override
    public void setBulletScreenLayoutVisibility(int visibility) {
        if (RedirectProxy.redirect("setBulletScreenLayoutVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.runSetBulletScreenLayoutVisibility(visibility));
    }

    /**
     * Only stores the flag; the next finish reads it and resets it.
     */
    @Override
    public void setFinishAndRouteOthers(boolean finishAndRouter) {
        if (RedirectProxy.redirect("setFinishAndRouteOthers(boolean)", new Object[]{Boolean.valueOf(finishAndRouter)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        HCLog.i(TAG, "setFinishAndRouteOthers:" + finishAndRouter);
        finishAndRouterOther = finishAndRouter;
    }


    @Override
    public void setSubtitleComponentVisibility(int visibility) {
        if (RedirectProxy.redirect("setSubtitleComponentVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doSetSubtitleComponentVisibility(visibility));
    }

    /**
     * The one-argument form always passes true as the second argument.
     */
    @Override
    public void setToolbarVisibility(int visibility) {
        if (RedirectProxy.redirect("setToolbarVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        setToolbarVisibility(visibility, true);
    }

    @Override
    public void setToolbarMenuVisibility(int minVisible, int moreVisible) {
        if (RedirectProxy.redirect("setToolbarMenuVisibility(int,int)", new Object[]{new Integer(minVisible), new Integer(moreVisible)},
                this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> {
            doSetToolbarMenuVisibility(minVisible, moreVisible);
        });
    }

    @Override
    public void setTopBarVisibility(int visibility) {
        if (RedirectProxy.redirect("setTopBarVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doSetTopBarVisibility(visibility));
    }

    @Override
    public void setTipsLayoutVisibility(int visibility) {
        if (RedirectProxy.redirect("setTipsLayoutVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doSetTipsLayoutVisibility(visibility));
    }

    /**
     * Acts on the calling thread, without a hop to the UI thread.
     */
    public void setVideoPlayerTipViewVisibility(int visibility) {
        if (RedirectProxy.redirect("setVideoPlayerTipViewVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (tipsLayout != null) {
            tipsLayout.setVideoPlayerTipViewVisibility(visibility);
        }
    }

    /**
     * Acts on the calling thread, without a hop to the UI thread.
     */
    @Override
    public void setRotateScreenVisibility(int visibility) {
        if (RedirectProxy.redirect("setRotateScreenVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setRotateScreenVisibility(visibility);
        }
    }

    @Override
    public void setSwitchRoleOverlayViewVisibility(int visibility) {
        if (RedirectProxy.redirect("setSwitchRoleOverlayViewVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doSetSwitchRoleOverlayViewVisibility(visibility));
    }

    /**
     * Dismissing triggers onPopupLayoutDismiss, which shows the toolbar and clears the field.
     */
    @Override
    public void setPopupDialogHidden() {
        if (RedirectProxy.redirect("setPopupDialogHidden()", new Object[0], this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (popupLayout != null) {
            popupLayout.dismiss();
        }
    }

    /**
     * Dereferences the views initView found without null checks, so it needs initView to have run.
     * It wires the new presenter into the QoS panel, toolbar, audio call page, incoming page and
     * both tip bars, then builds an orientation listener that is not yet enabled.
     */
    @Override
    public void setPresenter() {
        if (RedirectProxy.redirect("setPresenter()", new Object[0], this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        mInMeetingPresenter = new InMeetingPresenter(this, new InMeetingHelperImpl(this));
        mConfQos.setListener(mInMeetingPresenter);
        mConfToolbar.setListener(mInMeetingPresenter);
        mAudioCallPage.setListener(mInMeetingPresenter);
        mIncomingPage.setListener(mInMeetingPresenter);
        mBottomTips.setListener(mInMeetingPresenter);
        mBottomChatTips.setListener(mInMeetingPresenter);

        mOrientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_UI) {
            {
                RedirectProxy.redirect("InMeetingActivity$5(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity,android.content.Context,int)",
                        new Object[]{InMeetingActivity.this, InMeetingActivity.this, new Integer(SensorManager.SENSOR_DELAY_UI)}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$5$PatchRedirect);
            }

            // Each sensor reading goes to the presenter, when there is one, at the SENSOR_DELAY_UI
            // rate.
            @Override
            public void onOrientationChanged(int orientation) {
                if (RedirectProxy.redirect("onOrientationChanged(int)", new Object[]{new Integer(orientation)}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$5$PatchRedirect).isSupport) {
                    return;
                }
                if (mInMeetingPresenter != null) {
                    mInMeetingPresenter.handleOrientationChanged(orientation);
                }
            }

            // OrientationEventListener's onOrientationChanged is abstract, so there is no super
            // body to reach and this throws AbstractMethodError.
            @CallSuper
            public void hotfixCallSuper__onOrientationChanged(int orientation) {
                throw new AbstractMethodError("OrientationEventListener.onOrientationChanged has no body");
            }
        };
    }

    @Override
    public void setIsDoingTransToConf(boolean isDoingTrans) {
        if (RedirectProxy.redirect("setIsDoingTransToConf(boolean)", new Object[]{new Boolean(isDoingTrans)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (this.mInMeetingPresenter != null) {
            this.mInMeetingPresenter.setIsDoingTransToConf(isDoingTrans);
        }
    }

    @Override
    public void setHarmonyContinuationVisibility(int visibility) {
        if (RedirectProxy.redirect("setHarmonyContinuationVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetHarmonyContinuationVisibility(visibility));
    }

    @Override
    public void setVoteBtnVisibility(boolean isVisibility) {
        if (RedirectProxy.redirect("setVoteBtnVisibility(boolean)", new Object[]{new Boolean(isVisibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doSetVoteBtnVisibility(isVisibility));
    }

    /**
     * Updates both the popup dialog and the toolbar on the calling thread.
     */
    @Override
    public void setMessageNum(int msgNum) {
        if (RedirectProxy.redirect("setMessageNum(int)", new Object[]{new Integer(msgNum)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (popupLayout != null) {
            popupLayout.setMessageNum(msgNum);
        }
        if (mConfToolbar != null) {
            mConfToolbar.setMessageNum(msgNum);
        }
    }

    @Override
    public void setQosVisibility(int visibility) {
        if (RedirectProxy.redirect("setQosVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doSetQosVisibility(visibility));
    }

    @Override
    public void setQosImgVisibility(int uplink) {
        if (RedirectProxy.redirect("setQosImgVisibility(int)", new Object[]{new Integer(uplink)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doSetQosImgVisibility(uplink));
    }

    @Override
    public void setIncomingPageVisibility(int visibility) {
        if (RedirectProxy.redirect("setIncomingPageVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetIncomingPageVisibility(visibility));
    }

    @Override
    public void setP2PConfPageVisibility(int visibility) {
        if (RedirectProxy.redirect("setP2PConfPageVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetP2PConfPageVisibility(visibility));
    }

    @Override
    public void setP2PConfPage(Bitmap bitmap, String displayName, boolean isHasVideo) {
        if (RedirectProxy.redirect("setP2PConfPage(android.graphics.Bitmap,java.lang.String,boolean)",
                new Object[]{bitmap, displayName, new Boolean(isHasVideo)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetP2PConfPage(bitmap, displayName, isHasVideo));
    }

    @Override
    public void setP2PConfIncomingPageVisibility(int visibility) {
        if (RedirectProxy.redirect("setP2PConfIncomingPageVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetP2PConfIncomingPageVisibility(visibility));
    }

    @Override
    public void setP2PConfIncomingPage(Bitmap bitmap, String displayName, boolean isVideo) {
        if (RedirectProxy.redirect("setP2PConfIncomingPage(android.graphics.Bitmap,java.lang.String,boolean)",
                new Object[]{bitmap, displayName, new Boolean(isVideo)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetP2PConfIncomingPage(bitmap, displayName, isVideo));
    }

    @Override
    public void setIncomingPage(String dispalyName, String telphone, boolean mute, boolean isVideo, boolean hasTelAudio) {
        if (RedirectProxy.redirect("setIncomingPage(java.lang.String,java.lang.String,boolean,boolean,boolean)",
                new Object[]{dispalyName, telphone, new Boolean(mute), new Boolean(isVideo), new Boolean(hasTelAudio)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetIncomingPage(dispalyName, telphone, mute, isVideo, hasTelAudio));
    }

    @Override
    public void setInterpretingTipVisibility(int visibility) {
        if (RedirectProxy.redirect("setInterpretingTipVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetInterpretingTipVisibility(visibility));
    }

    @Override
    public void setInterpretingTip(String msg, @DrawableRes int icon) {
        if (RedirectProxy.redirect("setInterpretingTip(java.lang.String,int)", new Object[]{msg, new Integer(icon)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetInterpretingTip(msg, icon));
    }

    /**
     * isHasUnreadMsg becomes runSetParticipantBtnVisibility's first argument, which picks the
     * toolbar (true) or the audio call page (false).
     */
    @Override
    public void setParticipantBtnVisibility(int visibility, boolean isHasUnreadMsg) {
        if (RedirectProxy.redirect("setParticipantBtnVisibility(int,boolean)",
                new Object[]{new Integer(visibility), new Boolean(isHasUnreadMsg)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetParticipantBtnVisibility(isHasUnreadMsg, visibility));
    }

    @Override
    public void setParticipantBtnImg(int resId) {
        if (RedirectProxy.redirect("setParticipantBtnImg(int)", new Object[]{new Integer(resId)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetParticipantBtnImg(resId));
    }

    @Override
    public void setParticipantBtnText(String text) {
        if (RedirectProxy.redirect("setParticipantBtnText(java.lang.String)", new Object[]{text}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetParticipantBtnText(text));
    }

    @Override
    public void setLeaveBtnText(String text) {
        if (RedirectProxy.redirect("setLeaveBtnText(java.lang.String)", new Object[]{text}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetLeaveBtnText(text));
    }


    @Override
    public void setInviteBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("setInviteBtnVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetInviteBtnVisibility(visibility));
    }

    @Override
    public void setTransVideoBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("setTransVideoBtnVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doSetTransVideoBtnVisibility(visibility));
    }

    @Override
    public void setLeaveBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("setLeaveBtnEnable(boolean)", new Object[]{new Boolean(enable)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetLeaveBtnEnable(enable));
    }

    @Override
    public void setPageIndexVisibility(int visibility) {
        if (RedirectProxy.redirect("setPageIndexVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetPageIndexVisibility(visibility));
    }

    @Override
    public void setRecordingView() {
        if (RedirectProxy.redirect("setRecordingView()", new Object[0], this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(this::doSetRecordingView);
    }

    @Override
    public void setMicBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("setMicBtnEnable(boolean)", new Object[]{new Boolean(enable)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetMicBtnEnable(enable));
    }

    @Override
    public void setGuestPasswordShowOrHide(boolean isShow) {
        if (RedirectProxy.redirect("setGuestPasswordShowOrHide(boolean)", new Object[]{new Boolean(isShow)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> runSetGuestPasswordShowOrHide(isShow));
    }

    @Override
    public void setShareLockStatus(boolean isLocked) {
        if (RedirectProxy.redirect("setShareLockStatus(boolean)", new Object[]{new Boolean(isLocked)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doSetShareLockStatus(isLocked));
    }

    @Override
    public void setShareBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("setShareBtnEnable(boolean)", new Object[]{new Boolean(enable)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doSetShareBtnEnable(enable));
    }

    @Override
    public void setShareBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("setShareBtnVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doSetShareBtnVisibility(visibility));
    }

    @Override
    public void setSpeakerBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("setSpeakerBtnEnable(boolean)", new Object[]{new Boolean(enable)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doSetSpeakerBtnEnable(enable));
    }

    /**
     * A muted speaker forces both values to GONE before the hop. Example: VISIBLE, VISIBLE while
     * muted becomes GONE, GONE. The final copies exist because the lambda needs effectively final
     * values.
     */
    @Override
    public void setSpeakerBtnVisibility(int visibility, int speakerOffDrawableMirror) {
        if (RedirectProxy.redirect("setSpeakerBtnVisibility(int,int)", new Object[]{new Integer(visibility), new Integer(speakerOffDrawableMirror)},
                this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (!NativeSDK.getDeviceMgrApi().getSpeakState()) {
            HCLog.info(TAG, "getSpeakState is mute");
            visibility = View.GONE;
            speakerOffDrawableMirror = View.GONE;
        }

        int finalVisibility = visibility;
        int finalSpeakerOffDrawableMirror = speakerOffDrawableMirror;
        runOnUiThread(() -> doSetSpeakerBtnVisibility(finalVisibility, finalSpeakerOffDrawableMirror));
    }
    private static JoinPoint.StaticPart ajc$tjp_3;

    @Override
    public void showAlertDialog(String msg, boolean needCancel, ButtonParams.OnDialogButtonClick listener) {
        if (RedirectProxy.redirect("showAlertDialog(java.lang.String,boolean,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{msg, new Boolean(needCancel), listener}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doShowAlertDialog(msg, needCancel, listener));
    }

    @Override
    public void showBubbleTips(String tips, BubbleUsageType usageType) {
        if (RedirectProxy.redirect("showBubbleTips(java.lang.String,com.huawei.hwmconf.presentation.model.BubbleUsageType)", new Object[]{tips, usageType}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doShowBubbleTips(tips, usageType));
    }

    @Override
    public void showCheckboxDialog(String openMicAlertTitle, String openMicAlertContent, String memberConfirmTipContent, int requestCode, boolean isOpenMic, ButtonParams.OnDialogButtonClick btnRight, ButtonParams.OnDialogButtonClick btnLeft) {
        if (RedirectProxy.redirect("showCheckboxDialog(java.lang.String,java.lang.String,java.lang.String,int,boolean,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{openMicAlertTitle, openMicAlertContent, memberConfirmTipContent, new Integer(requestCode), new Boolean(isOpenMic), btnRight, btnLeft}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doShowCheckboxDialog(openMicAlertTitle, openMicAlertContent, memberConfirmTipContent, requestCode, isOpenMic, btnRight, btnLeft));
    }

    @Override
    public void showConfEndConfirmDialog(SDKERR sdkerr) {
        if (RedirectProxy.redirect("showConfEndConfirmDialog(com.huawei.hwmsdk.enums.SDKERR)", new Object[]{sdkerr}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doShowConfEndConfirmDialog(sdkerr));
    }

    /**
     * Acts on the calling thread, without a hop to the UI thread.
     */
    @Override
    public void showEncryptCallInfo(String callInfo) {
        if (RedirectProxy.redirect("showEncryptCallInfo(java.lang.String)", new Object[]{callInfo}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.showEncryptCallInfo(callInfo);
        }
    }

    /**
     * A null params is rejected and logged here, before anything is posted to the UI thread.
     */
    @Override
    public void showInMeetingTopDialog(DialogParams params) {
        if (RedirectProxy.redirect("showInMeetingTopDialog(com.huawei.hwmcommonui.ui.popup.dialog.base.DialogParams)", new Object[]{params}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (params == null) {
            HCLog.error(TAG, "params invalid");
            return;
        }

        runOnUiThread(() -> doShowInMeetingTopDialog(params));
    }

    /**
     * Built by InMeetingUtils on the calling thread, with the activity as host.
     */
    @Override
    public void showLeavePopupWindow(List<PopWindowItem> leavePopupWindowItems, String showTitle, boolean isJoinClose,
                                     PopupWindowItemCallBack popupListener) {
        if (RedirectProxy.redirect("showLeavePopupWindow(java.util.List,java.lang.String,boolean,com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack)", new Object[]{leavePopupWindowItems, showTitle, new Boolean(isJoinClose), popupListener}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        InMeetingUtils.createLeavePopupWindow(leavePopupWindowItems, showTitle, isJoinClose, popupListener,
                getActivity());
    }

    @Override
    public void showMorePopupWindow(View view, List<PopWindowItem> morePopupWindowItems, PopupWindowItemCallBack popupListener) {
        if (RedirectProxy.redirect("showMorePopupWindow(android.view.View,java.util.List,com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack)", new Object[]{view, morePopupWindowItems, popupListener}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doShowMorePopupWindow(morePopupWindowItems, popupListener, view));
    }

    @Override
    public void showMoreRedPoint(boolean visible) {
        if (RedirectProxy.redirect("showMoreRedPoint(boolean)", new Object[]{new Boolean(visible)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doShowMoreRedPoint(visible));
    }

    @Override
    public void showOrHideToolbar() {
        if (RedirectProxy.redirect("showOrHideToolbar()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doShowOrHideToolbar());
    }

    @Override
    public void showParticipantInviteBubble() {
        if (RedirectProxy.redirect("showParticipantInviteBubble()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doShowParticipantInviteBubble());
    }

    /**
     * The orientation is read on the calling thread, and only portrait or landscape goes on;
     * undefined (0) or square (3) returns without showing anything.
     */
    @Override
    public void showPopupLayout(PopupDialogStyle popupDialogStyle, List<PopWindowItem> popWindowItems,
                                PopupDialogItemCallBack popupDialogCallBack) {
        if (RedirectProxy.redirect("showPopupLayout(com.huawei.hwmcommonui.ui.popup.dialog.popuplayout.PopupDialogStyle,java.util.List,com.huawei.hwmcommonui.ui.popup.dialog.popuplayout.PopupDialogItemCallBack)", new Object[]{popupDialogStyle, popWindowItems, popupDialogCallBack}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }


        int rotation = this.getResources().getConfiguration().orientation;
        HCLog.info(TAG, "showPopupLayout, rotation:" + rotation);
        if (rotation != Configuration.ORIENTATION_PORTRAIT && rotation != Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }

        runOnUiThread(() -> {
            doShowPopupLayout(popWindowItems, popupDialogCallBack, popupDialogStyle, rotation);
        });
    }

    @Override
    public void showPwdEditDialog(String meetingSubject, String roomName, ButtonParams.OnDialogButtonClick btnRight) {
        if (RedirectProxy.redirect("showPwdEditDialog(java.lang.String,java.lang.String,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{meetingSubject, roomName, btnRight}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> replacePwdEditDialog(meetingSubject, roomName, btnRight));
    }

    @Override
    public void showRenameDialog(ButtonParams.OnDialogButtonClick btnRight, String name, boolean isMobile) {
        if (RedirectProxy.redirect("showRenameDialog(com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick,java.lang.String,boolean)", new Object[]{btnRight, name, new Boolean(isMobile)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doShowRenameDialog(btnRight, isMobile, name));
    }

    /**
     * Runs synchronously and returns the base class's title dialog, unless the redirect supplies
     * one.
     */
    @Override
    public Dialog showTitleDialog(String title, String message, String hintText, ButtonParams.OnDialogButtonClick onBtnRight, String leftDialogName, ButtonParams.OnDialogButtonClick onBtnLeft) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("showTitleDialog(java.lang.String,java.lang.String,java.lang.String,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick,java.lang.String,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{title, message, hintText, onBtnRight, leftDialogName, onBtnLeft}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect);
        if (redirect.isSupport) {
            return (Dialog) redirect.result;
        }

        return showBaseTitleDialog(title, message, hintText, onBtnRight, leftDialogName, onBtnLeft);
    }

    /**
     * The inner lambda consults the redirect again, with no target object, before showing the
     * toast.
     */
    @Override
    public void showToast(String info, int duration, int icon) {
        if (RedirectProxy.redirect("showToast(java.lang.String,int,int)", new Object[]{info, new Integer(duration), new Integer(icon)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> {
            if (RedirectProxy.redirect("lambda$showToast$66(java.lang.String,int,int)", new Object[]{info, new Integer(duration), new Integer(icon)}, null, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
                return;
            }
            ToastBuilder.showToast(info, duration, icon);
        });
    }

    /**
     * Runs at most until the shown flag is set. Attendees get the bubble text only when the More
     * menu has the vote item, the flag is set after 1000 ms and the bubble hides after 5000 ms.
     * Audiences get the toolbar's vote bubble with the same timings. Other roles only log.
     */
    public void showVoteBubble() {
        if (RedirectProxy.redirect("showVoteBubble()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        // new Handler() binds to the calling thread's looper, so the delayed steps run on that
        // thread.
        Handler handler = new Handler();
        if (!ConfUIConfig.getInstance().hasInviteVoteShowed()) {
            HCLog.info(TAG, "show bubble");
            if (selfRole == ConfRole.ROLE_ATTENDEE) {
                if (isContainVote()) {
                    showBubbleTips(getResources().getString(R.string.hwmconf_vote_guest_tips),
                            BubbleUsageType.VOTE_ATTENDEE);
                }
                handler.postDelayed(() -> {
                    if (RedirectProxy.redirect("lambda$showVoteBubble$0()", new Object[0], null, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
                        return;
                    }
                    ConfUIConfig.getInstance().setHasInviteVoteShown(true);
                }, 1000);
                handler.postDelayed(this::hideBubbleTips, 5000);
            } else if (selfRole == ConfRole.ROLE_AUDIENCE) {
                if (mConfToolbar != null) {
                    mConfToolbar.showVoteBubble();
                }
                handler.postDelayed(() -> {
                    if (RedirectProxy.redirect("lambda$showVoteBubble$1()", new Object[0], null, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
                        return;
                    }
                    ConfUIConfig.getInstance().setHasInviteVoteShown(true);
                }, 1000);
                handler.postDelayed(this::hideVoteBubble, 5000);
            } else {
                HCLog.info(TAG, "No need to show bubble since your role is :" + selfRole);
            }
        }
    }

    /**
     * Hands the finishing mark to HCActivityManager before starting any page; onResume later
     * finishes the marked activities.
     */
    @Override
    public void startActivity(Intent intent) {
        if (RedirectProxy.redirect("startActivity(android.content.Intent)", new Object[]{intent}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        HCActivityManager.getInstance().setMarkedWaitingForFinished(markedWaitingForFinished);
        super.startActivity(intent);
    }

    /**
     * Same marking as startActivity, so every start path records the flag before the base class
     * starts the page.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (RedirectProxy.redirect("startActivityForResult(android.content.Intent,int)", new Object[]{intent, new Integer(requestCode)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        HCActivityManager.getInstance().setMarkedWaitingForFinished(markedWaitingForFinished);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startMultiStreamScanRequest(int hasMultiStream) {
        if (RedirectProxy.redirect("startMultiStreamScanRequest(int)", new Object[]{new Integer(hasMultiStream)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doStartMultiStreamScanRequest(hasMultiStream));
    }

    private static JoinPoint.StaticPart ajc$tjp_2;

    @Override
    public void updateChatMenuStatus(final boolean hasChatted) {
        if (RedirectProxy.redirect("updateChatMenuStatus(boolean)", new Object[]{new Boolean(hasChatted)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doUpdateChatMenuStatus(hasChatted));
    }

    @Override
    public void updateConfInfo(MeetingInfo meetingInfo) {
        if (RedirectProxy.redirect("updateConfInfo(com.huawei.hwmsdk.model.result.MeetingInfo)", new Object[]{meetingInfo}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doUpdateConfInfo(meetingInfo));
    }

    @Override
    public void updateDataCodecInfo(final DataQosInfo qosInfo) {
        if (RedirectProxy.redirect("updateDataCodecInfo(com.huawei.hwmconf.sdk.model.dataconf.entity.DataQosInfo)", new Object[]{qosInfo}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doUpdateDataCodecInfo(qosInfo));
    }

    /**
     * Stored in ConfUIConfig rather than on this page, so other code reads the same value.
     */
    @Override
    public void updateDialogCloseStatus(boolean isClose) {
        if (RedirectProxy.redirect("updateDialogCloseStatus(boolean)", new Object[]{new Boolean(isClose)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        ConfUIConfig.getInstance().setCloseInactiveDialog(isClose);
    }

    /**
     * Acts on the calling thread; without a top dialog nothing happens.
     */
    @Override
    public void updateDialogParamYByHeight(int y) {
        if (RedirectProxy.redirect("updateDialogParamYByHeight(int)", new Object[]{new Integer(y)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (inMeetingTopDialog != null) {
            inMeetingTopDialog.updateParamYByHeight(y);
        }
    }

    @Override
    public void updateHandsBtn(final boolean showHandOff) {
        if (RedirectProxy.redirect("updateHandsBtn(boolean)", new Object[]{new Boolean(showHandOff)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doUpdateHandsBtn(showHandOff));
    }

    @Override
    public void updateLockImageVisibility(int status) {
        if (RedirectProxy.redirect("updateLockImageVisibility(int)", new Object[]{new Integer(status)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doUpdateLockImageVisibility(status));
    }

    @Override
    public void updateMeetingInfo(MeetingInfo info) {
        if (RedirectProxy.redirect("updateMeetingInfo(com.huawei.hwmsdk.model.result.MeetingInfo)", new Object[]{info}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doUpdateMeetingInfo(info));
    }

    /**
     * The flag reaches doUpdateMicBtn, where true means the mic is closed; updateMicState inverts
     * its open flag for that reason.
     */
    @Override
    public void updateMicBtn(final boolean isMicOn) {
        if (RedirectProxy.redirect("updateMicBtn(boolean)", new Object[]{new Boolean(isMicOn)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doUpdateMicBtn(isMicOn));
    }

    @Override
    public void updateMicImage(final int micImageResId) {
        if (RedirectProxy.redirect("updateMicImage(int)", new Object[]{new Integer(micImageResId)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doUpdateMicImage(micImageResId));
    }

    @Override
    public void updateQosView(List<VideoStatsInfo> videoStats, List<AudioStatsInfo> audioStats) {
        if (RedirectProxy.redirect("updateQosView(java.util.List,java.util.List)", new Object[]{videoStats, audioStats}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doUpdateQosView(videoStats, audioStats));
    }

    @Override
    public void updateResourceInactivePromptStatus(boolean needPrompt) {
        if (RedirectProxy.redirect("updateResourceInactivePromptStatus(boolean)", new Object[]{new Boolean(needPrompt)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doUpdateResourceInactivePromptStatus(needPrompt));
    }

    @Override
    public void updateShareBtn(final boolean isNeedShow) {
        if (RedirectProxy.redirect("updateShareBtn(boolean)", new Object[]{new Boolean(isNeedShow)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doUpdateShareBtn(isNeedShow));
    }

    @Override
    public void updateSignalImg(final int signalLevel) {
        if (RedirectProxy.redirect("updateSignalImg(int)", new Object[]{new Integer(signalLevel)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doUpdateSignalImg(signalLevel));
    }

    @Override
    public void updateSpeakerBtn(AudioRouteType audioRouteType) {
        if (RedirectProxy.redirect("updateSpeakerBtn(com.huawei.hwmsdk.enums.AudioRouteType)", new Object[]{audioRouteType}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doUpdateSpeakerBtn(audioRouteType));
    }

    @Override
    public void updateTipsLayout(final boolean isToShow) {
        if (RedirectProxy.redirect("updateTipsLayout(boolean)", new Object[]{new Boolean(isToShow)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doUpdateTipsLayout(isToShow));
    }

    @Override
    public void updateWaitingAudienceSize(final int audienceSize) {
        if (RedirectProxy.redirect("updateWaitingAudienceSize(int)", new Object[]{new Integer(audienceSize)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doUpdateWaitingAudienceSize(audienceSize));
    }

    @Override
    public void setAudioCallDesc(final int descResId) {
        if (RedirectProxy.redirect("setAudioCallDesc(int)", new Object[]{new Integer(descResId)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doSetAudioCallDesc(descResId));
    }

    /**
     * Each hotfixCallSuper__ method below calls the superclass's same-named method directly,
     * bypassing the override in this class; none adds any logic of its own.
     */
    @CallSuper
    public void hotfixCallSuper__onStart() {
        super.onStart();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onStop() {
        super.onStop();
    }

    @CallSuper
    public void hotfixCallSuper__refreshPageIndex(int i) {
        super.refreshPageIndex(i);
    }

    @CallSuper
    public void hotfixCallSuper__reloadAudioCallPageMenu() {
        super.reloadAudioCallPageMenu();
    }

    @CallSuper
    public void hotfixCallSuper__reloadSpeakerBtn() {
        super.reloadSpeakerBtn();
    }

    @CallSuper
    public void hotfixCallSuper__reloadToolbarMenu() {
        super.reloadToolbarMenu();
    }

    @CallSuper
    public void hotfixCallSuper__removeLocalVideoHideView() {
        super.removeLocalVideoHideView();
    }

    @CallSuper
    public void hotfixCallSuper__restoreView(Bundle bundle) {
        super.restoreView(bundle);
    }

    @CallSuper
    public void hotfixCallSuper__seConfCtdHintVisibility(int i) {
        super.seConfCtdHintVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setAttendeeMenuBadgeText(String str) {
        super.setAttendeeMenuBadgeText(str);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioCallAvatar(Bitmap bitmap) {
        super.setAudioCallAvatar(bitmap);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioCallDesc(int i) {
        super.setAudioCallDesc(i);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioCallDesc(String str) {
        super.setAudioCallDesc(str);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioCallDescVisibility(int i) {
        super.setAudioCallDescVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioCallPageVisibility(int i) {
        super.setAudioCallPageVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioCallTitle(String str) {
        super.setAudioCallTitle(str);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioConfDesc(String str) {
        super.setAudioConfDesc(str);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioConfPageVisibility(int i) {
        super.setAudioConfPageVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioConfTitle(String str) {
        super.setAudioConfTitle(str);
    }

    @CallSuper
    public void hotfixCallSuper__setBottomChatShow(boolean z) {
        super.setBottomChatShow(z);
    }

    @CallSuper
    public void hotfixCallSuper__setBottomChatText(String str, String str2, boolean z, boolean z2, boolean z3, boolean z4) {
        super.setBottomChatText(str, str2, z, z2, z3, z4);
    }

    @CallSuper
    public void hotfixCallSuper__setBottomTipsParams(String str, int i) {
        super.setBottomTipsParams(str, i);
    }

    @CallSuper
    public void hotfixCallSuper__setBottomTipsParams(String str, int i, int i2) {
        super.setBottomTipsParams(str, i, i2);
    }

    @CallSuper
    public void hotfixCallSuper__setBreakoutBtnVisibility(int i) {
        super.setBreakoutBtnVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setBulletScreenLayoutVisibility(int i) {
        super.setBulletScreenLayoutVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setCameraBtnEnable(boolean z) {
        super.setCameraBtnEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setCameraBtnImage(int i) {
        super.setCameraBtnImage(i);
    }

    @CallSuper
    public void hotfixCallSuper__setCameraBtnVisibility(int i) {
        super.setCameraBtnVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setChairPasswordShowOrHide(boolean z) {
        super.setChairPasswordShowOrHide(z);
    }

    @CallSuper
    public void hotfixCallSuper__setChatBtnEnable(boolean z) {
        super.setChatBtnEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setCloudLiveView() {
        super.setCloudLiveView();
    }

    @CallSuper
    public void hotfixCallSuper__setCloudLiveVisibility(int i) {
        super.setCloudLiveVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setConfAudioCallToolBarVisibility(int i) {
        super.setConfAudioCallToolBarVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setConfCtdNumberHint(String str) {
        super.setConfCtdNumberHint(str);
    }

    @CallSuper
    public void hotfixCallSuper__setConfHangUpBtnVisibility(int i) {
        super.setConfHangUpBtnVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setConfToolbarEnable(boolean z) {
        super.setConfToolbarEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setCurrentScreenOrientation() {
        super.setCurrentScreenOrientation();
    }

    @CallSuper
    public void hotfixCallSuper__setDetailPageVisibility(int i) {
        super.setDetailPageVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setExitBtnEnable(boolean z) {
        super.setExitBtnEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setExitBtnVisibility(int i) {
        super.setExitBtnVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setFinishAndRouteOthers(boolean z) {
        super.setFinishAndRouteOthers(z);
    }

    @CallSuper
    public void hotfixCallSuper__setGuestPasswordShowOrHide(boolean z) {
        super.setGuestPasswordShowOrHide(z);
    }

    @CallSuper
    public void hotfixCallSuper__setHarmonyContinuationVisibility(int i) {
        super.setHarmonyContinuationVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setIncomingPage(String str, String str2, boolean z, boolean z2, boolean z3) {
        super.setIncomingPage(str, str2, z, z2, z3);
    }

    @CallSuper
    public void hotfixCallSuper__setIncomingPageVisibility(int i) {
        super.setIncomingPageVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setInterpretingTip(String str, int i) {
        super.setInterpretingTip(str, i);
    }

    @CallSuper
    public void hotfixCallSuper__setInterpretingTipVisibility(int i) {
        super.setInterpretingTipVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setInviteBtnVisibility(int i) {
        super.setInviteBtnVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setIsDoingTransToConf(boolean z) {
        super.setIsDoingTransToConf(z);
    }

    @CallSuper
    public void hotfixCallSuper__setLeaveBtnEnable(boolean z) {
        super.setLeaveBtnEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setLeaveBtnText(String str) {
        super.setLeaveBtnText(str);
    }

    @CallSuper
    public void hotfixCallSuper__setMessageNum(int i) {
        super.setMessageNum(i);
    }

    @CallSuper
    public void hotfixCallSuper__setMicBtnEnable(boolean z) {
        super.setMicBtnEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setP2PConfIncomingPage(Bitmap bitmap, String str, boolean z) {
        super.setP2PConfIncomingPage(bitmap, str, z);
    }

    @CallSuper
    public void hotfixCallSuper__setP2PConfIncomingPageVisibility(int i) {
        super.setP2PConfIncomingPageVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setP2PConfPage(Bitmap bitmap, String str, boolean z) {
        super.setP2PConfPage(bitmap, str, z);
    }

    @CallSuper
    public void hotfixCallSuper__setP2PConfPageVisibility(int i) {
        super.setP2PConfPageVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setPageIndexVisibility(int i) {
        super.setPageIndexVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setParticipantBtnImg(int i) {
        super.setParticipantBtnImg(i);
    }

    @CallSuper
    public void hotfixCallSuper__setParticipantBtnText(String str) {
        super.setParticipantBtnText(str);
    }

    @CallSuper
    public void hotfixCallSuper__setParticipantBtnVisibility(int i, boolean z) {
        super.setParticipantBtnVisibility(i, z);
    }

    @CallSuper
    public void hotfixCallSuper__setPopupDialogHidden() {
        super.setPopupDialogHidden();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__setPresenter() {
        super.setPresenter();
    }

    @CallSuper
    public void hotfixCallSuper__setQosImgVisibility(int i) {
        super.setQosImgVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setQosVisibility(int i) {
        super.setQosVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setRecordingView() {
        super.setRecordingView();
    }

    @CallSuper
    public void hotfixCallSuper__setRotateScreenVisibility(int i) {
        super.setRotateScreenVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setShareBtnEnable(boolean z) {
        super.setShareBtnEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setShareBtnVisibility(int i) {
        super.setShareBtnVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setShareLockStatus(boolean z) {
        super.setShareLockStatus(z);
    }

    @CallSuper
    public void hotfixCallSuper__setSpeakerBtnEnable(boolean z) {
        super.setSpeakerBtnEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setSpeakerBtnVisibility(int i, int i2) {
        super.setSpeakerBtnVisibility(i, i2);
    }

    @CallSuper
    public void hotfixCallSuper__setSubtitleComponentVisibility(int i) {
        super.setSubtitleComponentVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setSwitchRoleOverlayViewVisibility(int i) {
        super.setSwitchRoleOverlayViewVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setTipsLayoutVisibility(int i) {
        super.setTipsLayoutVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setToolbarMenuVisibility(int i, int i2) {
        super.setToolbarMenuVisibility(i, i2);
    }

    @CallSuper
    public void hotfixCallSuper__setToolbarVisibility(int i) {
        super.setToolbarVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setToolbarVisibility(int i, boolean z) {
        super.setToolbarVisibility(i, z);
    }

    @CallSuper
    public void hotfixCallSuper__setTopBarVisibility(int i) {
        super.setTopBarVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setTransVideoBtnVisibility(int i) {
        super.setTransVideoBtnVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setVoteBtnVisibility(boolean z) {
        super.setVoteBtnVisibility(z);
    }

    @CallSuper
    public Dialog hotfixCallSuper__showAlertDialog(String str, String str2, String str3, int i, ButtonParams.OnDialogButtonClick listener) {
        return super.showAlertDialog(str, str2, str3, i, listener);
    }

    @CallSuper
    public void hotfixCallSuper__showAlertDialog(String str, int i, ButtonParams.OnDialogButtonClick listener) {
        super.showAlertDialog(str, i, listener);
    }

    @CallSuper
    public void hotfixCallSuper__showAlertDialog(String str, String str2, boolean z, int i, ButtonParams.OnDialogButtonClick listener) {
        super.showAlertDialog(str, str2, z, i, listener);
    }

    @CallSuper
    public void hotfixCallSuper__showAlertDialog(String str, boolean z, ButtonParams.OnDialogButtonClick listener) {
        super.showAlertDialog(str, z, listener);
    }

    @CallSuper
    public void hotfixCallSuper__showBubbleTips(String str, BubbleUsageType bubbleUsageType) {
        super.showBubbleTips(str, bubbleUsageType);
    }

    @CallSuper
    public void hotfixCallSuper__showCheckboxDialog(String str, String str2, String str3, int i, boolean z, ButtonParams.OnDialogButtonClick listener, ButtonParams.OnDialogButtonClick listener2) {
        super.showCheckboxDialog(str, str2, str3, i, z, listener, listener2);
    }

    @CallSuper
    public void hotfixCallSuper__showConfEndConfirmDialog(SDKERR sdkerr) {
        super.showConfEndConfirmDialog(sdkerr);
    }

    @CallSuper
    public void hotfixCallSuper__showEncryptCallInfo(String str) {
        super.showEncryptCallInfo(str);
    }

    @CallSuper
    public void hotfixCallSuper__showInMeetingTopDialog(DialogParams params) {
        super.showInMeetingTopDialog(params);
    }

    @CallSuper
    public void hotfixCallSuper__showLeavePopupWindow(List list, String str, boolean z, PopupWindowItemCallBack popupListener) {
        super.showLeavePopupWindow(list, str, z, popupListener);
    }

    @CallSuper
    public void hotfixCallSuper__showMorePopupWindow(View view, List list, PopupWindowItemCallBack popupListener) {
        super.showMorePopupWindow(view, list, popupListener);
    }

    @CallSuper
    public void hotfixCallSuper__showMoreRedPoint(boolean z) {
        super.showMoreRedPoint(z);
    }

    @CallSuper
    public void hotfixCallSuper__showOrHideToolbar() {
        super.showOrHideToolbar();
    }

    @CallSuper
    public void hotfixCallSuper__showParticipantInviteBubble() {
        super.showParticipantInviteBubble();
    }

    @CallSuper
    public void hotfixCallSuper__showPopupLayout(PopupDialogStyle popupDialogStyle, List list, PopupDialogItemCallBack popupDialogItemCallBack) {
        super.showPopupLayout(popupDialogStyle, list, popupDialogItemCallBack);
    }

    @CallSuper
    public void hotfixCallSuper__showPwdEditDialog(String str, String str2, ButtonParams.OnDialogButtonClick listener) {
        super.showPwdEditDialog(str, str2, listener);
    }

    @CallSuper
    public void hotfixCallSuper__showPwdEditDialog(String str, String str2, ButtonParams.OnDialogButtonClick listener, ButtonParams.OnDialogButtonClick listener2) {
        super.showPwdEditDialog(str, str2, listener, listener2);
    }

    @CallSuper
    public void hotfixCallSuper__showRenameDialog(ButtonParams.OnDialogButtonClick listener, String str, boolean z) {
        super.showRenameDialog(listener, str, z);
    }

    @CallSuper
    public Dialog hotfixCallSuper__showTitleDialog(String str, String str2, String str3, ButtonParams.OnDialogButtonClick listener, String str4, ButtonParams.OnDialogButtonClick listener2) {
        return super.showTitleDialog(str, str2, str3, listener, str4, listener2);
    }

    @CallSuper
    public void hotfixCallSuper__showToast(String str, int i, int i2) {
        super.showToast(str, i, i2);
    }

    @CallSuper
    public void hotfixCallSuper__startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @CallSuper
    public void hotfixCallSuper__startActivityForResult(Intent intent, int i) {
        super.startActivityForResult(intent, i);
    }

    @CallSuper
    public void hotfixCallSuper__startActivityForResult(Intent intent, int i, Bundle bundle) {
        super.startActivityForResult(intent, i, bundle);
    }

    @CallSuper
    public void hotfixCallSuper__startMultiStreamScanRequest(int i) {
        super.startMultiStreamScanRequest(i);
    }

    @CallSuper
    public void hotfixCallSuper__switchAttendeeWaitingBeforeConfOrWaitingRoomToolbar(boolean z) {
        super.switchAttendeeWaitingBeforeConfOrWaitingRoomToolbar(z);
    }

    @CallSuper
    public void hotfixCallSuper__switchOnlyAttendeeWaitingBeforeConf() {
        super.switchOnlyAttendeeWaitingBeforeConf();
    }

    @CallSuper
    public void hotfixCallSuper__switchOnlyAttendeeWaitingRoom() {
        super.switchOnlyAttendeeWaitingRoom();
    }

    @CallSuper
    public void hotfixCallSuper__switchViewPage(int i) {
        super.switchViewPage(i);
    }

    @CallSuper
    public void hotfixCallSuper__transCallToConfUI() {
        super.transCallToConfUI();
    }

    @CallSuper
    public void hotfixCallSuper__unRegisterProximityMonitoring() {
        super.unRegisterProximityMonitoring();
    }

    @CallSuper
    public void hotfixCallSuper__updateAudienceJoinBtn(boolean z) {
        super.updateAudienceJoinBtn(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateAudienceWatchTips(boolean z, boolean z2) {
        super.updateAudienceWatchTips(z, z2);
    }

    @CallSuper
    public void hotfixCallSuper__updateBottomTipsLayout(boolean z, boolean z2) {
        super.updateBottomTipsLayout(z, z2);
    }

    @CallSuper
    public void hotfixCallSuper__updateCallInfo(CallInfoModel callInfoModel) {
        super.updateCallInfo(callInfoModel);
    }

    @CallSuper
    public void hotfixCallSuper__updateCameraBtn(boolean z) {
        super.updateCameraBtn(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateChatMenuStatus(boolean z) {
        super.updateChatMenuStatus(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateConfInfo(MeetingInfo meetingInfo) {
        super.updateConfInfo(meetingInfo);
    }

    @CallSuper
    public void hotfixCallSuper__updateDataCodecInfo(DataQosInfo dataQosInfo) {
        super.updateDataCodecInfo(dataQosInfo);
    }

    @CallSuper
    public void hotfixCallSuper__updateHandsBtn(boolean z) {
        super.updateHandsBtn(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateLockImageVisibility(int i) {
        super.updateLockImageVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__updateMeetingInfo(MeetingInfo meetingInfo) {
        super.updateMeetingInfo(meetingInfo);
    }

    @CallSuper
    public void hotfixCallSuper__updateMicBtn(boolean z) {
        super.updateMicBtn(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateMicImage(int i) {
        super.updateMicImage(i);
    }

    @CallSuper
    public void hotfixCallSuper__updateQosView(List list, List list2) {
        super.updateQosView(list, list2);
    }

    @CallSuper
    public void hotfixCallSuper__updateResourceInactivePromptStatus(boolean z) {
        super.updateResourceInactivePromptStatus(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateShareBtn(boolean z) {
        super.updateShareBtn(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateSignalImg(int i) {
        super.updateSignalImg(i);
    }

    @CallSuper
    public void hotfixCallSuper__updateSpeakerBtn(AudioRouteType audioRouteType) {
        super.updateSpeakerBtn(audioRouteType);
    }

    @CallSuper
    public void hotfixCallSuper__updateTipsLayout(boolean z) {
        super.updateTipsLayout(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateWaitingAudienceSize(int i) {
        super.updateWaitingAudienceSize(i);
    }

    /**
     * Dark status-bar text is off unless the redirect returns another value.
     */
    @Override
    protected boolean isStatusBarFontDark() {
        RedirectProxy.Result result = RedirectProxy.redirect("isStatusBarFontDark()", new Object[0], this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect);
        return result.isSupport ? ((Boolean) result.result).booleanValue() : false;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so it is not checked at run time; the throwable leaves
        // unchanged, even a checked one, without being declared.
        throw (T) thrown;
    }

    /**
     * Finds the page's parts in the layout of bindLayout, before setPresenter hands them the presenter.
     */
    @Override
    protected void initView() {
        inMeetingRootView = findViewById(R.id.hwmconf_inmeeting_root);
        viewPager = findViewById(R.id.hwmconf_inmeeting_viewpager);
        pageIndexLayout = findViewById(R.id.hwmconf_inmeeting_page_index);
        localVideoHideView = findViewById(R.id.hwmconf_inmeeting_local_video_hide);
        mAudioConfPage = findViewById(R.id.hwmconf_inmeeting_audio_conf_page);
        mAudioCallPage = findViewById(R.id.hwmconf_inmeeting_audio_call_page);
        mIncomingPage = findViewById(R.id.hwmconf_inmeeting_incoming_page);
        mP2PConfPage = findViewById(R.id.hwmconf_inmeeting_p2p_conf_page);
        mP2PConfIncomingPage = findViewById(R.id.hwmconf_inmeeting_p2p_incoming_page);
        tipsLayout = findViewById(R.id.hwmconf_inmeeting_tips);
        mConfQos = findViewById(R.id.hwmconf_inmeeting_qos);
        mBottomTips = findViewById(R.id.hwmconf_inmeeting_bottom_tips);
        mBottomChatTips = findViewById(R.id.hwmconf_inmeeting_bottom_chat_tips);
        mSubtitlesComponent = findViewById(R.id.hwmconf_inmeeting_subtitles);
        mBulletScreenContainer = findViewById(R.id.hwmconf_inmeeting_bullet_container);
        mBulletScreenLayout = findViewById(R.id.hwmconf_inmeeting_bullet_screen);
        mOverlayFrame = findViewById(R.id.hwmconf_inmeeting_overlay);
        dragCloseMask = findViewById(R.id.hwmconf_inmeeting_drag_close_mask);
        topMask = findViewById(R.id.hwmconf_inmeeting_top_mask);
        // The toolbar is chosen by meeting type and made visible; updateConfToolbar may swap it
        // later.
        mConfToolbar = findViewById(getToolbarLayout());
        mConfToolbar.setVisibility(View.VISIBLE);
        // Tapping the bullet chat opens the chat input with empty text, when the input exists.
        mBulletScreenLayout.setmBulletScreenLayoutClickCallback(new BulletScreenLayout.BulletScreenLayoutClickCallback() {
            @Override
            public void onClickChatTextShowInputAndSendView() {
                if (mProvider != null) {
                    mProvider.start("", false);
                }
            }
        });
        mProvider = new ChatInputProvider(this, inMeetingRootView);
        // The page listener is attached before the adapter is set; the adapter is then built over
        // the pager and given to it.
        addOnPageChangeListener();
        // The pager shows the meeting's video pages that initViewPager hands it.
        mVideoPagerAdapter = new VideoPageAdapter(viewPager);
        viewPager.setAdapter(mVideoPagerAdapter);
    }

    /**
     * The presenter sees every result first. The three-argument handler runs next, and only an
     * unhandled result reaches the one-argument handler. Example: code 117 goes to the presenter,
     * returns false from the first handler, then is handled by the second.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HCLog.info(TAG, " onActivityResult: " + requestCode + " resultCode: " + resultCode);
        if (null != mInMeetingPresenter) {
            mInMeetingPresenter.onActivityResult(requestCode, resultCode, data);
        }
        if (handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        handleActivityResult(requestCode);
    }

    /**
     * Builds a join point for this call and runs the closure, carrying this page and the join
     * point, through the UI hook.
     */
    @Override
    public void initData() {
        JoinPoint joinPoint = Factory.makeJP(initDataJoinPoint, this, this);
        proceedThroughUiHook(new InMeetingActivity$AjcClosure1(new Object[]{this, joinPoint}));
    }

    /**
     * Same wrapping as initData; destroy calls this to release the page.
     */
    public void clear() {
        JoinPoint joinPoint = Factory.makeJP(clearJoinPoint, this, this);
        proceedThroughUiHook(new InMeetingActivity$AjcClosure3(new Object[]{this, joinPoint}));
    }

    /**
     * The visibility and animate flag are boxed both into the join point and into the closure's
     * arguments.
     */
    @Override
    public void setToolbarVisibility(int visibility, boolean needAnimate) {
        JoinPoint joinPoint = Factory.makeJP(setToolbarVisibilityJoinPoint, this, this,
            Conversions.intObject(visibility), Conversions.booleanObject(needAnimate));
        proceedThroughUiHook(new InMeetingActivity$AjcClosure5(new Object[]{this, Conversions.intObject(visibility),
            Conversions.booleanObject(needAnimate), joinPoint}));
    }

    public void updateBottomTipsLayout(boolean isShowToolbar, boolean isSubtitleComponentShow) {
        JoinPoint joinPoint = Factory.makeJP(updateBottomTipsLayoutJoinPoint, this, this,
            Conversions.booleanObject(isShowToolbar), Conversions.booleanObject(isSubtitleComponentShow));
        proceedThroughUiHook(new InMeetingActivity$AjcClosure7(new Object[]{this, Conversions.booleanObject(isShowToolbar),
            Conversions.booleanObject(isSubtitleComponentShow), joinPoint}));
    }

    /**
     * Links the closure to its join point with flag 69648 and lets UiHook run it; any throwable is
     * rethrown unchecked through rethrow$.
     */
    private static void proceedThroughUiHook(AroundClosure closure) {
        try {
            UiHook.aspectOf().methodRunningTime(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * False when there is no toolbar.
     */
    @Override
    public boolean isToolbarShow() {
        return mConfToolbar != null && mConfToolbar.isToolbarShow();
    }

    /**
     * Acts through runOnUiThread, so the tip logic always runs on the UI thread.
     */
    @Override
    public void setBottomTipsParams(String content, int contentType, int gravity) {
        runOnUiThread(() -> runSetBottomTipsParams(content, contentType, gravity));
    }

    @Override
    public void switchViewPage(int viewType) {
        runOnUiThread(() -> doSwitchViewPage(viewType));
    }

    @Override
    public void transCallToConfUI() {
        runOnUiThread(this::doTransCallToConfUI);
    }

    @Override
    public void updateAudienceWatchTips(boolean visible, boolean canWatched) {
        runOnUiThread(() -> doUpdateAudienceWatchTips(visible, canWatched));
    }

    @Override
    public void updateCallInfo(CallInfoModel callInfo) {
        runOnUiThread(() -> doUpdateCallInfo(callInfo));
    }

    @Override
    public void updateCameraBtn(boolean isChecked) {
        runOnUiThread(() -> doUpdateCameraBtn(isChecked));
    }

    /**
     * A meeting that ends elsewhere closes this page.
     */
    public void justFinish() {
        runOnUiThread(this::doJustFinish);
    }

    /**
     * Runs synchronously on the calling thread; nothing happens without a presenter.
     */
    @Override
    public void changeSpeaker() {
        if (mInMeetingPresenter != null) {
            mInMeetingPresenter.changeSpeaker();
        }
    }

    /**
     * Clears the adapter without a null check, then closes the More popup.
     */
    @Override
    public void clearVideoPage() {
        mVideoPagerAdapter.clear();
        closePopWindow();
    }

    @Override
    public void clickLeaveConf() {
        if (mInMeetingPresenter != null) {
            mInMeetingPresenter.onClickLeaveConf();
        }
    }

    /**
     * Dismisses the popup and drops it, so isMorePopupWindowShow then returns false.
     */
    @Override
    public void closePopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void configProximityMonitoring() {
        SensorTracker.getInstance().registerSensor(this);
    }

    @Override
    public void dismissResourceInactivePromptDialog() {
        runOnUiThread(() -> doDismissResourceInactivePromptDialog());
    }

    /**
     * Every touch first hides an open bubble tip and the soft keyboard, then dispatches as usual
     * and returns the base result.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mConfToolbar != null && mConfToolbar.isBubbleTipsShowing()) {
            mConfToolbar.hideBubbleTips();
        }
        hideSoftInput();
        return super.dispatchTouchEvent(event);
    }

    /**
     * Does nothing when there is no listener or the device cannot detect orientation; that case is
     * only logged.
     */
    @Override
    public void enableOrientationListener(boolean isEnable) {
        HCLog.info(TAG, " enableOrientationListener isEnable : " + isEnable);
        if (mOrientationEventListener != null && mOrientationEventListener.canDetectOrientation()) {
            if (isEnable) {
                mOrientationEventListener.enable();
            } else {
                mOrientationEventListener.disable();
            }
        }
    }

    @Override
    public void endCtd() {
        runOnUiThread(() -> doEndCtd());
    }

    /**
     * At the task root, and when not routing elsewhere, finishAndRemoveTask also removes the task;
     * otherwise a plain finish runs. The flag is reset and the presenter gets isNormalFinish.
     * Example: opening settings sets the flag, so the task survives.
     */
    @Override
    public void finish() {
        HCLog.info(TAG, " start finish ");
        if (!finishAndRouterOther && isTaskRoot()) {
            finishAndRemoveTask();
            HCLog.info(TAG, "finishAndRemoveTask since isTaskRoot == true");
        } else {
            super.finish();
        }
        finishAndRouterOther = false;
        if (mInMeetingPresenter != null) {
            mInMeetingPresenter.setIsNormalFinish(isNormalFinish);
        }
    }

    /**
     * At the task root the page stays: PC free-form mode moves the task back, and otherwise the
     * home screen is started from the app context, which needs FLAG_ACTIVITY_NEW_TASK. A page that
     * is not the root simply finishes.
     */
    @Override
    public void finishOrGoHome() {
        if (this.isTaskRoot()) {
            if (LayoutUtil.isUsePcfreeform(Utils.getApp())) {
                HCLog.info(TAG, " pc mode move task to background ");
                moveTaskToBack();
            } else {
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getApp().startActivity(i);
            }
        } else {
            justFinish();
        }
    }

    @Override
    public int getCurrDisplayRotation() {
        return LayoutUtil.getCurrDispalyRotation(this);
    }

    /**
     * 0 when there is no adapter.
     */
    @Override
    public int getCurrentGalleryVideoPagerNo() {
        return mVideoPagerAdapter != null ? mVideoPagerAdapter.getCurrentGalleryVideoPagerNo() : 0;
    }

    /**
     * The extras are not read; only InMeetingUtils.prepareForCall runs.
     */
    @Override
    public void initParamsFromIntent(Bundle extras) {
        InMeetingUtils.prepareForCall(this);
    }

    @Override
    public void initViewPager(List<GalleryVideoPagerEntity> pagerInfoEntities, GalleryVideoMode galleryVideoMode) {
        runOnUiThread(() -> doInitViewPager(pagerInfoEntities, galleryVideoMode));
    }

    @Override
    public boolean isMorePopupWindowShow() {
        if (popupWindow != null) {
            return popupWindow.isPopupShowing();
        }
        return false;
    }

    @Override
    public void maskAnimation(boolean isShow) {
        runOnUiThread(() -> doMaskAnimation(isShow));
    }

    /**
     * Passing true moves the whole task back even when this page is not its root.
     */
    @Override
    public void moveTaskToBack() {
        moveTaskToBack(true);
    }

    @Override
    protected boolean needMonitorOrientationSensor() {
        return !InMeetingUtils.forcePortrait();
    }

    /**
     * The base onBackPressed is not called, so Back only reaches the presenter and does nothing
     * without one.
     */
    @Override
    public void onBackPressed() {
        if (null != mInMeetingPresenter) {
            mInMeetingPresenter.onBackPressed();
        }
    }

    /**
     * Order: base handling, child views, MateX handling, mask height, then the chat input is
     * closed if it is open.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        HCLog.info(TAG, " onConfigurationChanged orientation: " + configuration.orientation + " " + configuration);
        notifyChildViewPartOne(configuration);
        InMeetingUtils.handleMateX(this);
        resetMaskLayout(configuration.orientation);
        if (null != mProvider && mProvider.isShowing()) {
            mProvider.dismiss();
        }
    }

    /**
     * After pausing the presenter and hiding the bullet area, the requested orientation is set
     * from the app's current configuration orientation.
     */
    @Override
    protected void onPause() {
        HCLog.info(TAG, " start onPause " + " task no: " + getTaskId());
        super.onPause();
        if (null != mInMeetingPresenter) {
            mInMeetingPresenter.onPause();
        }
        if (null != mBulletScreenLayout) {
            mBulletScreenLayout.setBulletScreenAreaShow(false);
        }
        setScreenOrientation(Utils.getApp().getResources().getConfiguration().orientation);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        HCLog.info(TAG, "onRestart: " + this + " task no: " + getTaskId());
        if (null != mInMeetingPresenter) {
            mInMeetingPresenter.onRestart();
        }
    }

    /**
     * Runs on the main thread; the event's flag decides whether finish keeps the task.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeInMeetingFinishEvent(InMeetingFinishEvent inMeetingFinishEvent) {
        if (RedirectProxy.redirect("subscribeInMeetingFinishEvent(com.huawei.hwmconf.presentation.eventbus.InMeetingFinishEvent)", new Object[]{inMeetingFinishEvent}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (inMeetingFinishEvent != null) {
            finishForRouterOther(inMeetingFinishEvent.finishAndRouterOther);
        }
    }

    /**
     * The meeting's tips (ConfTipHelper) go to the presenter, which shows them on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeConfTip(unnamed.ConfTipHelper.Message tip) {
        if (mInMeetingPresenter != null) {
            mInMeetingPresenter.onConfTip(tip);
        }
    }

    /**
     * Posts to the UI thread, where the toolbar switches for the waiting state.
     */
    @Override
    public void switchAttendeeWaitingBeforeConfOrWaitingRoomToolbar(boolean show) {
        if (RedirectProxy.redirect("switchAttendeeWaitingBeforeConfOrWaitingRoomToolbar(boolean)", new Object[]{new Boolean(show)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doSwitchAttendeeWaitingRoomToolbar(show));
    }

    @Override
    public void switchOnlyAttendeeWaitingBeforeConf() {
        if (RedirectProxy.redirect("switchOnlyAttendeeWaitingBeforeConf()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mVideoPagerAdapter != null) {
            mVideoPagerAdapter.switchOnlyAttendeeWaitingBeforeConf();
        }
    }

    /**
     * The audio conference page is also hidden, after the adapter switches.
     */
    @Override
    public void switchOnlyAttendeeWaitingRoom() {
        if (RedirectProxy.redirect("switchOnlyAttendeeWaitingRoom()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mVideoPagerAdapter != null) {
            mVideoPagerAdapter.switchOnlyAttendeeWaitingRoom();
        }
        setAudioConfPageVisibility(View.GONE);
    }

    @Override
    public void unRegisterProximityMonitoring() {
        if (RedirectProxy.redirect("unRegisterProximityMonitoring()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        SensorTracker.getInstance().unRegisterSensor(this);
    }

    @Override
    public void updateAudienceJoinBtn(boolean show) {
        if (RedirectProxy.redirect("updateAudienceJoinBtn(boolean)", new Object[]{new Boolean(show)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.updateAudienceJoinBtn(show);
        }
    }

    /**
     * Runs only for results the three-argument handler left. With the float-window permission
     * granted, 117 leaves into the float window and 118 goes on with screen sharing. Without it,
     * 118 declines a pending share invitation, and 117 does nothing.
     */
    private void handleActivityResult(int requestCode) {
        if (RedirectProxy.redirect("handleActivityResult(int)", new Object[]{new Integer(requestCode)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // 117 leaves the meeting into the float window, 118 goes on with screen sharing
        if (mInMeetingPresenter != null && FloatWindowsManager.getInstance().checkPermission(Utils.getApp())) {
            if (requestCode == 117) {
                mInMeetingPresenter.recordDataForShowFloatWindow();
                mInMeetingPresenter.onClickExit();
                return;
            } else if (requestCode == 118) {
                mInMeetingPresenter.checkPermissionForScreenShare();
                return;
            }
        }

        if (mInMeetingPresenter != null && !FloatWindowsManager.getInstance().checkPermission(Utils.getApp())
                && requestCode == 118) {
            if (NativeSDK.getConfStateApi().getSelfIsInvitedShare()) {
                mInMeetingPresenter.doRejectInviteShare();
            }
        }
    }

    /**
     * Runs synchronously and returns the dialog from confirmAlertDialog, unless the redirect
     * supplies one.
     */
    @Override
    public Dialog showAlertDialog(final String tips, final String content, final String cancelBtn, final int resIdOfOkBtn,
                                  final ButtonParams.OnDialogButtonClick onDialogButtonClick) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("showAlertDialog(java.lang.String,java.lang.String,java.lang.String,int,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{tips, content, cancelBtn, new Integer(resIdOfOkBtn), onDialogButtonClick}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect);
        if (redirect.isSupport) {
            return (Dialog) redirect.result;
        }
        return confirmAlertDialog(tips, content, cancelBtn, resIdOfOkBtn, onDialogButtonClick);
    }

    @Override
    public void showAlertDialog(final String tips, final String cancelBtn, final boolean showCancelButton, final int resIdOfOkBtn,
                                final ButtonParams.OnDialogButtonClick onDialogButtonClick) {
        if (RedirectProxy.redirect("showAlertDialog(java.lang.String,java.lang.String,boolean,int,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{tips, cancelBtn, new Boolean(showCancelButton), new Integer(resIdOfOkBtn), onDialogButtonClick}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doShowAlertDialog(tips, cancelBtn, showCancelButton, resIdOfOkBtn, onDialogButtonClick));
    }

    @Override
    public void showAlertDialog(String tips, final int resIdOfOkBtn,
                                final ButtonParams.OnDialogButtonClick onDialogButtonClick) {
        if (RedirectProxy.redirect("showAlertDialog(java.lang.String,int,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{tips, new Integer(resIdOfOkBtn), onDialogButtonClick}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> doShowAlertDialog(tips, resIdOfOkBtn, onDialogButtonClick));
    }

    /**
     * Posts buildPwdEditDialog with both listeners, giving the password dialog cancel and confirm
     * buttons.
     */
    @Override
    public void showPwdEditDialog(String dialogMode, String etHint, ButtonParams.OnDialogButtonClick positiveTask,
                                  ButtonParams.OnDialogButtonClick negativeTask) {
        if (RedirectProxy.redirect("showPwdEditDialog(java.lang.String,java.lang.String,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{dialogMode, etHint, positiveTask, negativeTask}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> buildPwdEditDialog(dialogMode, etHint, positiveTask, negativeTask));
    }

    /**
     * Same marking as the other start methods, for the variant with options.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (RedirectProxy.redirect("startActivityForResult(android.content.Intent,int,android.os.Bundle)", new Object[]{intent, new Integer(requestCode), options}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        HCActivityManager.getInstance().setMarkedWaitingForFinished(markedWaitingForFinished);
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * Like the group above, these hotfixCallSuper__ methods reach the superclass's same-named
     * method, skipping this class's override.
     */
    @Override
    @CallSuper
    public int hotfixCallSuper__bindLayout() {
        return super.bindLayout();
    }

    @CallSuper
    public void hotfixCallSuper__callOnCreate(Bundle bundle) {
        super.callOnCreate(bundle);
    }

    @CallSuper
    public void hotfixCallSuper__changeSpeaker() {
        super.changeSpeaker();
    }

    @CallSuper
    public void hotfixCallSuper__clearVideoPage() {
        super.clearVideoPage();
    }

    @CallSuper
    public void hotfixCallSuper__clickLeaveConf() {
        super.clickLeaveConf();
    }

    @CallSuper
    public void hotfixCallSuper__closePopWindow() {
        super.closePopWindow();
    }

    @CallSuper
    public void hotfixCallSuper__configProximityMonitoring() {
        super.configProximityMonitoring();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__destroy() {
        super.destroy();
    }

    @CallSuper
    public void hotfixCallSuper__dismissResourceInactivePromptDialog() {
        super.dismissResourceInactivePromptDialog();
    }

    @CallSuper
    public boolean hotfixCallSuper__dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @CallSuper
    public void hotfixCallSuper__enableOrientationListener(boolean enable) {
        super.enableOrientationListener(enable);
    }

    @CallSuper
    public void hotfixCallSuper__endCtd() {
        super.endCtd();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__finish() {
        super.finish();
    }

    @CallSuper
    public void hotfixCallSuper__finishOrGoHome() {
        super.finishOrGoHome();
    }

    @CallSuper
    public int hotfixCallSuper__getCurrDisplayRotation() {
        return super.getCurrDisplayRotation();
    }

    @CallSuper
    public int hotfixCallSuper__getCurrentGalleryVideoPagerNo() {
        return super.getCurrentGalleryVideoPagerNo();
    }

    @CallSuper
    public FrameLayout hotfixCallSuper__getLocalVideoHideView() {
        return super.getLocalVideoHideView();
    }

    @CallSuper
    public int hotfixCallSuper__getScreenOrientation() {
        return super.getScreenOrientation();
    }

    @CallSuper
    public VideoPageAdapter hotfixCallSuper__getVideoPagerAdapter() {
        return super.getVideoPagerAdapter();
    }

    @CallSuper
    public ZoomViewPager hotfixCallSuper__getViewPager() {
        return super.getViewPager();
    }

    @CallSuper
    public void hotfixCallSuper__goRouteConfMsgActivity() {
        super.goRouteConfMsgActivity();
    }

    @CallSuper
    public void hotfixCallSuper__goRouteConfSettingActivity() {
        super.goRouteConfSettingActivity();
    }

    @CallSuper
    public void hotfixCallSuper__goRouteLanguageChannelActivity() {
        super.goRouteLanguageChannelActivity();
    }

    @CallSuper
    public void hotfixCallSuper__goRouteLoginActivity() {
        super.goRouteLoginActivity();
    }

    @CallSuper
    public void hotfixCallSuper__goRouteParticipantActivity() {
        super.goRouteParticipantActivity();
    }

    @CallSuper
    public void hotfixCallSuper__goRouteVirtualBackgroundActivity() {
        super.goRouteVirtualBackgroundActivity();
    }

    @CallSuper
    public void hotfixCallSuper__goVotePage(String url, int type, String title) {
        super.goVotePage(url, type, title);
    }

    @CallSuper
    public void hotfixCallSuper__hideBubbleTips() {
        super.hideBubbleTips();
    }

    @CallSuper
    public void hotfixCallSuper__hideCTDMenu() {
        super.hideCTDMenu();
    }

    @CallSuper
    public void hotfixCallSuper__hideInMeetingTopDialog(DialogUsageType type) {
        super.hideInMeetingTopDialog(type);
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__initData() {
        super.initData();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__initParamsFromIntent(Bundle bundle) {
        super.initParamsFromIntent(bundle);
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__initView() {
        super.initView();
    }

    @CallSuper
    public void hotfixCallSuper__initViewPager(List list, GalleryVideoMode mode) {
        super.initViewPager(list, mode);
    }

    @CallSuper
    public boolean hotfixCallSuper__isMorePopupWindowShow() {
        return super.isMorePopupWindowShow();
    }

    @CallSuper
    public boolean hotfixCallSuper__isStatusBarFontDark() {
        return super.isStatusBarFontDark();
    }

    @CallSuper
    public boolean hotfixCallSuper__isToolbarShow() {
        return super.isToolbarShow();
    }

    @CallSuper
    public void hotfixCallSuper__justFinish() {
        super.justFinish();
    }

    @CallSuper
    public void hotfixCallSuper__maskAnimation(boolean show) {
        super.maskAnimation(show);
    }

    @CallSuper
    public void hotfixCallSuper__moveTaskToBack() {
        super.moveTaskToBack();
    }

    @CallSuper
    public boolean hotfixCallSuper__needMonitorOrientationSensor() {
        return super.needMonitorOrientationSensor();
    }

    @CallSuper
    public void hotfixCallSuper__onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @CallSuper
    public void hotfixCallSuper__onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @CallSuper
    public void hotfixCallSuper__onPause() {
        super.onPause();
    }

    @CallSuper
    public void hotfixCallSuper__onRestart() {
        super.onRestart();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onResume() {
        super.onResume();
    }

    // The page as the media SDK's meeting manager (InMeetingView2) drives it.

    private ConfDialogManager confDialogManager;

    private boolean managerFlag;

    private boolean noticeFlag;

    /**
     * Set by setPreview and read through isPreviewing.
     */
    private boolean previewing;

    /**
     * Starts true; setRemoteVideo replaces it.
     */
    private boolean remoteVideoEnabled = true;

    /**
     * Together with waitingCount it decides the participant badge in refreshWaiting.
     */
    private boolean waitingFlag;

    private int waitingCount;

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Created on first use and reused for the life of the page.
     */
    @Override
    public ConfDialogManager getConfDialogManager() {
        if (confDialogManager == null) {
            confDialogManager = new ConfDialogManager(this);
        }
        return confDialogManager;
    }

    /**
     * A new handler per call, each bound to this page.
     */
    @Override
    public ConferenceErrorHandler createErrorHandler() {
        return new ConferenceErrorHandler(this);
    }

    @Override
    public int getLayoutMode() {
        return 2;
    }

    @Override
    public void setFlag(boolean flag) {
        managerFlag = flag;
    }

    @Override
    public void setNoticeFlag(boolean flag) {
        noticeFlag = flag;
    }

    @Override
    public void setPreview(boolean preview) {
        previewing = preview;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /**
     * setShowCamera and setVideoMode both map true to a visible camera button and false to GONE.
     */
    @Override
    public void setShowCamera(boolean showCamera) {
        setCameraBtnVisibility(showCamera ? View.VISIBLE : View.GONE);
    }

    /**
     * Posts through the one-argument setToolbarVisibility, so the toolbar animates.
     */
    @Override
    public void setVisible(boolean visible) {
        setToolbarVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRemoteVideo(boolean enabled) {
        remoteVideoEnabled = enabled;
    }

    @Override
    public void setVideoMode(boolean video) {
        setCameraBtnVisibility(video ? View.VISIBLE : View.GONE);
    }

    /**
     * INVISIBLE keeps the window's layout while hiding its content.
     */
    @Override
    public void setMeetingVisible(boolean visible) {
        getWindow().getDecorView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setWaitingFlag(boolean waiting) {
        waitingFlag = waiting;
    }

    /**
     * Stores the count without refreshing the badge; updateWaitingCount also refreshes.
     */
    @Override
    public void setWaitingCount(int count) {
        waitingCount = count;
    }

    @Override
    public void updateWaitingCount(int count) {
        waitingCount = count;
        refreshWaiting();
    }

    /**
     * The participants button shows how many wait to be let in.
     */
    @Override
    public void refreshWaiting() {
        // Example: waitingFlag true with 4 waiting gives the badge 4; a false flag or a count of 0
        // gives an empty text, which hides the badge.
        setAttendeeMenuBadgeText(waitingFlag && waitingCount > 0 ? String.valueOf(waitingCount) : "");
    }

    /**
     * refresh, refreshView and resumeView all reload the toolbar menu.
     */
    @Override
    public void refresh() {
        reloadToolbarMenu();
    }

    @Override
    public void refreshView() {
        reloadToolbarMenu();
    }

    @Override
    public void resumeView() {
        reloadToolbarMenu();
    }

    /**
     * The camera button is off while the local video fell back to audio.
     */
    @Override
    public void applyFallback(ConfUserInfo userInfo) {
        // Only the local user's fallback changes the camera button; other users' fallbacks are
        // ignored.
        if (ConferenceDataManager.getInstance().isLocalUser(userInfo.getCombinedId())) {
            setCameraBtnEnable(!userInfo.isFallbackOrRecover());
        }
    }

    /**
     * Always false, so a back press is never consumed here.
     */
    @Override
    public boolean handleBack(long backKeyPressedTime) {
        return false;
    }

    /**
     * Answers at once: granted when the page holds every permission asked, else denied with those it lacks.
     */
    @Override
    public void showSelector(String[] permissions, SelectionCallback callback) {
        // Collects the permissions not yet held. Example: camera held and microphone missing
        // leaves only the microphone.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!PermissionChecker.getInstance().hasPermission(this, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted();
            return;
        }
        // The missing permissions are asked of the user; the callback answers once the user has.
        com.huawei.hwmconf.presentation.util.PermissionUtil.requestPermissionWithPerm(this, denied.toArray(new String[0]), 0,
            true, new com.huawei.clpermission.BottomController() {
                // A grant answers with onGranted, and a denial reports the permissions that were
                // missing.
                @Override
                public void onGrant() {
                    callback.onGranted();
                }

                @Override
                public void onDeny() {
                    callback.onDenied(denied);
                }
            });
    }

    /**
     * Shown at once through ToastUtil on the calling thread.
     */
    @Override
    public void showToast(int resId) {
        ToastUtil.show(this, resId);
    }

    /**
     * The open flag is inverted because updateMicBtn takes a closed flag.
     */
    @Override
    public void updateMicState(boolean micOpen) {
        updateMicBtn(!micOpen);
    }

    @Override
    public void updateCameraState(boolean cameraOpen) {
        updateCameraBtn(cameraOpen);
    }

    /**
     * Starts false, so the first toggle shows the bullet screen.
     */
    private boolean bulletShown;

    @Override
    public void toggleBulletView() {
        bulletShown = !bulletShown;
        setBulletScreenLayoutVisibility(bulletShown ? View.VISIBLE : View.GONE);
    }

    // The page as the meeting's video controller bar (ConfVideoControllerUI) drives it.

    @Override
    public void onMoreClick(View view) {
        mConfToolbar.showMenu(new unnamed.ConfVideoToolbarHandle().buildMoreMenuItems());
    }

    @Override
    public void onPauseClick(View view) {
        // The webinar's pause state goes to the conference, which tells every page (setRemoteVideo).
        java.util.Map<String, String> states = ConferenceDataManager.getInstance()
            .setWebinarPauseState(!ConferenceDataManager.getInstance().isWebinarPaused());
        // A null map sends nothing to the manager.
        if (states != null) {
            InMeetingManager.getInstance().setConfExtensions(states);
        }
    }

    /**
     * The camera, share and mic clicks call the presenter without a null check, so they need
     * setPresenter to have run.
     */
    @Override
    public void onCameraClick(View view) {
        mInMeetingPresenter.onClickCamera();
    }

    @Override
    public void onShareClick(View view) {
        mInMeetingPresenter.onClickShare();
    }

    @Override
    public void onChatClick(View view) {
        goRouteConfMsgActivity();
    }

    /**
     * Starts the record dialog with the meeting's conference id, or null when there is no meeting
     * info.
     */
    @Override
    public void onRecordClick(View view) {
        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        new ConfRecordHelperImpl(this).showStartRecordDialog(meetingInfo == null ? null : meetingInfo.getConfId());
    }

    /**
     * Zoom fixes the orientation at its current value through setCurrentScreenOrientation.
     */
    @Override
    public void onZoomClick(View view) {
        setCurrentScreenOrientation();
    }

    @Override
    public void onAnchorClick(View view) {
        closePopWindow();
    }

    @Override
    public void onToggleClick(View view) {
        toggleBulletView();
    }

    /**
     * Opens the chat input with empty text; mProvider is not null-checked.
     */
    @Override
    public void onChatSendClick(View view) {
        mProvider.start("", false);
    }

    @Override
    public void onParticipantClick(View view) {
        goRouteParticipantActivity();
    }

    @Override
    public void onTitleClick(View view) {
        setDetailPageVisibility(View.VISIBLE);
    }

    /**
     * The mic switch changes the speaker through changeSpeaker.
     */
    @Override
    public void onMicSwitchClick(View view) {
        changeSpeaker();
    }

    @Override
    public void onMicClick(View view) {
        mInMeetingPresenter.onClickMic();
    }

    @Override
    public void onAudienceClick(View view) {
        goRouteParticipantActivity();
    }

    @Override
    public void onHoldTipsClick(View view) {
        hideBubbleTips();
    }

    /**
     * A tap on the layout toggles the toolbar, except while the QoS panel is open.
     */
    @Override
    public void onLayoutClick(View view) {
        showOrHideToolbar();
    }
}
