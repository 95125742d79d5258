package com.huawei.works.videolive.view.pc;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;

import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.RetrofitResponse;
import com.huawei.it.w3m.widget.we.WeLoadingView;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.videolive.R$string;
import com.huawei.works.videolive.common.VideoConfig;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.entity.LiveInfo;
import com.huawei.works.videolive.common.entity.LiveNotice;
import com.huawei.works.videolive.common.entity.MessageBean2;
import com.huawei.works.videolive.common.utils.ResourceUtils;
import com.huawei.works.videolive.common.utils.DialogUtils;
import com.huawei.works.videolive.common.utils.StringUtil2;
import com.huawei.works.videolive.common.utils.LogUtils2;
import com.huawei.works.videolive.common.utils.NetworkUtils2;
import com.huawei.works.videolive.common.widget.BaseView;
import com.huawei.works.videolive.common.widget.tablayout.SlidingTabLayout;
import com.huawei.works.videolive.view.BaseFragment;
import com.huawei.works.videolive.view.LivePullActivity;
import com.huawei.works.videolive.view.LiveTracker;
import com.huawei.works.videolive.widget.LiveCommentView;
import com.huawei.works.videolive.widget.LiveIntroView;
import com.huawei.works.videolive.widget.LiveMeetCommentView;
import com.huawei.works.videolive.widget.SubtitleSelectView;
import com.huawei.works.videolive.widget.emoji.LiveInputView;
import com.huawei.works.videolive.widget.pull.LivePullView;
import java.util.List;

import unnamed.ResponseCallback;
import unnamed.LiveApi;
import unnamed.LiveDetailChecker;
import unnamed.MeetCache;
import unnamed.FloatCache;

/**
 * PC直播播放fragment
 */
public class PcLiveFragment extends BaseFragment {
    private boolean inputShown;
    private List<BaseView> baseViews;
    private LiveDetail liveDetail;
    private LiveInfo liveInfo;
    private int liveState;
    private boolean fullScreen;
    private boolean floatBack;
    private int liveType;
    private long startTime;
    private Dialog dialog;
    private boolean closing;
    private boolean isEnded;

    private boolean danMuOpen;

    protected ImageView coverImage;
    private LivePullView pullView;
    private WeLoadingView loadingView;

    private LiveCommentView commentView;
    private LiveMeetCommentView meetCommentView;

    private LiveIntroView introView;
    private ViewPager viewPager;
    private SubtitleSelectView subtitleSelectView;
    private SlidingTabLayout tabLayout;
    private LiveInputView.InputListener inputListener;
    private LiveCommentView.CommentListener commentCallback;

    private void getSubscribeStatus() {
        if (RedirectProxy.redirect("getSubscribeStatus()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        LogUtils2.info("meet--PcLiveFragment=getSubscribeStatus==");
        // Queries the subscription state of liveDetail's id. A negative answer leaves the button
        // as it is; only a positive one sets it.
        LiveApi.getInstance().getSubscribeStatus(liveDetail.getId(), new ResponseCallback<String>() {
            {
                RedirectProxy.redirect("PcLiveFragment$14(com.huawei.works.videolive.view.pc.PcLiveFragment)", new Object[]{PcLiveFragment.this}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$14$PatchRedirect);
            }

            @Override
            public void onSuccess(RetrofitResponse retrofitResponse, String data) {
                if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,java.lang.String)", new Object[]{retrofitResponse, data}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$14$PatchRedirect).isSupport) {
                    return;
                }
                // The callback can arrive after the fragment has left its activity, so the UI is
                // touched only while the activity is alive.
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                boolean hasSubscribe = LiveDetailChecker.isSubscribed(data);
                LogUtils2.info("meet--PcLiveFragment=getSubscribeStatus==Set=Subscribe_Button_Status=ok=" + hasSubscribe);
                if (hasSubscribe) {
                    pullView.setSubscribeStatus(true);
                }
            }

            @Override
            public void onFailure(BaseException ex) {
                if (RedirectProxy.redirect("onFailure(com.huawei.it.w3m.core.exception.BaseException)", new Object[]{ex}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$14$PatchRedirect).isSupport) {
                    return;
                }
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
            }
        });
    }

    /**
     * liveType 1 builds the meeting tab pages. Every other type builds the intro and comment
     * pages.
     */
    private void initDifferentLiveType() {
        if (RedirectProxy.redirect("initDifferentLiveType()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        LogUtils2.info(">>>>>> LiveType >>>>>" + liveType);
        if (liveType == 1) {
            LogUtils2.info("meet-->>>>>> ConferenceId >>>>>" + liveDetail.getConferenceId());
            LogUtils2.info("meet-->>>>>>initDifferentLiveType>>floatBack>>" + floatBack + "=MeetId=" + MeetCache.getMeetId());
            initMeetTabPage();
            LogUtils2.debug("meet-->>>>>> Status>>>" + liveDetail.getStatus());

            // Requests the meeting data only on a fresh entry that already has a meeting id. On
            // return from the float window the cached meeting state is reused instead.
            if (!floatBack && !StringUtil2.isEmpty(MeetCache.getMeetId())) {
                // 有会议id
                initRtmRequestData();
            }
        } else {
            commentView = new LiveCommentView(getCurrentContext(), getLiveId2());
            // On return from the float window, the new comment view takes the hint, icon and danmu
            // state the pull view kept, so the page looks as it did before.
            if (floatBack) {
                commentView.setCommentViewHint(pullView.getCommentViewHint());
                commentView.setMrtcIconVisibility(pullView.isMrtcIconVisible());
                commentView.setDanmuState(pullView.isDanmuOpen(), liveInfo.danmuSwitch);
            }

            commentView.setCommentViewListener(commentCallback);
            commentView.setInputViewListener(inputListener);

            // The add order sets the page order: intro first, comments second. initSetViewPager
            // reads baseViews, so both must be added before it runs.
            baseViews.add(introView);
            baseViews.add(commentView);

            initSetViewPager();
        }
    }

    /**
     * type 0 shows the preparing tip, 1 the living tip and 2 the share-close tip. Any other value,
     * such as the 3 used for a missing detail, shows the load-error tip.
     */
    private void showTips(int type) {
        if (RedirectProxy.redirect("showTips(int)", new Object[]{new Integer(type)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        // Only one tips dialog is shown at a time. A tip that arrives while one is open is
        // dropped, not queued.
        if (dialog != null && dialog.isShowing()) {
            LogUtils2.debug("showTips isShowing");
            return;
        }
        String msg;

        msg = type == 0 ? ResourceUtils.getString(R$string.live_tips_live_prepare) :
                (type == 1 ? ResourceUtils.getString(R$string.live_tips_living) :
                        (type == 2 ? ResourceUtils.getString(R$string.live_share_close_to_view) :
                                ResourceUtils.getString(R$string.live_error_get_live)));

        // Hides the subtitle picker so it does not stay above the dialog.
        if (subtitleSelectView != null && subtitleSelectView.getVisibility() == View.VISIBLE) {
            subtitleSelectView.setVisibility(View.GONE);
        }

        // A detached fragment has no activity to host the dialog, so no tip is shown.
        if (isAdded() && getActivity() != null) {
            dialog = DialogUtils.showTipsDialog(getActivity(), msg, new DialogUtils.DialogListener() {
                {
                    RedirectProxy.redirect("PcLiveFragment$8(com.huawei.works.videolive.view.pc.PcLiveFragment)", new Object[]{PcLiveFragment.this}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$8$PatchRedirect);
                }

                @Override
                public void onConfirm(DialogInterface dialog) {
                    if (RedirectProxy.redirect("onConfirm(android.content.DialogInterface)", new Object[]{dialog}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$8$PatchRedirect).isSupport) {
                        return;
                    }
                    super.onConfirm(dialog);
                    VideoConfig.setLiveRunning(false);
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        // closing is set before finish() so teardown code sees that the page is
                        // closing on purpose.
                        closing = true;
                        getActivity().finish();
                    }
                }

                @CallSuper
                public void hotfixCallSuper__onConfirm(DialogInterface dialog) {
                    super.onConfirm(dialog);
                }
            });

        }
    }

    /**
     * Same flow as showTips(int), but with caller-supplied text. Confirming also ends the live and
     * finishes the activity.
     */
    private void showTips(String msg) {
        if (RedirectProxy.redirect("showTips(java.lang.String)", new Object[]{msg}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            LogUtils2.debug("showTips isShowing");
            return;
        }

        if (isAdded() && getActivity() != null) {
            dialog = DialogUtils.showTipsDialog(getActivity(), msg, new DialogUtils.DialogListener() {
                {
                    RedirectProxy.redirect("PcLiveFragment$7(com.huawei.works.videolive.view.pc.PcLiveFragment)", new Object[]{PcLiveFragment.this}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$7$PatchRedirect);
                }

                @Override
                public void onConfirm(DialogInterface dialog) {
                    if (RedirectProxy.redirect("onConfirm(android.content.DialogInterface)", new Object[]{dialog}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$7$PatchRedirect).isSupport) {
                        return;
                    }
                    super.onConfirm(dialog);
                    VideoConfig.setLiveRunning(false);
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        closing = true;
                        getActivity().finish();
                    }
                }

                @CallSuper
                public void hotfixCallSuper__onConfirm(DialogInterface dialog) {
                    super.onConfirm(dialog);
                }
            });

        }
    }

    /**
     * Two paths. After the float window, state is restored from the pull view that kept playing.
     * On a fresh entry, playback is started.
     */
    private void initLive() {
        if (RedirectProxy.redirect("initLive()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        LogUtils2.verbose("pull url==>" + liveDetail.getPullUrl());
        danMuOpen = false;
        boolean land = isLand();
        pullView.setPortrait(!land);
        coverImage.setVisibility(land ? View.GONE : View.VISIBLE);
        initScreen(land);
        // The player is already running, so its loading indicator is hidden and the tab page saved
        // in FloatCache is restored.
        if (floatBack) {
            pullView.setLoadingVisible(false);
            viewPager.setCurrentItem(FloatCache.getCurrentItem());
            if (liveType == 1) {
                meetCommentView.setInputViewVisibility(true);
                meetCommentView.setCommentCache(FloatCache.getCommentCache());
                meetCommentView.updateMeetInfo(true, MeetCache.getMeetInfo());
                meetCommentView.setMeetInfo(MeetCache.getMeetInfo());
            } else {
                //恢复插入的本地视图
                View pullHost = pullView.getPushHostView();
                // A View can have only one parent. It must be removed from the pull view before it
                // is added to the activity, or addView throws. In landscape it stays in the pull
                // view.
                if (pullHost != null && !land) {
                    pullView.removePushHostView();
                    activityAddInteractiveView(pullHost);
                }
                // comments
                List<MessageBean2> comments = pullView.getComments();

                // Clearing first keeps comments already in the view from being listed twice.
                if (comments != null && !comments.isEmpty()) {
                    commentView.clearComments();
                    commentView.addComments(comments);
                }

                // notice
                LiveNotice notice = pullView.getCurrentNotice();
                if (notice != null) {
                    commentView.showNotice(notice);
                }
                // This path skips the startPlay branch, so the viewing start time and tracking
                // event are recorded here.
                startTime = System.currentTimeMillis();
                LiveTracker.track(liveDetail, 0);
                showLoading(false);
                commentView.setInputViewVisibility(true);
            }

            // watch
            int count = pullView.getWatchCount();
            // A count of 0 is taken as unknown and leaves the watch count as it was.
            if (count != 0) {
                introView.setWatchCount(count);
                introView.getTvWatchCount().setVisibility(View.VISIBLE);
            }
        } else {
            // Coming back from full screen resumes the existing stream without a loading overlay.
            // fullScreen is reset so the next entry plays normally.
            if (fullScreen) {
                showLoading(false);
                pullView.setLoadingVisible(false);
                pullView.restorePlay();
                fullScreen = false;
            } else {
                showLoading(true);
            }

            pullView.startPlay(false, liveInfo.getStreamType(), liveInfo.streamParams, liveDetail.getMultilineConfig());
            pullView.setLiveLanguage(getDetailId2(), liveDetail.getLanguage());
            // Subtitles start only when the detail enables them. The language is still passed
            // above either way.
            if (liveDetail.isOpenSubtitles()) { //是否开启字幕
                pullView.startSubtitles(getDetailId2(), liveDetail.getLanguage());
            }
        }

        // subtitle
        boolean subtitleEnable = pullView.isSubtitleEnabled();
        String lang = pullView.getSubtitleLanguage();
        subtitleSelectView.setSubtitleState(subtitleEnable, lang);

        // Quality switching and scroll are turned off on every entry, float-back or fresh.
        pullView.setQualityEnabled(false);

        pullView.setScrollEnabled(false);

        // no comment
        if (liveType == 1) {
            if (meetCommentView != null) {
                meetCommentView.setTipsViewVisibility(true);
                meetCommentView.setTipsViewTips(ResourceUtils.getString(R$string.live_no_comments));
            }
        } else {
            if (commentView != null) {
                commentView.setTipsViewVisibility(true);
                commentView.setTipsViewTips(ResourceUtils.getString(R$string.live_no_comments));
            }
        }

    }

    /**
     * Reloads the live detail and routes on its status. It stops early with no network, with no
     * current detail, after the live has ended, or with no live activity.
     */
    private void subscribeStatusCheck(boolean withLoading, String liveId) {
        if (RedirectProxy.redirect("subscribeStatusCheck(boolean,java.lang.String)", new Object[]{new Boolean(withLoading), liveId}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        LogUtils2.debug("subscribeStatusCheck==>");
        if (NetworkUtils2.isNoNetwork()) {
            LogUtils2.error("subscribeStatusCheck isNotNet==>");
            return;
        }
        if (liveDetail == null) {
            return;
        }
        if (isEnded) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (withLoading) {
            loadingView.setVisibility(View.VISIBLE);
        }

        LiveApi.getInstance().getLiveDetail(liveId, new ResponseCallback<LiveDetail>() {
            {
                RedirectProxy.redirect("PcLiveFragment$15(com.huawei.works.videolive.view.pc.PcLiveFragment,boolean)", new Object[]{PcLiveFragment.this, new Boolean(withLoading)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$15$PatchRedirect);
            }

            @Override
            public void onSuccess(RetrofitResponse retrofitResponse, LiveDetail liveDetail) {
                if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,com.huawei.works.videolive.common.entity.LiveDetail)", new Object[]{retrofitResponse, liveDetail}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$15$PatchRedirect).isSupport) {
                    return;
                }
                LogUtils2.debug("subscribe getLiveDetail==>onSuccess");
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                // A null detail shows the load-error tip (type 3).
                if (liveDetail == null) {
                    setLoadingShown(false);
                    showTips(3);
                    loadingView.setVisibility(View.GONE);
                    return;
                }
                // A non-200 detail has no cover image of its own, so it takes the one from the
                // earlier detail before its state is shown.
                if (liveDetail.getResponseCode() != 200) {
                    liveDetail.setPageImgUrl(PcLiveFragment.this.liveDetail.getPageImgUrl());
                    showLiveDetailState(liveDetail);
                    loadingView.setVisibility(View.GONE);
                    return;
                }
                // Status 0 (waiting) shows the waiting page only when called without loading. With
                // loading, only the loading view is hidden below.
                if (liveDetail.getStatus() == 0) {
                    if (!withLoading) {
                        setLoadingShown(false);
                        showLiveWaiting();
                    }
                } else if (liveDetail.getStatus() == 1) {
                    // playFrom 1 is handled by LivePullActivity. This page closes and starts that
                    // activity with the application context, because this activity is finishing.
                    if (liveDetail.getPlayFrom() == 1) {
                        setLoadingShown(false);
                        floatPlaying = false;
                        closing = true;
                        getActivity().finish();
                        LivePullActivity.start(com.huawei.welink.core.api.AppHolder.getApp().getApplicationContext(), liveDetail);
                    } else {
                        applyScreenType(isLandscape);
                        // The field is replaced before any reads below, so meetCommentView and
                        // playback use the new detail.
                        PcLiveFragment.this.liveDetail = liveDetail;
                        if (liveState == 1 && meetCommentView != null) {
                            meetCommentView.setLiveStatus(PcLiveFragment.this.liveDetail.getStatus());
                        }

                        // Playback starts on its own only on Wi-Fi. Other networks get the live
                        // layout and wait for the user.
                        if (NetworkUtils2.isWifiConnected()) {
                            startLivePlayback();
                        } else {
                            showLiveLayout();
                        }

                        if (isLandscape) {
                            pullView.setLandscape(true);
                        } else {
                            pullView.setLandscape(false);
                        }
                    }
                } else {
                    // Any other status is shown as a final state, and closing is set. startFrom is
                    // carried over from the earlier detail.
                    closing = true;
                    liveDetail.setStartFrom(PcLiveFragment.this.liveDetail.getStartFrom());
                    showLiveDetailState(liveDetail);
                }

                // Reached by every branch that does not return, so the loading view always ends
                // hidden.
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(BaseException ex) {
                if (RedirectProxy.redirect("onFailure(com.huawei.it.w3m.core.exception.BaseException)", new Object[]{ex}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$15$PatchRedirect).isSupport) {
                    return;
                }
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                LogUtils2.error("subscribe getLiveDetail==>" + ex.getMessage());
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets up the live layout for the current orientation without starting playback.
     */
    private void initLiveUI() {
        if (RedirectProxy.redirect("initLiveUI()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        boolean land = isLand();
        pullView.setPortrait(!land);
        coverImage.setVisibility(land ? View.GONE : View.VISIBLE);
        initScreen(land);

        pullView.setQualityEnabled(false);

        // Quality is set from the stored VideoConfig value even though switching is disabled.
        pullView.setQuality(VideoConfig.getQuality());

        pullView.setScrollEnabled(false);

        // watch
        if (StringUtil2.isEmpty(introView.getTvWatchCount().getText().toString())) {
            introView.setWatchCount(2);
        }
        introView.getTvWatchCount().setVisibility(View.VISIBLE);

        setLiveTipAndInputUiByType(liveType, true, true);
    }
}
