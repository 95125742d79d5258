package com.huawei.hwmconf.presentation.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmchat.view.widget.BulletScreenLayout;
import com.huawei.hwmcommonui.ui.popup.popupwindows.BasePopupWindow;
import com.huawei.hwmcommonui.ui.view.GradationLayout;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.ConfUIState;
import com.huawei.hwmconf.presentation.adapter.VideoPageAdapter;
import com.huawei.hwmconf.presentation.presenter.InMeetingPresenter;
import com.huawei.hwmconf.presentation.util.SensorTracker;
import com.huawei.hwmconf.presentation.view.activity.base.InMeetingUIDelegateActivity;
import com.huawei.hwmconf.presentation.view.component.AudioCall;
import com.huawei.hwmconf.presentation.view.component.BottomChatTips;
import com.huawei.hwmconf.presentation.view.component.ConfAudioPage;
import com.huawei.hwmconf.presentation.view.component.ConfQos;
import com.huawei.hwmconf.presentation.view.component.ConfTips;
import com.huawei.hwmconf.presentation.view.component.ConfToolbar;
import com.huawei.hwmconf.presentation.view.component.WebinarToolbar;
import com.huawei.hwmconf.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmfoundation.hook.uihook.UiHook;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import unnamed.InMeetingTopDialog;
import unnamed.InMeetingView;
import unnamed.SimplePromptDialog;

@CloudlinkRouter("cloudlink://hwmeeting/conf?action=inmeeting")
public class InMeetingActivity extends InMeetingUIDelegateActivity implements InMeetingView {
    private static String TAG;
    private static JoinPoint.StaticPart ajc$tjp_1;

    private GradationLayout dragCloseMask;
    private boolean finishAndRouterOther;
    private InMeetingTopDialog inMeetingTopDialog;
    private AudioCall mAudioCallPage;
    private ConfAudioPage mAudioConfPage;
    private BottomChatTips mBottomChatTips;
    private BulletScreenLayout mBulletScreenLayout;
    private ConfQos mConfQos;
    private ConfToolbar mConfToolbar;
    private InMeetingPresenter mInMeetingPresenter;
    private OrientationEventListener mOrientationEventListener;
    private SimplePromptDialog mSimplePromptDialog;
    private VideoPageAdapter mVideoPagerAdapter;
    private ConfTips tipsLayout;
    private BasePopupWindow popupWindow;

    private boolean isNormalFinish = false;

    private void _lambda$updateTipsLayout$124(boolean show) {
        if (tipsLayout == null) {
            HCLog.error(TAG, "tipsLayout is null when updateTipsLayout");
            return;
        }
        tipsLayout.updateTipsLayout(show);
    }

    private void _lambda$updateWaitingAudienceSize$110(int size) {
        // Audience members see the waiting count in the tips layout. Everyone else, and an
        // audience member whose tips layout is missing, gets it on the toolbar.
        if (tipsLayout != null && ConfUIConfig.getInstance().isAudience()) {
            tipsLayout.updateAudienceSize(size);
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.updateWaitingAudienceSize(size);
        }
    }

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
        // The tips layout is given the toolbar's visibility before it handles the new
        // configuration, so it lays out against the current toolbar state.
        if (tipsLayout != null && mConfToolbar != null) {
            tipsLayout.updateShowToolBar(mConfToolbar.isToolbarShow());
            tipsLayout.onConfigurationChanged(configuration);
        }
        if (inMeetingTopDialog != null) {
            inMeetingTopDialog.onConfigurationChanged(configuration);
        }
        // The bullet layout's position depends on the toolbar's visibility, the subtitle state and
        // the orientation.
        if (mBulletScreenLayout != null && mConfToolbar != null) {
            mBulletScreenLayout.updatePosition(mConfToolbar.isToolbarShow(),
                    SubtitlesManager.getInstance().isShowSubtitles(), configuration.orientation);
        }
        if (mSimplePromptDialog != null && mConfToolbar != null) {
            mSimplePromptDialog.onOrientationChanged(configuration.orientation);
        }
    }

    private void resetMaskLayout(int orientation) {
        int dimensionPixelSize = Utils.getApp().getResources().getDimensionPixelSize(R.dimen.hwmconf_dp_300);
        // 2 is Configuration.ORIENTATION_LANDSCAPE. Landscape uses the 160dp mask height and every
        // other orientation uses 300dp.
        if (orientation == 2) {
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

    static final void setToolbarVisibility_aroundBody4(InMeetingActivity activity, int visibility, boolean animate,
            JoinPoint point) {
        // The toolbar change is posted to the UI thread, so this may be called from any thread.
        activity.runOnUiThread(() -> activity.lambda$made$96(visibility, animate));
    }

    private static void initStaticFields() {
        // This must run before clear() is used, because clear() builds its join point from
        // ajc$tjp_1.
        ajc$preClinit();
        TAG = InMeetingActivity.class.getSimpleName();
    }

    static final void updateBottomTipsLayout_aroundBody6(InMeetingActivity activity, boolean isShow,
            boolean isToolbarShow, JoinPoint point) {
        // Posted to the UI thread for the same reason as the toolbar visibility change.
        activity.runOnUiThread(() -> activity.lambda$made$29(isShow, isToolbarShow));
    }

    private void updateBulletMessageDisplayTime() {
        int messageDisplayTime = NativeSDK.getLoginApi().getCorpConfigInfo().getMessageDisplayTime();
        boolean selfIsAnonymous = NativeSDK.getConfStateApi().getSelfIsAnonymous();
        HCLog.info(TAG, "updateBulletMessageDisplayTime is : " + messageDisplayTime + ", isAnonymous = " + selfIsAnonymous);
        // The config values are fetched and logged before this check, so they still appear in the
        // log when there is no tips view.
        if (mBottomChatTips == null) {
            HCLog.info(TAG, "mBottomChatTips is null,so return!");
            return;
        }
        // Anonymous users always get 8, whatever the corporate setting says. A negative corporate
        // value leaves the current display time unchanged.
        if (selfIsAnonymous) {
            mBottomChatTips.setMessageDisplayTime(8);
        } else if (messageDisplayTime >= 0) {
            HCLog.info(TAG, "updateBulletMessageDisplayTime success!");
            mBottomChatTips.setMessageDisplayTime(messageDisplayTime);
        } else {
            HCLog.info(TAG, "messageDisplayTime < 0!");
        }
    }

    private void updateConfToolbar(MeetingInfo info) {
        if (info == null) {
            HCLog.error(TAG, "meetingInfo is null");
            return;
        }
        // Swap in the toolbar that matches the meeting type (webinar or normal)
        if ((mConfToolbar instanceof WebinarToolbar) != info.getIsWebinar()) {
            if (mConfToolbar != null) {
                mConfToolbar.setVisibility(View.GONE);
                // The reference now points to the layout's other toolbar view, so its listener and
                // button states must be set again below.
                mConfToolbar = (ConfToolbar) findViewById(getToolbarLayout());
                mConfToolbar.reloadMenu();
                mConfToolbar.setVisibility(View.VISIBLE);
                mConfToolbar.setListener(mInMeetingPresenter);
                // Button states are read back from the device manager so that the new toolbar
                // matches the current camera, mic and speaker state.
                mConfToolbar.updateCameraBtn(NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON);
                mConfToolbar.updateMicBtn(!NativeSDK.getDeviceMgrApi().getMicState());
                mConfToolbar.updateSpeakerBtn(NativeSDK.getDeviceMgrApi().getAudioRoute());
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.hwmconf_activity_in_meeting_layout;
    }

    @Override
    protected void callOnCreate(@Nullable Bundle savedInstanceState) {
        ConfUIState.getInstance().setLatestInMeetingActivity(this);
    }

    @Override
    @SuppressLint("PresenterDestroy")
    public void destroy() {
        // This activity's reference is dropped from the shared UI state before teardown. It was
        // registered in callOnCreate.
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

    // Runs the clearing body through the UI timeout check
    @TimeConsume(limit = 500)
    public void clear() {
        try {
            // The clearing body runs inside the UI hook's timeout check, with the limit declared
            // on this method. Any throwable from it is rethrown.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            Object[] closureArgs = {this, joinPoint};
            UiHook.aspectOf().methodTimeoutCheck(
                    new InMeetingActivity$AjcClosure3(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void clickLeaveConf() {
        if (mInMeetingPresenter != null) {
            mInMeetingPresenter.onClickLeaveConf();
        }
    }

    @Override
    public void endCtd() {
        runOnUiThread(() -> _lambda$endCtd$88());
    }

    @Override
    public void dismissResourceInactivePromptDialog() {
        runOnUiThread(() -> _lambda$dismissResourceInactivePromptDialog$117());
    }

    @Override
    public void finish() {
        HCLog.info(TAG, " start finish ");
        // Only a task-root activity that is not handing off to another screen removes its whole
        // task; otherwise a plain finish leaves the task and the screens below it in place.
        if (!finishAndRouterOther && isTaskRoot()) {
            finishAndRemoveTask();
            HCLog.info(TAG, "finishAndRemoveTask since isTaskRoot == true");
        } else {
            super.finish();
        }
        // Reset after every finish so a later finish does not reuse an earlier hand-off request.
        finishAndRouterOther = false;
        // The presenter is told after the finish call whether this was a normal finish.
        if (mInMeetingPresenter != null) {
            mInMeetingPresenter.setIsNormalFinish(isNormalFinish);
        }
    }

    @Override
    public void finishOrGoHome() {
        // As task root, the meeting is kept alive by going to the background or the home screen
        // instead of finishing. Otherwise the activity just finishes.
        if (this.isTaskRoot()) {
            if (LayoutUtil.isUsePcfreeform(Utils.getApp())) {
                HCLog.info(TAG, " pc mode move task to background ");
                moveTaskToBack();
            } else {
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                // NEW_TASK is needed because the home intent is started from the application
                // context, not from an activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getApp().startActivity(i);
            }
        } else {
            justFinish();
        }
    }

    @Override
    public void closePopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // The reference is cleared so that repeated calls do nothing.
            popupWindow = null;
        }
    }

    @Override
    public void clearVideoPage() {
        mVideoPagerAdapter.clear();
        closePopWindow();
    }

    @Override
    public void changeSpeaker() {
        if (mInMeetingPresenter != null) {
            mInMeetingPresenter.changeSpeaker();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch closes an open bubble tip and the soft keyboard before normal dispatch.
        if (mConfToolbar != null && mConfToolbar.isBubbleTipsShowing()) {
            mConfToolbar.hideBubbleTips();
        }
        hideSoftInput();
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void enableOrientationListener(boolean isEnable) {
        HCLog.info(TAG, " enableOrientationListener isEnable : " + isEnable);
        // Nothing happens when there is no listener or when the device cannot report orientation.
        if (mOrientationEventListener != null && mOrientationEventListener.canDetectOrientation()) {
            if (isEnable) {
                mOrientationEventListener.enable();
            } else {
                mOrientationEventListener.disable();
            }
        }
    }

    @Override
    public int getCurrDisplayRotation() {
        return LayoutUtil.getCurrDispalyRotation(this);
    }

    @Override
    public int getCurrentGalleryVideoPagerNo() {
        // Falls back to page 0 when there is no adapter.
        return mVideoPagerAdapter != null ? mVideoPagerAdapter.getCurrentGalleryVideoPagerNo() : 0;
    }

    @Override
    public void configProximityMonitoring() {
        SensorTracker.getInstance().registerSensor(this);
    }
}
