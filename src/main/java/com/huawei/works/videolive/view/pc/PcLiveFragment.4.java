package com.huawei.works.videolive.view.pc;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.huawei.it.w3m.widget.we.WeLoadingView;
import com.huawei.welink.core.api.AppService;
import com.huawei.welink.core.api.ConfigService;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.videolive.R;
import com.huawei.works.videolive.common.VideoConfig;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.entity.LiveInfo;
import com.huawei.works.videolive.common.utils.HandlerUtils;
import com.huawei.works.videolive.common.utils.LogUtils2;
import com.huawei.works.videolive.common.utils.ScreenUtils;
import com.huawei.works.videolive.common.utils.SoftInputUtils;
import com.huawei.works.videolive.common.widget.BaseView;
import com.huawei.works.videolive.common.widget.VolumeBrightView;
import com.huawei.works.videolive.common.widget.tablayout.SlidingTabLayout;
import com.huawei.works.videolive.view.BaseFragment;
import com.huawei.works.videolive.view.pc.video.BarrageView;
import com.huawei.works.videolive.widget.InputPcLandDialog;
import com.huawei.works.videolive.widget.LiveIntroView;
import com.huawei.works.videolive.widget.LiveMeetCommentView;
import com.huawei.works.videolive.widget.SubtitleSelectView;
import com.huawei.works.videolive.widget.emoji.LiveInputView;
import com.huawei.works.videolive.widget.pull.LivePullView;
import com.huawei.works.welive.common.LogUtil;
import io.agora.rtm.RtmClient;
import java.util.List;
import unnamed.LiveTabState;
import unnamed.MeetLiveFactory;
import unnamed.MeetLiveState;
import unnamed.MeetRtmManager;

/**
 * Fragment for the PC live page: player, barrage, subtitles, and a tab pager holding the intro and
 * meeting comment pages. Each method first calls RedirectProxy. When the result reports isSupport,
 * the method returns at once, with redirect.result for value methods, and its own body is skipped.
 */
public class PcLiveFragment extends BaseFragment {
    protected ImageView coverImage;
    private boolean floatBack;
    private boolean isLiveStarted;
    private boolean isChecked;
    private boolean danMuOpen;
    private LiveDetail liveDetail;
    private SubtitleSelectView subtitleSelectView;
    private FrameLayout liveContainer;
    private FrameLayout bottomContainer;
    private LivePullView pullView;
    private boolean fullScreen;
    private LiveIntroView introView;
    private LiveMeetCommentView meetCommentView;
    private FrameLayout interactiveContainer;
    private LinearLayout backLayout;
    private ViewPager viewPager;
    private PcLiveData pagerAdapter;
    private SlidingTabLayout tabLayout;
    private List<BaseView> baseViews;
    private WeLoadingView loadingView;
    private VolumeBrightView volumeBrightView;
    private BarrageView barrageView;
    private InputPcLandDialog inputDialog;
    private ConstraintLayout rootLayout;
    private RelativeLayout playerContainer;
    private SubtitleSelectView.SubtitleSelectListener subtitleListener;
    private boolean isFinished;
    private LiveStateHolder pcLiveHelper;
    private int liveType;
    private LiveInputView.InputListener inputListener;
    private LiveMeetCommentView.MeetCommentListener meetCommentListener;
    private RtmClient rtmClient;
    private LiveInfo liveInfo;
    private LiveDetail latestLiveDetail;
    private boolean isPaused;

    private void timeUp3() {
        if (RedirectProxy.redirect("timeUp()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        // Skipped when the host activity is gone or finishing; otherwise timeUp2 runs on the UI
        // thread.
        if (getHostActivity() != null && !getHostActivity().isFinishing()) {
            getHostActivity().runOnUiThread(this::timeUp2);
        }
    }

    private void initMeetTabPage2() {
        if (RedirectProxy.redirect("initMeetTabPage()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        LogUtils2.info("meet-->>>>>> initMeetTabPage >>>>>");
        // init must run before the client and meet info are read from MeetRtmManager.
        MeetRtmManager.init();
        this.rtmClient = MeetRtmManager.getRtmClient();
        // Needs liveDetail set, and introView already created by initView4, since it is added to
        // the pages below.
        this.meetCommentView = new LiveMeetCommentView(this.getCurrentContext2(), MeetRtmManager.getMeetInfo(), VideoConfig.getInstance().userAccount, this.liveDetail.getStatus());
        // When returning from the floating window, the comment hint and comment mode are restored
        // from MeetRtmManager.
        if (this.floatBack) {
            LogUtils2.info("meet-->>>>>> floatBack >>>>>");
            if (this.meetCommentView != null) {
                this.meetCommentView.setCommentViewHint(!this.meetCommentView.getCurrentEnableStatus());
                this.meetCommentView.setCommentMode(MeetRtmManager.getCommentMode());
            }
        }

        this.meetCommentView.setMeetLiveCommentListener(this.meetCommentListener);
        this.meetCommentView.setInputViewListener(this.inputListener);
        // Page order is fixed here: the intro is position 0 and the comment view is position 1.
        // onPageSelected relies on that when it clears the tab sign index.
        this.baseViews.add(this.introView);
        this.baseViews.add(this.meetCommentView);
        // The adapter takes baseViews as built so far, so both pages must be added before this
        // call.
        this.initSetViewPager2();
    }

    private void initRtmRequestData2() {
        if (RedirectProxy.redirect("initRtmRequestData()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        // Request the RTM data off the UI thread
        HandlerUtils.getInstance().post(() -> requestRtmData());
    }

    private void initScreen2(boolean isLandscape) {
        if (RedirectProxy.redirect("initScreen(boolean)", new Object[]{isLandscape}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        if (isLandscape) {
            ScreenUtils.setFullScreen(this.getHostActivity());
        } else {
            // -16777216 is 0xFF000000, opaque black.
            ScreenUtils.setStatusBarColor(this.getHostActivity(), -16777216);
        }

    }

    private void uiByScreenChanged2(boolean screenLand) {
        if (RedirectProxy.redirect("uiByScreenChanged(boolean)", new Object[]{screenLand}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        // Nothing to adjust until initView4 has created or reused the player.
        if (this.pullView == null) {
            return;
        }
        if (screenLand) {
            this.coverImage.setVisibility(View.GONE);
            this.pullView.setPortraitMode(false);
            // In landscape the barrage is shown only while the stream is playing; portrait always
            // hides it.
            if (this.pullView.isPlaying()) {
                this.barrageView.setVisibility(View.VISIBLE);
                this.barrageView.resume();
            }

            this.barrageView.setLandscape(true);
        } else {
            this.coverImage.setVisibility(View.VISIBLE);
            this.pullView.setPortraitMode(true);
            this.barrageView.setVisibility(View.GONE);
            this.barrageView.setLandscape(false);
        }

    }

    private boolean validateActStatus2() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("validateActStatus()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect);
        if (redirect.isSupport) {
            return (Boolean)redirect.result;
        } else {
            Activity activity = this.getHostActivity();
            // Returns true when the page is not usable: there is no host activity, or it is
            // finishing.
            return activity == null || activity.isFinishing();
        }
    }

    private void initSetViewPager2() {
        if (RedirectProxy.redirect("initSetViewPager()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        this.pagerAdapter = new PcLiveData(this.baseViews);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            {
                boolean isSupport = RedirectProxy.redirect("PcLiveFragment$1(com.huawei.works.videolive.view.pc.PcLiveFragment)", new Object[]{PcLiveFragment.this}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$1$PatchRedirect).isSupport;
            }

            public void onPageScrollStateChanged(int state) {
                if (RedirectProxy.redirect("onPageScrollStateChanged(int)", new Object[]{state}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$1$PatchRedirect).isSupport) {
                }
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (RedirectProxy.redirect("onPageScrolled(int,float,int)", new Object[]{position, positionOffset, positionOffsetPixels}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$1$PatchRedirect).isSupport) {
                }
            }

            public void onPageSelected(int position) {
                if (RedirectProxy.redirect("onPageSelected(int)", new Object[]{position}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$1$PatchRedirect).isSupport) {
                    return;
                }
                LogUtils2.debug("onPageSelected position " + position);
                showTips3(position);
                LiveTabState.setCurrentTab(position);
                // Opening the comment tab clears the tab sign and redraws the tabs. Moving to any
                // other tab hides the soft keyboard.
                if (position == 1) {
                    tabLayout.setSignIndex(-1);
                    tabLayout.refreshTabs();
                } else {
                    SoftInputUtils.hide(pullView);
                }
            }
        });
        this.tabLayout.setViewPager(this.viewPager);
    }

    private void initSubscribeLive2() {
        if (RedirectProxy.redirect("initSubscribeLive()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        // The barrage starts enabled for a subscribed live.
        this.danMuOpen = true;

        this.showLoading(false);
        boolean isLand = this.isLand2();
        this.initVideoView2(isLand);
        this.pullView.setSubscribeMode(true);
        long currentTime = System.currentTimeMillis();
        // Start time is compared with epoch milliseconds. Once it has passed, the not-started
        // subscribe view is shown. Otherwise the subscribe status is fetched, the player gets the
        // start time and the cover stays visible.
        if (currentTime > this.liveDetail.getStartTime()) {
            this.showSubscribeNoStart2();
        } else {
            this.getSubscribeStatus2();
            this.pullView.setLiveStartTime(this.liveDetail.getStartTime());
            this.coverImage.setVisibility(View.VISIBLE);
        }

        // The layout is sized before the player is initialised, and the screen mode is applied
        // last. liveInfo, liveDetail and pullView must be non-null here.
        this.pullView.initPlayer(true, this.liveInfo.getStreamUrl(), this.liveInfo.streamId, this.liveDetail.getMultilineConfig());
        this.pullView.setControlState(true, false);
        this.setLiveTipAndInputUiByType2(this.liveType, false, true);
        this.initScreen2(isLand);
    }

    private boolean waterEnable2() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("waterEnable()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect);
        if (redirect.isSupport) {
            return (Boolean)redirect.result;
        } else {
            // Embedded builds read the switch from ConfigService; otherwise the flag comes from
            // liveDetail.
            if (VideoConfig.isEmbedded()) {
                String waterMarkStatus = ConfigService.getInstance().getValue("liveTV_watermark.enabled");
                LogUtil.i("watermarkFlag: " + waterMarkStatus);
                // Only the exact string "1" enables the watermark; null or any other value
                // disables it.
                return "1".equals(waterMarkStatus);
            } else {
                return this.liveDetail.isEnableWatermark();
            }
        }
    }

    private void initVideoView2(boolean isLand) {
        if (RedirectProxy.redirect("initVideoView(boolean)", new Object[]{isLand}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        // playerContainer is null until initView4 has run, and resizing is skipped then.
        if (this.playerContainer != null) {
            ScreenUtils.resizeVideoLayout(this.playerContainer, isLand);
        }

    }

    private void initView4() {
        if (RedirectProxy.redirect("initView()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        this.rootLayout = (ConstraintLayout)this.findView(R.id.root_layout);
        this.playerContainer = (RelativeLayout)this.findView(R.id.videoPartLayout);
        this.liveContainer = (FrameLayout)this.findView(R.id.videoLayout);
        this.bottomContainer = (FrameLayout)this.findView(R.id.live_interactive_render_container);
        this.subtitleSelectView = (SubtitleSelectView)this.findView(R.id.subtitleView);
        View meetView;
        // The float view is reused only if it is a LivePullView, and it is then marked as coming
        // from the float window. A new view shows its controls only outside embedded mode.
        if (this.floatBack) {
            // Reuse the player view kept for the floating window
            meetView = MeetLiveState.getFloatView(AppService.getApplication().getApplicationContext(), this.getDetailId2());
            if (meetView != null && meetView instanceof LivePullView) {
                this.pullView = (LivePullView)meetView;
                this.pullView.setCurrentLiveType(this.liveType);
                this.pullView.setVideoViewListener(this.pcLiveHelper);
                this.pullView.setFromFloat(true);
            }
        } else {
            this.pullView = new LivePullView(AppService.getApplication().getApplicationContext(), 0);
            this.pullView.setCurrentLiveType(this.liveType);
            this.pullView.setVideoViewListener(this.pcLiveHelper);
            this.pullView.setControlsVisible(!VideoConfig.isEmbedded());
        }

        MeetLiveFactory.attach(this.pullView);
        this.pullView.setSmallBackBoardPercent(this.floatBack);
        // -1 is MATCH_PARENT, so the player fills liveContainer in both directions.
        this.liveContainer.addView(this.pullView, new FrameLayout.LayoutParams(-1, -1));
        this.volumeBrightView = (VolumeBrightView)this.findView(R.id.volumeBrightView);
        this.barrageView = (BarrageView)this.findView(R.id.barrageView);
        this.coverImage = (ImageView)this.findView(R.id.ivBack);
        this.backLayout = (LinearLayout)this.findView(R.id.llBack);
        this.loadingView = (WeLoadingView)this.findView(R.id.live_page_loading);
        // 0 is a fully transparent colour.
        this.loadingView.getmRlLogoContainer().setBackgroundColor(0);
        this.loadingView.setTextViewVisible(View.GONE);
        this.viewPager = (ViewPager)this.findView(R.id.viewpager);
        this.tabLayout = (SlidingTabLayout)this.findView(R.id.tabs);
        this.introView = new LiveIntroView(this.getHostActivity(), this.getLiveId2());

        this.initDifferentLiveType2();
        // Only live type 0 moves the player's interactive view into its own container.
        if (this.liveType == 0) {
            this.interactiveContainer = (FrameLayout)this.findView(R.id.live_interactive_view_container);
            meetView = this.pullView.getInteractiveView();
            if (meetView != null) {
                // A View can have only one parent, so the interactive view must be detached from
                // the player before it is added here; addView would throw otherwise.
                this.pullView.detachInteractiveView();
                this.interactiveContainer.addView(meetView, new FrameLayout.LayoutParams(-1, -1));
            }
        }

        this.subtitleSelectView.setLanguageSelectListener(this.subtitleListener);
        this.rootLayout.setOnApplyWindowInsetsListener(this);
        this.inputDialog = new InputPcLandDialog(this.liveType);
    }
}
