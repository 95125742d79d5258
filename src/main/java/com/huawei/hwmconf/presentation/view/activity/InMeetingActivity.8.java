package com.huawei.hwmconf.presentation.view.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmchat.view.widget.BulletScreenLayout;
import com.huawei.hwmcommonui.utils.DensityUtil;
import com.huawei.hwmconf.presentation.presenter.InMeetingPresenter;
import com.huawei.hwmconf.presentation.util.ArUtil;
import com.huawei.hwmconf.presentation.view.activity.base.InMeetingUIDelegateActivity;
import com.huawei.hwmconf.presentation.view.component.AudioCall;
import com.huawei.hwmconf.presentation.view.component.ConfTips;
import com.huawei.hwmconf.presentation.view.component.ConfToolbar;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.HwmContext;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.route.HCActivityManager;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import unnamed.ConfBaseInfoManager;
import unnamed.InMeetingView2;

/**
 * In-meeting screen, opened through the router address above and acting as InMeetingView2. Every
 * method first asks RedirectProxy.redirect with its own signature; when the result reports
 * isSupport, the method returns at once and none of its body runs.
 */
@CloudlinkRouter("cloudlink://hwmeeting/conf?action=inmeeting")
public class InMeetingActivity extends InMeetingUIDelegateActivity implements InMeetingView2 {
    private static final String TAG = null;
    private ConfToolbar mConfToolbar;
    private ConfTips tipsLayout;
    private BulletScreenLayout mBulletScreenLayout;
    private InMeetingPresenter mInMeetingPresenter;
    private boolean isNormalFinish;
    private AudioCall mAudioCallPage;
    private FrameLayout localVideoHideView;
    private boolean finishAndRouterOther;

    /**
     * Presenter work, the bullet-screen area and the AR orientation all run before
     * super.onResume(), so the base class resumes only after they are applied.
     */
    @Override
    protected void onResume() {
        if (RedirectProxy.redirect("onResume()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Finishing the marked activities is handed to the main thread through HwmContext rather
        // than done inline, with this activity passed to the manager.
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
        // The rotation is read once, before the presenter calls, so the camera angle matches the
        // display as it was when resume began.
        int displayOrientation = LayoutUtil.getCurrDispalyRotation(getActivity());
        if (mInMeetingPresenter != null) {
            mInMeetingPresenter.floatWindowReturnConf();
            // The camera angle follows the display rotation only when the magic window is not in
            // use; in that mode the angle is left as it is.
            if (!(LayoutUtil.isUseMagicWindow(Utils.getApp()))) {
                mInMeetingPresenter.setCameraAngle(displayOrientation);
            }
            mInMeetingPresenter.onResume();
        }
        if (mBulletScreenLayout != null) {
            mBulletScreenLayout.setBulletScreenAreaShow(true);
        }
        // While AR assistance is active, every resume forces landscape, overriding any orientation
        // set earlier.
        if (ArUtil.isArAssisting()) {
            setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }

    /**
     * The presenter starts before super.onStart(), the same order as in onResume.
     */
    @Override
    protected void onStart() {
        if (RedirectProxy.redirect("onStart()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        HCLog.i(TAG, " start onStart  task no: " + getTaskId());
        // Reset on every start, so the flag always begins false for each visible period.
        isNormalFinish = false;
        if (mInMeetingPresenter != null) {
            mInMeetingPresenter.onStart();
        }
        super.onStart();
    }

    /**
     * Here the order is reversed: the base class stops first, then the presenter.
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
     * Nothing happens while the toolbar is null; the presenter's transfer flag is cleared only
     * when there is a toolbar to reload.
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
            // The menu rebuild runs on the UI thread, so this can be called from any thread.
            // Android runs it at once when the caller is already on the UI thread.
            runOnUiThread(this::reloadToolbarMenuOnUi);
        }
    }

    /**
     * Only the children are removed; the container stays in the layout and can be filled again.
     */
    @Override
    public void removeLocalVideoHideView() {
        if (RedirectProxy.redirect("removeLocalVideoHideView()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (this.localVideoHideView != null) {
            this.localVideoHideView.removeAllViews();
        }
    }

    /**
     * Runs the base restore first, so the views exist even when the page is about to close.
     */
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
        runOnUiThread(() -> this.refreshPageIndexOnUi(index));
    }

    /**
     * The speaker button rebuild is queued for the UI thread, while the presenter's reload runs
     * directly on the calling thread. The two are not ordered relative to each other.
     */
    @Override
    public void reloadSpeakerBtn() {
        if (RedirectProxy.redirect("reloadSpeakerBtn()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        HCLog.i(TAG, "reloadSpeakerBtn " + NativeSDK.getDeviceMgrApi().getSpeakState());
        runOnUiThread(this::reloadSpeakerBtnOnUi);
        if (mInMeetingPresenter != null) {
            mInMeetingPresenter.reloadSpeakerBtn();
        }
    }

    /**
     * Acts on the calling thread without runOnUiThread, unlike the setters that follow. Nothing
     * happens while there is no audio call page.
     */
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
     * This and the setters below pass their arguments unchanged to the matching OnUi method on the
     * UI thread, so callers need not be on that thread.
     */
    @Override
    public void setAudioConfDesc(String desc) {
        if (RedirectProxy.redirect("setAudioConfDesc(java.lang.String)", new Object[]{desc}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setAudioConfDescOnUi(desc));
    }

    @Override
    public void setAudioConfTitle(String title) {
        if (RedirectProxy.redirect("setAudioConfTitle(java.lang.String)", new Object[]{title}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setAudioConfTitleOnUi(title));
    }

    @Override
    public void setAudioConfPageVisibility(int visibility) {
        if (RedirectProxy.redirect("setAudioConfPageVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setAudioConfPageVisibilityOnUi(visibility));
    }

    @Override
    public void setAudioCallAvatar(Bitmap bitmap) {
        if (RedirectProxy.redirect("setAudioCallAvatar(android.graphics.Bitmap)", new Object[]{bitmap}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setAudioCallAvatarOnUi(bitmap));
    }

    @Override
    public void setAudioCallTitle(String title) {
        if (RedirectProxy.redirect("setAudioCallTitle(java.lang.String)", new Object[]{title}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setAudioCallTitleOnUi(title));
    }

    @Override
    public void setAudioCallDesc(String desc) {
        if (RedirectProxy.redirect("setAudioCallDesc(java.lang.String)", new Object[]{desc}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setAudioCallDescOnUi(desc));
    }

    @Override
    public void setAudioCallPageVisibility(int visibility) {
        if (RedirectProxy.redirect("setAudioCallPageVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setAudioCallPageVisibilityOnUi(visibility));
    }

    @Override
    public void setAudioCallDescVisibility(int visibility) {
        if (RedirectProxy.redirect("setAudioCallDescVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setAudioCallDescVisibilityOnUi(visibility));
    }

    @Override
    public void setDetailPageVisibility(int visibility) {
        if (RedirectProxy.redirect("setDetailPageVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setDetailPageVisibilityOnUi(visibility));
    }

    /**
     * Applies the visibility directly on the calling thread; a null toolbar makes this a no-op.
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
        runOnUiThread(() -> this.setCameraBtnVisibilityOnUi(visibility));
    }

    /**
     * Applies the visibility directly on the calling thread; a null tips layout makes this a
     * no-op.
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
        runOnUiThread(this::setCloudLiveViewOnUi);
    }

    @Override
    public void setConfAudioCallToolBarVisibility(int visibility) {
        if (RedirectProxy.redirect("setConfAudioCallToolBarVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setConfAudioCallToolBarVisibilityOnUi(visibility));
    }

    @Override
    public void setConfHangUpBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("setConfHangUpBtnVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setConfHangUpBtnVisibilityOnUi(visibility));
    }

    /**
     * The interface spells this method "seConf…", and it forwards to setConfCtdHintVisibilityOnUi.
     */
    @Override
    public void seConfCtdHintVisibility(int visibility) {
        if (RedirectProxy.redirect("seConfCtdHintVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setConfCtdHintVisibilityOnUi(visibility));
    }

    @Override
    public void setConfCtdNumberHint(String hint) {
        if (RedirectProxy.redirect("setConfCtdNumberHint(java.lang.String)", new Object[]{hint}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setConfCtdNumberHintOnUi(hint));
    }

    @Override
    public void setChatBtnEnable(boolean enabled) {
        if (RedirectProxy.redirect("setChatBtnEnable(boolean)", new Object[]{Boolean.valueOf(enabled)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setChatBtnEnableOnUi(enabled));
    }

    @Override
    public void setExitBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("setExitBtnVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setExitBtnVisibilityOnUi(visibility));
    }

    @Override
    public void setExitBtnEnable(boolean enabled) {
        if (RedirectProxy.redirect("setExitBtnEnable(boolean)", new Object[]{Boolean.valueOf(enabled)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setExitBtnEnableOnUi(enabled));
    }

    /**
     * Uses the orientation the layout utility derives for this activity, except on the tablets
     * matched below.
     */
    @Override
    public void setCurrentScreenOrientation() {
        if (RedirectProxy.redirect("setCurrentScreenOrientation()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // A substring match, so any model string containing "AGS" counts, but only when the device
        // is also a tablet.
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
        runOnUiThread(() -> this.setChairPasswordShowOrHideOnUi(isShow));
    }

    @Override
    public void setConfToolbarEnable(boolean enable) {
        if (RedirectProxy.redirect("setConfToolbarEnable(boolean)", new Object[]{Boolean.valueOf(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setConfToolbarEnableOnUi(enable));
    }

    @Override
    public void setCameraBtnImage(int imageRes) {
        if (RedirectProxy.redirect("setCameraBtnImage(int)", new Object[]{Integer.valueOf(imageRes)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setCameraBtnImageOnUi(imageRes));
    }

    @Override
    public void setCameraBtnEnable(boolean enabled) {
        if (RedirectProxy.redirect("setCameraBtnEnable(boolean)", new Object[]{Boolean.valueOf(enabled)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setCameraBtnEnableOnUi(enabled));
    }

    /**
     * Only type 2 gets a fixed width; every other type wraps its content.
     */
    @Override
    public void setBottomTipsParams(String str, int type) {
        if (RedirectProxy.redirect("setBottomTipsParams(java.lang.String,int)", new Object[]{str, Integer.valueOf(type)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (type == 2) {
            // Screen short edge minus 168 dp. At density 3 on a 1080 px short edge, 168 dp is 504
            // px, so the width is 1080 − 504 = 576 px. The width is based on the short edge, so it
            // does not change with orientation.
            width = LayoutUtil.getScreenShortEdge(Utils.getResContext()) - DensityUtil.dp2px(168f);
        }
        // The width is passed to the three-argument overload, which does the actual layout work.
        setBottomTipsParams(str, type, width);
    }

    @Override
    public void setBottomChatText(String text, String backgroundColor, boolean backgroundVisible, boolean backgroundPress, boolean textBold, boolean textColorRed) {
        if (RedirectProxy.redirect("setBottomChatText(java.lang.String,java.lang.String,boolean,boolean,boolean,boolean)", new Object[]{text, backgroundColor, Boolean.valueOf(backgroundVisible), Boolean.valueOf(backgroundPress), Boolean.valueOf(textBold), Boolean.valueOf(textColorRed)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setBottomChatTextOnUi(text, backgroundColor, backgroundVisible, backgroundPress, textBold, textColorRed));
    }

    @Override
    public void setAttendeeMenuBadgeText(String text) {
        if (RedirectProxy.redirect("setAttendeeMenuBadgeText(java.lang.String)", new Object[]{text}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setAttendeeMenuBadgeTextOnUi(text));
    }

    @Override
    public void setBottomChatShow(boolean isShowChat) {
        if (RedirectProxy.redirect("setBottomChatShow(boolean)", new Object[]{Boolean.valueOf(isShowChat)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setBottomChatShowOnUi(isShowChat));
    }

    @Override
    public void setBulletScreenLayoutVisibility(int visibility) {
        if (RedirectProxy.redirect("setBulletScreenLayoutVisibility(int)", new Object[]{Integer.valueOf(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> this.setBulletScreenLayoutVisibilityOnUi(visibility));
    }

    /**
     * Only stores the flag and logs it; nothing is finished or routed here.
     */
    @Override
    public void setFinishAndRouteOthers(boolean finishAndRouter) {
        if (RedirectProxy.redirect("setFinishAndRouteOthers(boolean)", new Object[]{Boolean.valueOf(finishAndRouter)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        HCLog.i(TAG, "setFinishAndRouteOthers:" + finishAndRouter);
        finishAndRouterOther = finishAndRouter;
    }
}
