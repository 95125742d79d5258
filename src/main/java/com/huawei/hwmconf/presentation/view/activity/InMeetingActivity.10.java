package com.huawei.hwmconf.presentation.view.activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;
import com.huawei.hwmcommonui.ui.popup.dialog.base.DialogParams;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.adapter.VideoPageAdapter;
import com.huawei.hwmconf.presentation.eventbus.InMeetingFinishEvent;
import com.huawei.hwmconf.presentation.model.BubbleUsageType;
import com.huawei.hwmconf.presentation.model.CallInfoModel;
import com.huawei.hwmconf.presentation.util.InMeetingUtils;
import com.huawei.hwmconf.presentation.util.SensorTracker;
import com.huawei.hwmconf.presentation.view.activity.base.InMeetingUIDelegateActivity;
import com.huawei.hwmconf.presentation.view.component.AudioCall;
import com.huawei.hwmconf.presentation.view.component.ConfToolbar;
import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmfoundation.hook.uihook.UiHook;
import com.huawei.hwmfoundation.utils.route.HCActivityManager;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.InMeetingView2;
import unnamed.PopupDialogItemCallBack;
import unnamed.PopupDialogStyle;
import unnamed.ToastBuilder;

/**
 * Screen shown during a meeting, reached through this router path. Most view callbacks below can
 * be called from any thread, so each one posts its work with runOnUiThread. That call runs the
 * work at once on the main thread, or queues it from any other thread.
 */
@CloudlinkRouter("cloudlink://hwmeeting/conf?action=inmeeting")
public class InMeetingActivity extends InMeetingUIDelegateActivity implements InMeetingView2 {
    private static final String TAG = null;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private ConfToolbar mConfToolbar;

    private AudioCall mAudioCallPage;

    private boolean markedWaitingForFinished;

    private VideoPageAdapter mVideoPagerAdapter;

    @Override
    public void showAlertDialog(String msg, boolean needCancel, ButtonParams.OnDialogButtonClick listener) {
        // The boxed values follow the order of the parameter types in the signature string, so a
        // change to the parameters must change both.
        if (RedirectProxy.redirect("showAlertDialog(java.lang.String,boolean,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{msg, new Boolean(needCancel), listener}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> showAlertDialogOnUiThread(msg, needCancel, listener));
    }

    @Override
    public void showBubbleTips(String tips, BubbleUsageType usageType) {
        if (RedirectProxy.redirect("showBubbleTips(java.lang.String,com.huawei.hwmconf.presentation.model.BubbleUsageType)", new Object[]{tips, usageType}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> showBubbleTipsOnUiThread(tips, usageType));
    }

    @Override
    public void showCheckboxDialog(String openMicAlertTitle, String openMicAlertContent, String memberConfirmTipContent, int requestCode, boolean isOpenMic, ButtonParams.OnDialogButtonClick btnRight, ButtonParams.OnDialogButtonClick btnLeft) {
        if (RedirectProxy.redirect("showCheckboxDialog(java.lang.String,java.lang.String,java.lang.String,int,boolean,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{openMicAlertTitle, openMicAlertContent, memberConfirmTipContent, new Integer(requestCode), new Boolean(isOpenMic), btnRight, btnLeft}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> showCheckboxDialogOnUiThread(openMicAlertTitle, openMicAlertContent, memberConfirmTipContent, requestCode, isOpenMic, btnRight, btnLeft));
    }

    @Override
    public void showConfEndConfirmDialog(SDKERR sdkerr) {
        if (RedirectProxy.redirect("showConfEndConfirmDialog(com.huawei.hwmsdk.enums.SDKERR)", new Object[]{sdkerr}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> showConfEndConfirmDialogOnUiThread(sdkerr));
    }

    @Override
    public void showEncryptCallInfo(String callInfo) {
        if (RedirectProxy.redirect("showEncryptCallInfo(java.lang.String)", new Object[]{callInfo}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Runs on the calling thread rather than being posted. With no audio call page this is a
        // no-op.
        if (mAudioCallPage != null) {
            mAudioCallPage.showEncryptCallInfo(callInfo);
        }
    }

    @Override
    public void showInMeetingTopDialog(DialogParams params) {
        if (RedirectProxy.redirect("showInMeetingTopDialog(com.huawei.hwmcommonui.ui.popup.dialog.base.DialogParams)", new Object[]{params}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // A null params is logged and dropped before anything is posted to the UI thread.
        if (params == null) {
            HCLog.error(TAG, "params invalid");
            return;
        }

        runOnUiThread(() -> showInMeetingTopDialogCallback(params));
    }

    @Override
    public void showLeavePopupWindow(List<PopWindowItem> leavePopupWindowItems, String showTitle, boolean isJoinClose,
                                     PopupWindowItemCallBack popupListener) {
        if (RedirectProxy.redirect("showLeavePopupWindow(java.util.List,java.lang.String,boolean,com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack)", new Object[]{leavePopupWindowItems, showTitle, new Boolean(isJoinClose), popupListener}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Unlike its neighbours, this builds the popup on the calling thread, so callers must
        // already be on the main thread.
        InMeetingUtils.createLeavePopupWindow(leavePopupWindowItems, showTitle, isJoinClose, popupListener,
                getActivity());
    }

    @Override
    public void showMorePopupWindow(View view, List<PopWindowItem> morePopupWindowItems, PopupWindowItemCallBack popupListener) {
        if (RedirectProxy.redirect("showMorePopupWindow(android.view.View,java.util.List,com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack)", new Object[]{view, morePopupWindowItems, popupListener}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> showMorePopupWindowCallback(morePopupWindowItems, popupListener, view));
    }

    @Override
    public void showMoreRedPoint(boolean visible) {
        if (RedirectProxy.redirect("showMoreRedPoint(boolean)", new Object[]{new Boolean(visible)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> showMoreRedPointOnUiThread(visible));
    }

    @Override
    public void showOrHideToolbar() {
        if (RedirectProxy.redirect("showOrHideToolbar()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> showOrHideToolbarOnUiThread());
    }

    @Override
    public void showParticipantInviteBubble() {
        if (RedirectProxy.redirect("showParticipantInviteBubble()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> showParticipantInviteBubbleOnUiThread());
    }

    @Override
    public void showPopupLayout(PopupDialogStyle popupDialogStyle, List<PopWindowItem> popWindowItems,
                                PopupDialogItemCallBack popupDialogCallBack) {
        if (RedirectProxy.redirect("showPopupLayout(com.huawei.hwmcommonui.ui.popup.dialog.popuplayout.PopupDialogStyle,java.util.List,com.huawei.hwmcommonui.ui.popup.dialog.popuplayout.PopupDialogItemCallBack)", new Object[]{popupDialogStyle, popWindowItems, popupDialogCallBack}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }


        // The orientation is read on the calling thread and captured by the posted lambda. The
        // popup is laid out for the orientation seen at call time.
        int rotation = this.getResources().getConfiguration().orientation;
        HCLog.info(TAG, "showPopupLayout, rotation:" + rotation);
        // Only portrait and landscape have a popup layout. Any other orientation value shows
        // nothing.
        if (rotation != Configuration.ORIENTATION_PORTRAIT && rotation != Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }

        runOnUiThread(() -> {
            setPopupLayout(popWindowItems, popupDialogCallBack, popupDialogStyle, rotation);
        });
    }

    @Override
    public void showPwdEditDialog(String meetingSubject, String roomName, ButtonParams.OnDialogButtonClick btnRight) {
        if (RedirectProxy.redirect("showPwdEditDialog(java.lang.String,java.lang.String,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{meetingSubject, roomName, btnRight}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> showPwdEditDialogOnUiThread(meetingSubject, roomName, btnRight));
    }

    @Override
    public void showRenameDialog(ButtonParams.OnDialogButtonClick btnRight, String name, boolean isMobile) {
        if (RedirectProxy.redirect("showRenameDialog(com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick,java.lang.String,boolean)", new Object[]{btnRight, name, new Boolean(isMobile)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // The helper takes isMobile before name, the reverse of this method's parameters.
        runOnUiThread(() -> showRenameDialogOnUiThread(btnRight, isMobile, name));
    }

    @Override
    public Dialog showTitleDialog(String title, String message, String hintText, ButtonParams.OnDialogButtonClick onBtnRight, String leftDialogName, ButtonParams.OnDialogButtonClick onBtnLeft) {
        // When taken over, the patched result becomes the dialog returned to the caller. It may be
        // null.
        RedirectProxy.Result redirect = RedirectProxy.redirect("showTitleDialog(java.lang.String,java.lang.String,java.lang.String,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick,java.lang.String,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{title, message, hintText, onBtnRight, leftDialogName, onBtnLeft}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect);
        if (redirect.isSupport) {
            return (Dialog) redirect.result;
        }

        return showBaseTitleDialog(title, message, hintText, onBtnRight, leftDialogName, onBtnLeft);
    }

    @Override
    public void showToast(String info, int duration, int icon) {
        if (RedirectProxy.redirect("showToast(java.lang.String,int,int)", new Object[]{info, new Integer(duration), new Integer(icon)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // The posted lambda has its own redirect check, made with a null target, so it can be
        // replaced apart from the outer method.
        runOnUiThread(() -> {
            if (RedirectProxy.redirect("lambda$showToast$66(java.lang.String,int,int)", new Object[]{info, new Integer(duration), new Integer(icon)}, null, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
                return;
            }
            ToastBuilder.showToast(info, duration, icon);
        });
    }

    public void showVoteBubble() {
        if (RedirectProxy.redirect("showVoteBubble()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        // The no-argument Handler binds to the calling thread's Looper. This method must be called
        // on a thread that has one, normally the main thread, or the constructor throws.
        Handler handler = new Handler();
        // Once the shown flag is set, later calls do nothing for any role.
        if (!ConfUIConfig.getInstance().hasInviteVoteShowed()) {
            HCLog.info(TAG, "show bubble");
            if (selfRole == ConfRole.ROLE_ATTENDEE) {
                // The guest tip appears only when the meeting contains a vote. Even so, the flag
                // is set and the hide is scheduled in every attendee case.
                if (isContainVote()) {
                    showBubbleTips(getResources().getString(R.string.hwmconf_vote_guest_tips),
                            BubbleUsageType.VOTE_ATTENDEE);
                }
                // The flag is set 1000 ms after the bubble, not at once. A second call within that
                // second shows the bubble again.
                handler.postDelayed(() -> {
                    if (RedirectProxy.redirect("lambda$showVoteBubble$0()", new Object[0], null, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
                        return;
                    }
                    ConfUIConfig.getInstance().setHasInviteVoteShown(true);
                }, 1000);
                // The bubble is hidden 5000 ms after being shown, about 4000 ms after the flag is
                // set.
                handler.postDelayed(this::hideBubbleTips, 5000);
            } else if (selfRole == ConfRole.ROLE_AUDIENCE) {
                // Audiences see the bubble on the toolbar instead. With no toolbar the flag and
                // hide are still scheduled.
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
                // For other roles the flag stays unset, so a later call after a role change can
                // still show the bubble.
                HCLog.info(TAG, "No need to show bubble since your role is :" + selfRole);
            }
        }
    }

    @Override
    public void startActivity(Intent intent) {
        if (RedirectProxy.redirect("startActivity(android.content.Intent)", new Object[]{intent}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // The activity manager is given this screen's pending-finish mark before every launch, so
        // it knows it when the next screen appears.
        HCActivityManager.getInstance().setMarkedWaitingForFinished(markedWaitingForFinished);
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (RedirectProxy.redirect("startActivityForResult(android.content.Intent,int)", new Object[]{intent, new Integer(requestCode)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Kept the same as startActivity so launches expecting a result carry the same mark.
        HCActivityManager.getInstance().setMarkedWaitingForFinished(markedWaitingForFinished);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startMultiStreamScanRequest(int hasMultiStream) {
        if (RedirectProxy.redirect("startMultiStreamScanRequest(int)", new Object[]{new Integer(hasMultiStream)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> startMultiStreamScanRequestOnUiThread(hasMultiStream));
    }

    /**
     * EventBus delivers this on the main thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeInMeetingFinishEvent(InMeetingFinishEvent inMeetingFinishEvent) {
        if (RedirectProxy.redirect("subscribeInMeetingFinishEvent(com.huawei.hwmconf.presentation.eventbus.InMeetingFinishEvent)", new Object[]{inMeetingFinishEvent}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // A null event is ignored instead of finishing the screen.
        if (inMeetingFinishEvent != null) {
            finishForRouterOther(inMeetingFinishEvent.finishAndRouterOther);
        }
    }

    @Override
    public void switchAttendeeWaitingBeforeConfOrWaitingRoomToolbar(boolean show) {
        if (RedirectProxy.redirect("switchAttendeeWaitingBeforeConfOrWaitingRoomToolbar(boolean)", new Object[]{new Boolean(show)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> switchAttendeeWaitingBeforeConfOrWaitingRoomToolbarOnUiThread(show));
    }

    @Override
    public void switchOnlyAttendeeWaitingBeforeConf() {
        if (RedirectProxy.redirect("switchOnlyAttendeeWaitingBeforeConf()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // With no pager adapter the switch is skipped.
        if (mVideoPagerAdapter != null) {
            mVideoPagerAdapter.switchOnlyAttendeeWaitingBeforeConf();
        }
    }

    @Override
    public void switchOnlyAttendeeWaitingRoom() {
        if (RedirectProxy.redirect("switchOnlyAttendeeWaitingRoom()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mVideoPagerAdapter != null) {
            mVideoPagerAdapter.switchOnlyAttendeeWaitingRoom();
        }
        // The audio conference page is hidden even when the adapter is missing.
        setAudioConfPageVisibility(View.GONE);
    }

    @Override
    public void switchViewPage(int viewPageIdx) {
        if (RedirectProxy.redirect("switchViewPage(int)", new Object[]{new Integer(viewPageIdx)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> switchViewPageOnUiThread(viewPageIdx));
    }

    @Override
    public void transCallToConfUI() {
        if (RedirectProxy.redirect("transCallToConfUI()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> transCallToConfUIOnUiThread());
    }

    @Override
    public void unRegisterProximityMonitoring() {
        if (RedirectProxy.redirect("unRegisterProximityMonitoring()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Stops proximity tracking registered for this activity.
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

    @Override
    public void updateAudienceWatchTips(boolean show, boolean isShareLayout) {
        if (RedirectProxy.redirect("updateAudienceWatchTips(boolean,boolean)", new Object[]{new Boolean(show), new Boolean(isShareLayout)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> updateAudienceWatchTipsOnUiThread(show, isShareLayout));
    }

    /**
     * Runs longer than the 500 limit are reported by the timeout check.
     */
    @TimeConsume(limit = 500)
    @Override
    public void updateBottomTipsLayout(boolean hasSomeLayout, boolean lockFlag) {
        try {
            if (RedirectProxy.redirect("updateBottomTipsLayout(boolean,boolean)", new Object[]{new Boolean(hasSomeLayout), new Boolean(lockFlag)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
                return;
            }
            // The body runs through the UI hook's timeout check.
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(hasSomeLayout),
                    Conversions.booleanObject(lockFlag));
            UiHook hook = UiHook.aspectOf();
            // The closure reads its arguments by position: activity, hasSomeLayout, lockFlag, then
            // the join point.
            Object[] args = {this, Conversions.booleanObject(hasSomeLayout), Conversions.booleanObject(lockFlag), point};
            hook.methodTimeoutCheck(new InMeetingActivity$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void updateCallInfo(CallInfoModel callInfo) {
        if (RedirectProxy.redirect("updateCallInfo(com.huawei.hwmconf.presentation.model.CallInfoModel)", new Object[]{callInfo}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> updateCallInfoOnUiThread(callInfo));
    }

    @Override
    public void updateCameraBtn(boolean visible) {
        if (RedirectProxy.redirect("updateCameraBtn(boolean)", new Object[]{new Boolean(visible)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> updateCameraBtnOnUiThread(visible));
    }

}
