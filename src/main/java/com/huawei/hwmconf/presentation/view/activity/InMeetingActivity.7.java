package com.huawei.hwmconf.presentation.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.cloudlink.tup.TupConfig;
import com.huawei.hwmchat.view.widget.BulletScreenLayout;
import com.huawei.hwmcommonui.ui.popup.dialog.base.DialogUsageType;
import com.huawei.hwmcommonui.ui.popup.popupwindows.CommonPopupWindow;
import com.huawei.hwmcommonui.ui.view.GradationLayout;
import com.huawei.hwmconf.presentation.adapter.VideoPageAdapter;
import com.huawei.hwmconf.presentation.model.GalleryVideoMode;
import com.huawei.hwmconf.presentation.model.GalleryVideoPagerEntity;
import com.huawei.hwmconf.presentation.presenter.InMeetingPresenter;
import com.huawei.hwmconf.presentation.util.InMeetingUtils;
import com.huawei.hwmconf.presentation.util.VideoMirrorUtil;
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
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.PreferenceUtils;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import java.util.List;

import unnamed.InMeetingTopDialog;
import unnamed.InMeetingView;

/**
 * In-meeting screen, reached through its router URI. Most view callbacks below may arrive off the
 * main thread, so they go through runOnUiThread, which runs the work inline when already on the UI
 * thread and posts it otherwise.
 */
@CloudlinkRouter("cloudlink://hwmeeting/conf?action=inmeeting")
public class InMeetingActivity extends InMeetingUIDelegateActivity implements InMeetingView {
    private static final String TAG = null;

    private static final String CONFMSG_ROUTER = "cloudlink://hwmeeting/conf?action=confmsg";

    private GradationLayout dragCloseMask;
    View inMeetingRootView;
    private InMeetingTopDialog inMeetingTopDialog;
    private FrameLayout localVideoHideView;
    private AudioCall mAudioCallPage;
    private ConfAudioPage mAudioConfPage;
    private BottomChatTips mBottomChatTips;
    private BottomTips mBottomTips;
    private RelativeLayout mBulletScreenContainer;
    private BulletScreenLayout mBulletScreenLayout;
    private ConfQos mConfQos;
    private ConfToolbar mConfToolbar;
    private InMeetingPresenter mInMeetingPresenter;
    private ConfIncoming mIncomingPage;
    private OverlayFrame mOverlayFrame;
    private P2PConfIncoming mP2PConfIncomingPage;
    private P2PConf mP2PConfPage;
    private ChatInputProvider mProvider;
    private SubtitlesComponent mSubtitlesComponent;
    private VideoPageAdapter mVideoPagerAdapter;
    private LinearLayout pageIndexLayout;
    private ConfTips tipsLayout;
    private View topMask;
    private ZoomViewPager viewPager;
    private CommonPopupWindow popupWindow;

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
     * Forced portrait pins the screen. Otherwise the sensor picks the orientation, and
     * needMonitorOrientationSensor must stay the inverse of this check.
     */
    @Override
    protected int getScreenOrientation() {
        return InMeetingUtils.forcePortrait() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    }

    @Override
    public void goRouteConfMsgActivity() {
        runOnUiThread(() -> _lambda$goRouteConfMsgActivity$45(CONFMSG_ROUTER));
    }

    @Override
    public void goRouteConfSettingActivity() {
        HCLog.info(TAG, " goRouteConfSettingActivity ");
        runOnUiThread(() -> _lambda$goRouteConfSettingActivity$101());
    }

    @Override
    public void goRouteLanguageChannelActivity() {
        runOnUiThread(() -> _lambda$goRouteLanguageChannelActivity$103());
    }

    @Override
    public void goRouteLoginActivity() {
        HCLog.info(TAG, " goRouteLoginActivity ");
        runOnUiThread(() -> _lambda$goRouteLoginActivity$89());
    }

    @Override
    public void goRouteParticipantActivity() {
        runOnUiThread(() -> _lambda$goRouteParticipantActivity$44());
    }

    @Override
    public void goRouteVirtualBackgroundActivity() {
        runOnUiThread(() -> _lambda$goRouteVirtualBackgroundActivity$100());
    }

    @Override
    public void goVotePage(String groupId, int role, String apiUrl) {
        InMeetingUtils.startVoteActivity(groupId, role, apiUrl, this);
    }

    @Override
    public void hideBubbleTips() {
        runOnUiThread(() -> _lambda$hideBubbleTips$105());
    }

    @Override
    public void hideCTDMenu() {
        runOnUiThread(() -> _lambda$hideCTDMenu$93());
    }

    @Override
    public void hideInMeetingTopDialog(DialogUsageType usageType) {
        runOnUiThread(() -> _lambda$hideInMeetingTopDialog$42(usageType));
    }

    /**
     * The pager is built from the presenter's current page data and gallery mode before the bottom
     * toolbar is refreshed.
     */
    @TimeConsume(limit = 500)
    @Override
    public void initData() {
        initViewPager(mInMeetingPresenter.getVideoPageData(), mInMeetingPresenter.getGalleryVideoMode());
        mInMeetingPresenter.refreshBottomToolbarPageMode(true);
    }

    @Override
    public void initParamsFromIntent(Bundle extras) {
        InMeetingUtils.prepareForCall(this);
    }

    @Override
    public void initView() {
        HCLog.info(TAG, " enter initView ");
        LayoutUtil.setKeepScreenOn(this);

        setFontDark(false);
        getWindow().setNavigationBarColor(Color.BLACK);
        // The keyboard stays hidden on entry. When the chat input opens it, the window resizes
        // instead of being covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The mirror setting defaults to enabled when nothing has been stored yet.
        boolean enableOrDisableMirror = PreferenceUtils.read("mjet_preferences",
                "ENABLE_OR_DISABLE_MIRROR", true, this);
        VideoMirrorUtil.controlCameraMirrorType(enableOrDisableMirror);

        mConfQos = findViewById(R.id.conf_qos);
        mConfToolbar = findViewById(getToolbarLayout());
        topMask = findViewById(R.id.hwmconf_top_mask);
        mConfToolbar.setVisibility(View.VISIBLE);
        // Raises the toolbar above its siblings so the video views drawn later do not cover it.
        mConfToolbar.bringToFront();
        topMask.setVisibility(View.VISIBLE);

        inMeetingRootView = findViewById(R.id.hwmconf_inmeeting_rootview);
        pageIndexLayout = findViewById(R.id.page_index);
        viewPager = findViewById(R.id.view_pager);
        localVideoHideView = findViewById(R.id.video_small_hide);
        mIncomingPage = findViewById(R.id.conf_incoming);
        mP2PConfIncomingPage = findViewById(R.id.conf_p2p_conf_incoming);
        mAudioCallPage = findViewById(R.id.conf_audio_call);
        mP2PConfPage = findViewById(R.id.conf_p2p_conf);
        mAudioConfPage = findViewById(R.id.conf_audio_page);
        mBottomTips = findViewById(R.id.bottom_tips);
        mBottomChatTips = findViewById(R.id.bottom_chat_tips);
        mBulletScreenContainer = findViewById(R.id.bullet_screen_layout_container);
        mBulletScreenLayout = findViewById(R.id.bullet_screen_layout);
        // This callback is registered before mProvider is created, so the null check guards taps
        // that arrive before then.
        mBulletScreenLayout.setmBulletScreenLayoutClickCallback(new BulletScreenLayout.BulletScreenLayoutClickCallback() {
            @Override
            public void onClickChatTextShowInputAndSendView() {
                if (mProvider != null) {
                    mProvider.start("", false);
                }
            }
        });
        mProvider = new ChatInputProvider(this, inMeetingRootView);
        mProvider.setChatInputAndSendViewStateListener(() -> _lambda$initView$3());
        // With meeting chat turned off, the bullet-screen container is emptied so no chat overlay
        // shows.
        if (!TupConfig.isNeedConfChat()) {
            mBulletScreenContainer.removeAllViews();
        }
        mSubtitlesComponent = findViewById(R.id.subtitles_component_layout);

        tipsLayout = findViewById(R.id.tips_container);
        mOverlayFrame = findViewById(R.id.switch_role_loading_overlay);
        tipsLayout.updateTipsLayout(true);
        mVideoPagerAdapter = new VideoPageAdapter(getSupportFragmentManager());
        // The adapter is given the pager before it is attached to it.
        mVideoPagerAdapter.setViewPager(viewPager);
        viewPager.setAdapter(mVideoPagerAdapter);
        addOnPageChangeListener();
        inMeetingTopDialog = new InMeetingTopDialog(this);

        dragCloseMask = findViewById(R.id.hwmconf_data_mask);
        dragCloseMask.setAlpha(255);
        dragCloseMask.setColorStart(Color.TRANSPARENT);
        // The mask fades from transparent to 0x77 alpha black, about 119/255, or roughly 47%
        // opacity.
        dragCloseMask.setColorEnd(0x77000000);
    }

    @Override
    public void initViewPager(List<GalleryVideoPagerEntity> pagerInfoEntities, GalleryVideoMode galleryVideoMode) {
        runOnUiThread(() -> _lambda$initViewPager$79(pagerInfoEntities, galleryVideoMode));
    }

    @Override
    public boolean isMorePopupWindowShow() {
        // Returns false until the popup has been created.
        if (popupWindow != null) {
            return popupWindow.isPopupShowing();
        }
        return false;
    }

    @Override
    public boolean isToolbarShow() {
        // Returns false before initView has found the toolbar.
        if (mConfToolbar != null) {
            return mConfToolbar.isToolbarShow();
        }
        return false;
    }

    @Override
    public void justFinish() {
        runOnUiThread(() -> _lambda$justFinish$43());
    }

    @Override
    public void maskAnimation(boolean isShow) {
        runOnUiThread(() -> _lambda$maskAnimation$113(isShow));
    }

    @Override
    public void moveTaskToBack() {
        // Passing true moves the whole task back even when this activity is not its root. The
        // activity keeps running and is not finished.
        moveTaskToBack(true);
    }

    @Override
    protected boolean needMonitorOrientationSensor() {
        return !InMeetingUtils.forcePortrait();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HCLog.info(TAG, " onActivityResult: " + requestCode + " resultCode: " + resultCode);
        // The presenter sees every result first. After that, the three-argument handler runs, and
        // the request-code-only handler runs only when the first one returns false.
        if (null != mInMeetingPresenter) {
            mInMeetingPresenter.onActivityResult(requestCode, resultCode, data);
        }
        if (handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        handleActivityResult(requestCode);
    }

    /**
     * super is never called, so Back never finishes the screen by itself. The presenter decides
     * what happens, and with no presenter Back does nothing.
     */
    @Override
    public void onBackPressed() {
        if (null != mInMeetingPresenter) {
            mInMeetingPresenter.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        HCLog.info(TAG, " onConfigurationChanged orientation: " + configuration.orientation + " " + configuration);
        notifyChildViewPartOne(configuration);
        InMeetingUtils.handleMateX(this);
        resetMaskLayout(configuration.orientation);
        // Any configuration change dismisses an open chat input, so it is never left laid out for
        // the old configuration.
        if (null != mProvider && mProvider.isShowing()) {
            mProvider.dismiss();
        }
    }

    @Override
    protected void onPause() {
        HCLog.info(TAG, " start onPause " + " task no: " + getTaskId());
        super.onPause();
        if (null != mInMeetingPresenter) {
            mInMeetingPresenter.onPause();
        }
        // The bullet-screen area is hidden while the screen is paused.
        if (null != mBulletScreenLayout) {
            mBulletScreenLayout.setBulletScreenAreaShow(false);
        }
        // Orientation is taken from the application-wide configuration, not from this activity's
        // own.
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
}
