package com.huawei.hwmconf.presentation.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;
import com.huawei.hwmcommonui.ui.popup.dialog.base.DialogUsageType;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.adapter.VideoPageAdapter;
import com.huawei.hwmconf.presentation.model.GalleryVideoMode;
import com.huawei.hwmconf.presentation.presenter.InMeetingPresenter;
import com.huawei.hwmconf.presentation.view.activity.base.InMeetingUIDelegateActivity;
import com.huawei.hwmconf.presentation.view.component.ZoomViewPager;
import com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager;
import com.huawei.hwmconf.sdk.model.dataconf.entity.DataQosInfo;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmfoundation.hook.uihook.UiHook;
import com.huawei.hwmfoundation.utils.route.HCActivityManager;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.model.result.AudioStatsInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.VideoStatsInfo;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import unnamed.InMeetingTopDialog;
import unnamed.InMeetingView2;

/**
 * Activity for an ongoing meeting, opened through the cloudlink route on the annotation. Each
 * public entry point first asks RedirectProxy whether a patch takes over the call. When isSupport
 * is true, the local body is skipped.
 */
@CloudlinkRouter("cloudlink://hwmeeting/conf?action=inmeeting")
public class InMeetingActivity extends InMeetingUIDelegateActivity implements InMeetingView2 {

    /**
     * Static join-point part used only by setToolbarVisibility to build its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * May be null. updateDialogParamYByHeight checks it before use.
     */
    private InMeetingTopDialog inMeetingTopDialog;

    /**
     * Null until assigned. handleActivityResult does nothing while it is null.
     */
    private InMeetingPresenter mInMeetingPresenter;

    //标记后台等待结束状态
    private boolean markedWaitingForFinished;

    @Override
    public void updateChatMenuStatus(final boolean hasChatted) {
        // Primitives are boxed because the redirect takes its arguments as an Object array. The
        // signature string and the arguments together identify this call to the patch lookup.
        if (RedirectProxy.redirect("updateChatMenuStatus(boolean)", new Object[]{new Boolean(hasChatted)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Updates can come from any thread, so the view change is posted with runOnUiThread. The
        // lambda captures the argument values as they were at call time.
        runOnUiThread(() -> _lambda$updateChatMenuStatus$107(hasChatted));
    }

    @Override
    public void updateConfInfo(MeetingInfo meetingInfo) {
        if (RedirectProxy.redirect("updateConfInfo(com.huawei.hwmsdk.model.result.MeetingInfo)", new Object[]{meetingInfo}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$updateConfInfo$26(meetingInfo));
    }

    @Override
    public void updateDataCodecInfo(final DataQosInfo qosInfo) {
        if (RedirectProxy.redirect("updateDataCodecInfo(com.huawei.hwmconf.sdk.model.dataconf.entity.DataQosInfo)", new Object[]{qosInfo}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$updateDataCodecInfo$81(qosInfo));
    }

    @Override
    public void updateDialogCloseStatus(boolean isClose) {
        if (RedirectProxy.redirect("updateDialogCloseStatus(boolean)", new Object[]{new Boolean(isClose)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // This writes the shared ConfUIConfig flag directly on the caller's thread instead of
        // posting it. The setting therefore takes effect before this method returns.
        ConfUIConfig.getInstance().setCloseInactiveDialog(isClose);
    }

    @Override
    public void updateDialogParamYByHeight(int y) {
        if (RedirectProxy.redirect("updateDialogParamYByHeight(int)", new Object[]{new Integer(y)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // If the top dialog does not exist yet, the y value is dropped, not kept for later.
        if (inMeetingTopDialog != null) {
            inMeetingTopDialog.updateParamYByHeight(y);
        }
    }

    @Override
    public void updateHandsBtn(final boolean showHandOff) {
        if (RedirectProxy.redirect("updateHandsBtn(boolean)", new Object[]{new Boolean(showHandOff)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$updateHandsBtn$16(showHandOff));
    }

    @Override
    public void updateLockImageVisibility(int status) {
        if (RedirectProxy.redirect("updateLockImageVisibility(int)", new Object[]{new Integer(status)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$updateLockImageVisibility$86(status));
    }

    @Override
    public void updateMeetingInfo(MeetingInfo info) {
        if (RedirectProxy.redirect("updateMeetingInfo(com.huawei.hwmsdk.model.result.MeetingInfo)", new Object[]{info}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$updateMeetingInfo$111(info));
    }

    @Override
    public void updateMicBtn(final boolean isMicOn) {
        if (RedirectProxy.redirect("updateMicBtn(boolean)", new Object[]{new Boolean(isMicOn)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$updateMicBtn$14(isMicOn));
    }

    @Override
    public void updateMicImage(final int micImageResId) {
        if (RedirectProxy.redirect("updateMicImage(int)", new Object[]{new Integer(micImageResId)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$updateMicImage$92(micImageResId));
    }

    @Override
    public void updateQosView(List<VideoStatsInfo> videoStats, List<AudioStatsInfo> audioStats) {
        if (RedirectProxy.redirect("updateQosView(java.util.List,java.util.List)", new Object[]{videoStats, audioStats}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$updateQosView$80(videoStats, audioStats));
    }

    @Override
    public void updateResourceInactivePromptStatus(boolean needPrompt) {
        if (RedirectProxy.redirect("updateResourceInactivePromptStatus(boolean)", new Object[]{new Boolean(needPrompt)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$updateResourceInactivePromptStatus$116(needPrompt));
    }

    @Override
    public void updateShareBtn(final boolean isNeedShow) {
        if (RedirectProxy.redirect("updateShareBtn(boolean)", new Object[]{new Boolean(isNeedShow)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$updateShareBtn$11(isNeedShow));
    }

    @Override
    public void updateSignalImg(final int signalLevel) {
        if (RedirectProxy.redirect("updateSignalImg(int)", new Object[]{new Integer(signalLevel)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$updateSignalImg$13(signalLevel));
    }

    @Override
    public void updateSpeakerBtn(AudioRouteType audioRouteType) {
        if (RedirectProxy.redirect("updateSpeakerBtn(com.huawei.hwmsdk.enums.AudioRouteType)", new Object[]{audioRouteType}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$updateSpeakerBtn$87(audioRouteType));
    }

    @Override
    public void updateTipsLayout(final boolean isToShow) {
        if (RedirectProxy.redirect("updateTipsLayout(boolean)", new Object[]{new Boolean(isToShow)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$updateTipsLayout$124(isToShow));
    }

    @Override
    public void updateWaitingAudienceSize(final int audienceSize) {
        if (RedirectProxy.redirect("updateWaitingAudienceSize(int)", new Object[]{new Integer(audienceSize)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$updateWaitingAudienceSize$110(audienceSize));
    }

    @Override
    public void setAudioCallDesc(final int descResId) {
        if (RedirectProxy.redirect("setAudioCallDesc(int)", new Object[]{new Integer(descResId)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$setAudioCallDesc$61(descResId));
    }

    /**
     * TimeConsume with limit 500 marks this method for the UI hook's timeout check.
     */
    @TimeConsume(limit = 500)
    @Override
    public void setToolbarVisibility(int visibility, boolean showTop) {
        try {
            // The redirect runs inside the try, so a throwable from the patch also goes through
            // rethrow$.
            if (RedirectProxy.redirect("setToolbarVisibility(int,boolean)", new Object[]{new Integer(visibility), new Boolean(showTop)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
                return;
            }
            // the body runs inside the UI hook's timeout check
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(visibility),
                    Conversions.booleanObject(showTop));
            UiHook hook = UiHook.aspectOf();
            // The closure receives the receiver, the boxed visibility and showTop, then the join
            // point, matching the order given to makeJP.
            Object[] closureArgs = {this, Conversions.intObject(visibility), Conversions.booleanObject(showTop), point};
            hook.methodTimeoutCheck(new InMeetingActivity$AjcClosure5(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void showAlertDialog(String tips, final int resIdOfOkBtn,
                                final ButtonParams.OnDialogButtonClick onDialogButtonClick) {
        if (RedirectProxy.redirect("showAlertDialog(java.lang.String,int,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{tips, new Integer(resIdOfOkBtn), onDialogButtonClick}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$showAlertDialog$38(tips, resIdOfOkBtn, onDialogButtonClick));
    }

    @Override
    public void showPwdEditDialog(String dialogMode, String etHint, ButtonParams.OnDialogButtonClick positiveTask,
                                  ButtonParams.OnDialogButtonClick negativeTask) {
        if (RedirectProxy.redirect("showPwdEditDialog(java.lang.String,java.lang.String,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{dialogMode, etHint, positiveTask, negativeTask}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$showPwdEditDialog$36(dialogMode, etHint, positiveTask, negativeTask));
    }

    @Override
    public void setBottomTipsParams(final String tipsDesc, final int drawableResID, final int tipsType) {
        if (RedirectProxy.redirect("setBottomTipsParams(java.lang.String,int,int)", new Object[]{tipsDesc, new Integer(drawableResID), new Integer(tipsType)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$setBottomTipsParams$82(tipsDesc, drawableResID, tipsType));
    }

    @Override
    public void showAlertDialog(final String tips, final String cancelBtn, final boolean showCancelButton, final int resIdOfOkBtn,
                                final ButtonParams.OnDialogButtonClick onDialogButtonClick) {
        if (RedirectProxy.redirect("showAlertDialog(java.lang.String,java.lang.String,boolean,int,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{tips, cancelBtn, new Boolean(showCancelButton), new Integer(resIdOfOkBtn), onDialogButtonClick}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> _lambda$showAlertDialog$39(tips, cancelBtn, showCancelButton, resIdOfOkBtn, onDialogButtonClick));
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (RedirectProxy.redirect("startActivityForResult(android.content.Intent,int,android.os.Bundle)", new Object[]{intent, new Integer(requestCode), options}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Publishes the waiting-for-finish flag to HCActivityManager before the next activity is
        // launched, so the manager holds the current value at launch time. Every launch through
        // this overload refreshes it.
        HCActivityManager.getInstance().setMarkedWaitingForFinished(markedWaitingForFinished);
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public Dialog showAlertDialog(final String tips, final String content, final String cancelBtn, final int resIdOfOkBtn,
                                  final ButtonParams.OnDialogButtonClick onDialogButtonClick) {
        // A patch's result is cast to Dialog and returned. A non-Dialog result would fail with
        // ClassCastException.
        RedirectProxy.Result redirect = RedirectProxy.redirect("showAlertDialog(java.lang.String,java.lang.String,java.lang.String,int,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{tips, content, cancelBtn, new Integer(resIdOfOkBtn), onDialogButtonClick}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect);
        if (redirect.isSupport) {
            return (Dialog) redirect.result;
        }
        // Runs on the caller's thread instead of being posted, because the dialog has to be
        // returned synchronously.
        return confirmAlertDialog(tips, content, cancelBtn, resIdOfOkBtn, onDialogButtonClick);
    }


    /**
     * Acts on a returned request code according to whether float-window permission is granted at
     * this moment. Any other code, or a null presenter, leads to no action.
     */
    private void handleActivityResult(int requestCode) {
        if (RedirectProxy.redirect("handleActivityResult(int)", new Object[]{new Integer(requestCode)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // 117 leaves the meeting into the float window, 118 goes on with screen sharing
        if (mInMeetingPresenter != null && FloatWindowsManager.getInstance().checkPermission(Utils.getApp())) {
            // The float window data is recorded before onClickExit is called. Keep that order so
            // the exit starts with the data already in place.
            if (requestCode == 117) {
                mInMeetingPresenter.recordDataForShowFloatWindow();
                mInMeetingPresenter.onClickExit();
                return;
            } else if (requestCode == 118) {
                mInMeetingPresenter.checkPermissionForScreenShare();
                return;
            }
        }

        // Permission is queried a second time here. If it is granted between the two checks,
        // neither branch runs. For a denied share request, a pending invitation is rejected only
        // if this user was actually invited to share.
        if (mInMeetingPresenter != null && !FloatWindowsManager.getInstance().checkPermission(Utils.getApp())
                && requestCode == 118) {
            if (NativeSDK.getConfStateApi().getSelfIsInvitedShare()) {
                mInMeetingPresenter.doRejectInviteShare();
            }
        }
    }


    /**
     * Forwards both flags unchanged to the bottom tips layout update.
     */
    public void lambda$made$29(boolean isOpen, boolean isExpanded) {
        _lambda$updateBottomTipsLayout$85(isOpen, isExpanded);
    }

    /**
     * The hotfixCallSuper__ methods below each call straight through to the base-class
     * implementation and add no logic. They let a patch that replaced an override still reach the
     * super behaviour.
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

    /**
     * Returns the base result unchanged, so the base class alone decides whether the touch is
     * consumed.
     */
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

    /**
     * Calls only the base handling. handleActivityResult is not reached through this path.
     */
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
}
