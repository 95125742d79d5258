/*
 * Runs one live-stream viewing page inside the activity that hosts it. The page reads a LiveDetail
 * from its arguments, builds or reuses a LivePullView player, and fills a two-page ViewPager: an
 * intro view first and then a comment view, which is a LiveMeetCommentView when liveType is 1. It
 * then enters one of three states: subscribe mode for status 0, playback, or the finish view, and
 * it re-asks LiveApi for the detail when the player reports time-up, completion or a status check.
 * init() fixes the set-up order (parseBundle, initView4, initData, setListener, EventBus
 * registration), and the inner MyPullViewListener turns player callbacks into fragment work
 * through the static accessors at the end. Shared flags such as isEnded, isFinished, closing,
 * floatBack, hasLoaded and isChecked stop repeated server checks and decide what happens when the
 * page closes. Most methods first ask RedirectProxy and return its result instead of running their
 * own body when it reports isSupport.
 */
package com.huawei.works.videolive.view.pc;

import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.huawei.it.w3m.widget.we.WeLoadingView;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.entity.LiveInfo;
import com.huawei.works.videolive.common.widget.BaseView;
import com.huawei.works.videolive.common.widget.VolumeBrightView;
import com.huawei.works.videolive.common.widget.tablayout.SlidingTabLayout;
import com.huawei.works.videolive.view.BaseFragment;
import com.huawei.works.videolive.view.pc.video.BarrageView;
import com.huawei.works.videolive.widget.InputPcLandDialog;
import com.huawei.works.videolive.widget.LiveCommentView;
import com.huawei.works.videolive.widget.LiveIntroView;
import com.huawei.works.videolive.widget.LiveMeetCommentView;
import com.huawei.works.videolive.widget.SubtitleSelectView;
import com.huawei.works.videolive.widget.emoji.LiveInputLandView;
import com.huawei.works.videolive.widget.emoji.LiveInputView;
import com.huawei.works.videolive.widget.pull.LivePullView;
import io.agora.rtm.RtmClient;
import java.util.List;
import android.view.View;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.videolive.common.VideoConfig;
import com.huawei.works.videolive.common.entity.MessageBean2;
import com.huawei.works.videolive.common.entity.RedPacketBean;
import com.huawei.works.videolive.common.utils.LogUtils2;
import com.huawei.works.videolive.entity.BarrageItem;
import com.huawei.works.videolive.method.PluginService;
import java.util.ArrayList;
import unnamed.LiveDetailChecker;
import unnamed.MeetLiveState;
import unnamed.MeetLiveFactory;
import android.app.Activity;
import android.content.DialogInterface;
import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.RetrofitResponse;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.videolive.R;
import com.huawei.works.videolive.common.entity.LiveNotice;
import com.huawei.works.videolive.common.utils.ResourceUtils;
import com.huawei.works.videolive.common.utils.DialogUtils;
import com.huawei.works.videolive.common.utils.StringUtil2;
import com.huawei.works.videolive.common.utils.NetworkUtils2;
import com.huawei.works.videolive.view.LivePullActivity;
import com.huawei.works.videolive.view.LiveTracker;
import unnamed.ResponseCallback;
import unnamed.LiveApi;
import unnamed.MeetCache;
import unnamed.FloatCache;
import com.huawei.welink.core.api.AppService;
import com.huawei.welink.core.api.ConfigService;
import com.huawei.works.videolive.common.utils.HandlerUtils;
import com.huawei.works.videolive.common.utils.ScreenUtils;
import com.huawei.works.videolive.common.utils.SoftInputUtils;
import com.huawei.works.welive.common.LogUtil;
import unnamed.LiveTabState;
import unnamed.MeetRtmManager;
import android.content.res.Configuration;
import com.huawei.works.videolive.common.entity.RtmToken;
import com.huawei.works.videolive.common.utils.ActivityUtils;
import com.huawei.works.videolive.common.utils.DeviceUtils;
import com.huawei.works.videolive.view.LiveEventReporter;
import unnamed.AccountHelper;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import com.huawei.works.videolive.common.utils.DateUtils;
import com.huawei.works.videolive.common.utils.ToastUtil;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import unnamed.MeetLiveConfig;
import android.content.Context;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.huawei.it.w3m.core.eventbus.RedPacketEvent;
import com.huawei.works.videolive.common.utils.ActivityStateUtils;
import com.huawei.works.videolive.common.utils.LockScreenHelper;
import com.huawei.works.videolive.view.BaseFragmentActivity;
import com.huawei.works.videolive.widget.NoDoubleClickListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.RtmHelper;
import com.huawei.works.videolive.common.utils.CloudLogger;
import com.huawei.works.videolive.view.ShareHelper;
import com.huawei.works.videolive.widget.LivePullCallback;
import com.huawei.works.videolive.common.entity.Channel;
import com.huawei.works.videolive.common.entity.MessageBean;
import com.huawei.works.videolive.common.entity.NoticeBean;
import com.huawei.works.videolive.common.utils.MessageUtils;
import com.huawei.works.videolive.view.StartActivity;

public class PcLiveFragment extends BaseFragment {
    private boolean devMode;
    /**
     * Landscape input dialog, created at the end of initView4 with the current liveType;
     * setListener attaches inputLandListener to it. It is dismissed on configuration change, on
     * pause and in showFinishView, each time only if isDialogShowing() is true.
     */
    private InputPcLandDialog inputDialog;
    private FrameLayout bottomContainer;
    private FrameLayout interactiveContainer;
    private SubtitleSelectView subtitleSelectView;
    /**
     * Set in parseBundle to true only when the page is neither restored from the float window nor
     * on an external network. initLive reads it once on the non-float path: it hides loading,
     * calls restorePlay and then clears the flag, so later initLive calls show the loader instead.
     */
    private boolean fullScreen;
    private boolean inputShown;
    private Dialog dialog;
    /**
     * RTM client taken from MeetRtmManager in initMeetTabPage2, so only the liveType 1 path sets
     * it. rtmClientLogin calls login on it without a null check, which means the token request
     * must come after initMeetTabPage2.
     */
    private RtmClient rtmClient;
    private SlidingTabLayout tabLayout;
    private ConstraintLayout rootLayout;
    private RelativeLayout playerContainer;
    private FrameLayout liveContainer;
    private VolumeBrightView volumeBrightView;
    private LivePullView pullView;
    protected ImageView coverImage;
    private LinearLayout backLayout;
    private BarrageView barrageView;
    private LiveIntroView introView;
    private LiveCommentView commentView;
    private LiveMeetCommentView meetCommentView;
    private ViewPager viewPager;
    private WeLoadingView loadingView;
    /**
     * Adapter built from baseViews in initSetViewPager2. Page order follows the order of the add
     * calls, so index 0 is the intro view and index 1 is the comment view.
     */
    private PcLiveData pagerAdapter;
    /**
     * Central live record. It comes from the bundle and is replaced by subscribeStatusCheck
     * (status 1, not handed over), by startLive(f, detail) and by the meeting start and end paths.
     * Many callbacks dereference it without a null check, so they depend on the bundle having held
     * a detail.
     */
    private LiveDetail liveDetail;
    private LiveInfo liveInfo;
    /**
     * Epoch millis at which watching began. initLive (float-back, non-meeting path) and
     * liveStarted (non-float path) set it. The back click reports watch time only while it is
     * non-zero and then resets it to 0, so one viewing is reported at most once.
     */
    private long startTime;
    /**
     * Live type from the detail's getNewLiveType(). Type 1 routes comments and input through
     * meetCommentView and RTM, and every other value uses commentView and pcLiveHelper. Type 0
     * also moves the player's interactive view into interactiveContainer in initView4.
     */
    private int liveType;
    private boolean anonymous;
    /**
     * Pages for the ViewPager. The intro view is always added first and the comment view second,
     * so tab index 1 means comments for tipNewMsg and onPageSelected.
     */
    private List<BaseView> baseViews;
    /**
     * Set in onStop right after pausePlay, so that onStart knows to call resumePlay. onResume
     * clears it again.
     */
    private boolean isPaused;
    private boolean commentVisible;
    /**
     * In-flight marker for pullStatusCheck, reached through setCheckingStatus. It also blocks
     * liveFinishedHttpCheck while set.
     */
    private boolean isChecked;
    /**
     * Once true, the server checks (subscribeStatusCheck, pullStatusCheck, checkLiveFinished) and
     * the normal meetLiveEnd path return at once. It is set when a check finds the live gone.
     */
    private boolean isEnded;
    /**
     * Set only by showFinishView. It makes onResume skip restoring full screen and makes both
     * screen-change handlers return early.
     */
    private boolean isFinished;
    /**
     * True while the page is in subscribe mode (initSubscribeLive2). initLive and showNotWifiNet
     * set it back to false. While it is true, onConfigurationChanged and screenChanged stop before
     * touching the player UI.
     */
    private boolean danMuOpen;
    private boolean isFirstFrame;
    /**
     * Player listener, set to the MyPullViewListener instance in the constructor and handed to
     * pullView in initView4. The meeting callbacks refill it from MeetLiveFactory.getStateHolder()
     * when it is null.
     */
    private LiveStateHolder pcLiveHelper;
    /**
     * Orientation remembered by onPause: 2 for landscape, 1 for portrait. onResume restores full
     * screen only for values above 1 and then resets it to 0. Example: pausing in landscape stores
     * 2, and the next onResume calls setFullScreen(true) and initScreen2(true).
     */
    private int currentPage;
    private int liveState;
    /**
     * Set true whenever this page ends the activity on purpose: back, tip confirm, hand-over,
     * finish view and the finish callbacks. readyToRelease starts the float window only when it is
     * still false.
     */
    private boolean closing;
    /**
     * Mirrors the player's live state from onLiveStateChanged. meetLiveEnd reads it to decide
     * whether to exit, and exitLive reads it to clear the in-room flag.
     */
    private boolean isLiveStarted;
    /**
     * Lock for liveFinishedHttpCheck, which sets it before the request and clears it in the
     * callback. The setPullChecked accessor also sets it from pullStatusCheck results, which
     * leaves both checks blocked until it is cleared again.
     */
    private boolean hasLoaded;
    private LiveDetail cachedDetail;
    private SubtitleSelectView.SubtitleSelectListener subtitleListener;
    protected LiveInputView.InputListener inputListener;
    private LiveInputLandView.LandInputListener inputLandListener;
    private LiveMeetCommentView.MeetCommentListener meetCommentListener;
    private LiveCommentView.CommentListener commentCallback;
    private boolean isMeetExiting;

    private boolean isFirstShow;

    private boolean isPlayingState;

    /**
     * Holds the anonymous-comment choice made through changeAno.
     */
    private StateHolder stateHolder;

    /**
     * Index of the selected ViewPager page, updated in onPageSelected. tipNewMsg compares it with
     * 1 so that the unread marker appears only when the comment page is not on screen.
     */
    private int currentTab;

    private boolean showInput;

    private LiveDetail nextLiveDetail;

    /**
     * True when the page was opened for a live that already has a float-window session
     * (MeetLiveState.getFloatLive) or when floatPlay2 moves playback to the float window. In that
     * case the existing player view is reused and its state is restored rather than started again.
     */
    private boolean floatBack;

    private LiveDetail latestLiveDetail;

    private boolean isSwitching;
    private boolean isGetIsLive;
    /**
     * Login result of rtmClientLogin. It is only read back through isInChat for logging.
     */
    private boolean rtmLoggedIn;
    /**
     * Overlay view looked up in initView4 and hidden when a meeting starts or exits.
     */
    private View liveControlView;

	/**
	 * Pending flag for the delayed liveStarted call. onLiveStateChanged sets it, and liveStarted
	 * clears it first.
	 */
	private boolean toggleState;



    public PcLiveFragment() {
        // A hot-fix patch may take over the whole constructor.
        if (RedirectProxy.redirect("PcLiveFragment()", new Object[0], this,
                RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        // These defaults apply only when no patch took over above; otherwise every field keeps its
        // Java default (null, false, 0), so isFirstShow and showInput start false instead of true,
        // and baseViews and all listeners stay null.
        baseViews = new ArrayList<>();
        isEnded = false;
        isLiveStarted = false;
        isMeetExiting = false;
        isFirstShow = true;
        isPlayingState = false;
        hasLoaded = false;
        anonymous = false;
        stateHolder = new StateHolder(null);
        pcLiveHelper = new MyPullViewListener();
        liveType = 0;
        currentTab = 0;
        isChecked = false;
        danMuOpen = false;
        showInput = true;
        nextLiveDetail = null;

        // Subtitle choices from subtitleSelectView go straight to the player helper. No fragment
        // state changes here.
        subtitleListener = new SubtitleSelectView.SubtitleSelectListener() {
            {
                // The redirect result in this initializer is ignored, so creating the listener
                // always goes ahead.
                RedirectProxy.redirect("PcLiveFragment$9(com.huawei.works.videolive.view.pc.PcLiveFragment)",
                        new Object[]{PcLiveFragment.this}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$9$PatchRedirect);
            }

            @Override
            public void onSelected(boolean open, String language) {
                if (RedirectProxy.redirect("onSelected(boolean,java.lang.String)", new Object[]{new Boolean(open), language},
                        this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$9$PatchRedirect).isSupport) {
                    return;
                }

                LogUtils2.info("LanguageSelectListener: open:" + open + "; language:" + language);
                if (pcLiveHelper != null) {
                    pcLiveHelper.switchSubtitles(open, language);
                }
            }
        };

        // Listener for the portrait input box inside the comment views. initDifferentLiveType and
        // initMeetTabPage2 attach it.
        inputListener = new LiveInputView.InputListener() {
            {
                RedirectProxy.redirect("PcLiveFragment$10(com.huawei.works.videolive.view.pc.PcLiveFragment)",
                        new Object[]{PcLiveFragment.this}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$10$PatchRedirect);
            }

            @Override
            public void dismissed() {
                if (RedirectProxy.redirect("dismissed()", new Object[0], this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$10$PatchRedirect).isSupport) {
                    return;
                }
            }

            @Override
            public void onSend(String text, String extra) {

                if (RedirectProxy.redirect("onSend(java.lang.String,java.lang.String)", new Object[]{text, extra}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$10$PatchRedirect).isSupport) {
                    return;
                }

                // Sending after the activity has started finishing would touch views that are
                // being torn down, so the text is dropped.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                LogUtils2.log("meet--", "==InputView==text==" + text);

                // Type 1 sends the text as RTM chat and clears the meeting view's own input. Other
                // types send through the helper, reset its text state with an empty change at 0,0,
                // and then clear the comment view.
                if (liveType == 1) {
                    if (meetCommentView != null) {
                        meetCommentView.sendChatText(text);
                        meetCommentView.clearInput();
                        meetCommentView.setPortraitInputContent("");
                    }
                } else {
                    if (pcLiveHelper != null) {
                        pcLiveHelper.sendComment(text);
                        pcLiveHelper.onInputTextChanged("", 0, 0);
                    }
                    if (commentView != null) {
                        commentView.clearInput();
                        commentView.setPortraitInputContent("");
                    }

                }
                // Re-applies the active comment view's current input visibility through
                // refreshInput.
                refreshInput(isInputShown());

            }

            @Override
            public void onTextChange(CharSequence text, int start, int count) {
                if (RedirectProxy.redirect("onTextChange(java.lang.CharSequence,int,int)",
                        new Object[]{text, new Integer(start), new Integer(count)}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$10$PatchRedirect).isSupport) {
                    return;
                }
                // The typed text is copied into the portrait content of whichever comment views
                // exist and into the helper. This keeps the portrait box and the helper holding
                // the same draft.
                if (commentView != null) {
                    commentView.setPortraitInputContent(text);
                }
                if (meetCommentView != null) {
                    meetCommentView.setPortraitInputContent(text);
                }
                if (pcLiveHelper != null) {
                    pcLiveHelper.onInputTextChanged(text, start, count);
                }
            }

            @Override
            public void onAnonClick() {
                if (RedirectProxy.redirect("onAnonClick()", new Object[0], this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$10$PatchRedirect).isSupport) {
                    return;
                }
            }
        };

        // Listener for the landscape InputPcLandDialog; setListener attaches it.
        inputLandListener = new LiveInputLandView.LandInputListener() {
            {
                RedirectProxy.redirect("PcLiveFragment$11(com.huawei.works.videolive.view.pc.PcLiveFragment)",
                        new Object[]{PcLiveFragment.this}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$11$PatchRedirect);
            }

            @Override
            public void dismissed() {

                if (RedirectProxy.redirect("dismissed()", new Object[0], this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$11$PatchRedirect).isSupport) {
                    return;
                }

                if (pcLiveHelper != null) {
                    pcLiveHelper.onLandscapeInputClosed();
                }
                refreshInput(isInputShown());
            }

            @Override
            public void onSend(String text, String extra) {
                if (RedirectProxy.redirect("onSend(java.lang.String,java.lang.String)", new Object[]{text, extra}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$11$PatchRedirect).isSupport) {
                    return;
                }
                // No null check is needed here: inputDialog is created in initView4 before
                // setListener attaches this listener, so the dialog exists whenever this fires.
                inputDialog.dismiss();
                LogUtils2.log("meet--", "==InputLandView==text==" + text);

                if (liveType == 1) {
                    if (meetCommentView != null) {
                        meetCommentView.sendChatText(text);
                        // Unlike the portrait path, the landscape path clears the draft by sending
                        // an empty text change to the view instead of calling clearInput.
                        meetCommentView.onTextChange("", 0, 0);
                        meetCommentView.setPortraitInputContent("");
                    }

                } else {
                    if (pcLiveHelper != null) {
                        pcLiveHelper.sendComment(text);
                    }
                    if (commentView != null) {
                        commentView.onTextChange("", 0, 0);
                        commentView.setPortraitInputContent("");
                    }
                }

                // The helper's text state is reset for every live type here, while the portrait
                // onSend resets it only for types other than 1.
                if (pcLiveHelper != null) {
                    pcLiveHelper.onInputTextChanged("", 0, 0);
                }
                // The dialog is already dismissed above, so only the visibility refresh depends on
                // the activity still being alive.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    refreshInput(isInputShown());
                }

            }

            @Override
            public void onTextChange(CharSequence text, int start, int count) {
                if (RedirectProxy.redirect("onTextChange(java.lang.CharSequence,int,int)",
                        new Object[]{text, new Integer(start), new Integer(count)}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$11$PatchRedirect).isSupport) {
                    return;
                }
                if (commentView != null) {
                    commentView.setPortraitInputContent(text);
                }
                if (meetCommentView != null) {
                    meetCommentView.setPortraitInputContent(text);
                }
                if (pcLiveHelper != null) {
                    pcLiveHelper.onInputTextChanged(text, start, count);
                }
            }

            // Barrage switch in the landscape dialog. The new state always goes to the helper
            // first.
            @Override
            public void onCheck(boolean isChecked) {

                if (RedirectProxy.redirect("onCheck(boolean)", new Object[]{new Boolean(isChecked)}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$11$PatchRedirect).isSupport) {
                    return;
                }

                if (pcLiveHelper != null) {
                    pcLiveHelper.onDanmuSwitched(isChecked);
                }
                // Unchecking closes the dialog only while inputDialog.isDialogShowing() is true; checking never
                // opens it.
                if (!isChecked) {
                    if (inputDialog != null && inputDialog.isDialogShowing()) {
                        inputDialog.dismiss();
                    }
                }
            }

            @Override
            public void onAnonClick() {
                if (RedirectProxy.redirect("onAnonClick()", new Object[0], this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$11$PatchRedirect).isSupport) {
                    return;
                }
            }
        };

        // Callbacks from the meeting comment view for liveType 1: live start and end, send
        // permission, barrage and unread markers.
        meetCommentListener = new LiveMeetCommentView.MeetCommentListener() {
            {
                RedirectProxy.redirect("PcLiveFragment$16(com.huawei.works.videolive.view.pc.PcLiveFragment)",
                        new Object[]{PcLiveFragment.this}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$16$PatchRedirect);
            }

            @Override
            public void meetLiveEnd() {
                if (RedirectProxy.redirect("meetLiveEnd()", new Object[0], this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$16$PatchRedirect).isSupport) {
                    return;
                }
                LogUtils2.info("meet--liveCallBack=meetLiveEnd=");
                LogUtils2.info("meet--liveCallBack=meetLiveEnd=isLiveStart=" + isLiveStarted);
                // When MeetLiveState.isSmallWindowShown() is true the small-window path always runs and
                // MeetLiveState.closeSmallWindow() follows it, even if isEnded is already set; the isEnded guard
                // only covers the normal path.
                if (MeetLiveState.isSmallWindowShown()) {
                    smallWindowMeetExitLive();
                    MeetLiveState.closeSmallWindow();
                } else {
                    if (isEnded) {
                        return;
                    }

                    // A started live exits at once. A live not yet marked started exits only if
                    // the helper says the player is playing, and the helper is fetched from
                    // MeetLiveFactory when the field is null.
                    if (isLiveStarted) {
                        meetExitLive();
                    } else {
                        if (null == pcLiveHelper) {
                            pcLiveHelper = MeetLiveFactory.getStateHolder();
                        }
                        if (null != pcLiveHelper && pcLiveHelper.isPlaying()) {
                            meetExitLive();
                        }
                    }
                }
            }

            private void meetExitLive() {
                if (RedirectProxy.redirect("meetExitLive()", new Object[0], this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$16$PatchRedirect).isSupport) {
                    return;
                }
                isMeetExiting = true;
                // nextLiveDetail is used only when both details exist, and it takes over the
                // current start-from value first; otherwise the current detail is shown, loaded
                // from LiveDetailChecker.getCurrentLiveDetail() when it is null.
                if (nextLiveDetail != null && liveDetail != null) {
                    nextLiveDetail.setStartFrom(liveDetail.getStartFrom());
                    showFinishView(nextLiveDetail);
                } else {
                    if (liveDetail == null) {
                        liveDetail = LiveDetailChecker.getCurrentLiveDetail();
                    }
                    showFinishView(liveDetail);
                }
                // liveControlView is assigned in initView4 and dereferenced here without a check,
                // so this callback must not fire before init() has run.
                liveControlView.setVisibility(View.GONE);
            }

            private void smallWindowMeetExitLive() {
                if (RedirectProxy.redirect("smallWindowMeetExitLive()", new Object[0], this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$16$PatchRedirect).isSupport) {
                    return;
                }
                isMeetExiting = true;
                // Both branches end with the same UI reset; they differ only in copying start-from
                // onto nextLiveDetail or lazily loading liveDetail. isPlayingState is set true
                // after initLiveUI(), and only the meet live type (1) closes the small window.
                if (nextLiveDetail != null && liveDetail != null) {
                    nextLiveDetail.setStartFrom(liveDetail.getStartFrom());
                    VideoConfig.setSmallWindow(false);
                    initLiveUI();
                    isPlayingState = true;
                    if (liveType == 1) {
                        finishSmallWindow();
                    }
                } else {
                    if (liveDetail == null) {
                        liveDetail = LiveDetailChecker.getCurrentLiveDetail();
                    }

                    VideoConfig.setSmallWindow(false);
                    initLiveUI();
                    isPlayingState = true;
                    if (liveType == 1) {
                        finishSmallWindow();
                    }
                }

            }

            @Override
            public void enableSendMsg(boolean isEnable) {
                if (RedirectProxy.redirect("enableSendMsg(boolean)", new Object[]{new Boolean(isEnable)}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$16$PatchRedirect).isSupport) {
                    return;
                }
                // The comment hint is the inverse of isEnable. Enabling also closes the dialog if
                // isDialogShowing() is true, while disabling leaves it as it is.
                if (inputDialog != null) {
                    inputDialog.setSendEnabled(isEnable);
                }
                if (meetCommentView != null) {
                    meetCommentView.setCommentViewHint(!isEnable);
                }
                if (isEnable) {
                    if (inputDialog != null && inputDialog.isDialogShowing()) {
                        inputDialog.dismiss();
                    }
                }
                LogUtils2.info("meet--PcLiveFragment=EnableSendMsg==isEnable==>>" + isEnable);
                if (pcLiveHelper != null) {
                    pcLiveHelper.setCommentEnabled(1, isEnable);
                }
            }

            @Override
            public void meetLiveStart() {
                if (RedirectProxy.redirect("meetLiveStart()", new Object[0], this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$16$PatchRedirect).isSupport) {
                    return;
                }
                // A start is ignored when an existing helper reports isPlaying() true; if the factory
                // returns no helper, the start still goes ahead.
                if (null == pcLiveHelper) {
                    pcLiveHelper = MeetLiveFactory.getStateHolder();
                }
                if (null != pcLiveHelper && pcLiveHelper.isPlaying()) {
                    return;
                }
                if (liveDetail == null) {
                    liveDetail = LiveDetailChecker.getCurrentLiveDetail();
                }
                // startMeetLive runs even if LiveDetailChecker.getCurrentLiveDetail() returned null, but the start
                // notification and hiding the control view below need a detail.
                startMeetLive(liveDetail);

                if (liveDetail != null) {
                    notifyLiveStart(isLiveStarted, liveDetail.getId());
                    if (liveControlView.getVisibility() == View.VISIBLE) {
                        liveControlView.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void openDanMu(String userName, String content) {
                if (RedirectProxy.redirect("openDanMu(java.lang.String,java.lang.String)", new Object[]{userName, content}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$16$PatchRedirect).isSupport) {
                    return;
                }
                // Barrage messages are dropped unless the input is shown and barrageView exists. The
                // view is made visible and resumed only when the helper reports isDanmuOpen() true, but the
                // item is added in both cases.
                if (isInputShown() && null != barrageView) {
                    LogUtils2.log("meet--", "===DanMu===");
                    if (pcLiveHelper != null && pcLiveHelper.isDanmuOpen()) {
                        barrageView.setVisibility(View.VISIBLE);
                        barrageView.resume();
                        barrageView.setDanmuEnabled(true);
                    } else {
                        barrageView.setDanmuEnabled(false);
                    }
                    BarrageItem item = new BarrageItem(userName, content, content);
                    barrageView.addBarrage(item);
                }
            }

            // Example: with the intro page selected (currentTab 0), a new message marks tab 1 and
            // refreshes the tabs. With the comment page selected, nothing changes.
            // onPageSelected(1) clears the mark with index -1.
            @Override
            public void tipNewMsg(boolean tip) {
                if (RedirectProxy.redirect("tipNewMsg(boolean)", new Object[]{new Boolean(tip)}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$16$PatchRedirect).isSupport) {
                    return;
                }
                if (!tip) {
                    return;
                }
                if (
                        currentTab != 1) {
                    tabLayout.setSignIndex(1);
                    tabLayout.refreshTabs();
                }
            }
        };

        // Listener for the non-meeting LiveCommentView: red packets, unread markers, interactive
        // requests and anonymous mode.
        commentCallback = new LiveCommentView.CommentListener() {
            {
                RedirectProxy.redirect("PcLiveFragment$17(com.huawei.works.videolive.view.pc.PcLiveFragment)",
                        new Object[]{PcLiveFragment.this}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$17$PatchRedirect);
            }

            @Override
            public void toSendRedPacket() {
                if (RedirectProxy.redirect("toSendRedPacket()", new Object[0], this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$17$PatchRedirect).isSupport) {
                    return;
                }
                // Reads liveDetail without a null check, so sending needs the detail taken from
                // the bundle.
                PluginService.senRedPacket(getActivity(), liveDetail.getId());

            }

            @Override
            public void tipNewMsg(boolean tip) {

                if (RedirectProxy.redirect("tipNewMsg(boolean)", new Object[]{new Boolean(tip)}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$17$PatchRedirect).isSupport) {
                    return;
                }
                if (!tip) {
                    return;
                }
                if (
                        currentTab != 1) {
                    tabLayout.setSignIndex(1);
                    tabLayout.refreshTabs();
                }
            }

            @Override
            public void toInteractive() {
                if (RedirectProxy.redirect("toInteractive()", new Object[0], this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$17$PatchRedirect).isSupport) {
                    return;
                }
                // The container is made visible before the helper applies, so the interactive area
                // is on screen even when the helper is null.
                interactiveContainer.setVisibility(View.VISIBLE);

                if (pcLiveHelper != null) {
                    pcLiveHelper.applyInteractive();
                }

            }

            @Override
            public void changeAno(boolean isAnon) {
                if (RedirectProxy.redirect("changeAno(boolean)", new Object[]{new Boolean(isAnon)}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$17$PatchRedirect).isSupport) {
                    return;
                }
                if (pcLiveHelper != null) {
                    pcLiveHelper.setAnonymous(isAnon);
                }
                // The anonymous choice is kept both in the helper and in stateHolder.anonymous, each only
                // when present.
                if (stateHolder != null) {
                    stateHolder.anonymous = isAnon;
                }
            }

            @Override
            public void onItemClicked(MessageBean2 messageBean) {

                if (RedirectProxy.redirect("onItemClicked(com.huawei.works.videolive.common.entity.MessageBean)",
                        new Object[]{messageBean}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$17$PatchRedirect).isSupport) {
                    return;
                }

                // Only messages with getKind() == 1 and a non-null getRedPacket() open a red packet; all others are
                // ignored. pcLiveHelper is used here without a null check.
                if (messageBean != null && messageBean.getKind() == 1 && messageBean.getRedPacket() != null) {
                    RedPacketBean redPacketBean = messageBean.getRedPacket();
                    PluginService.openLiveRedPacket(getActivity(), redPacketBean);
                    pcLiveHelper.markRedPacketOpened(redPacketBean);
                }
            }
        };
    }


    /**
     * Asks the server whether the viewer has already subscribed to this live. Only a positive
     * answer changes the player's subscribe button, and a negative answer or a failure leaves it
     * as it is.
     */
    private void getSubscribeStatus() {
        if (RedirectProxy.redirect("getSubscribeStatus()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        LogUtils2.info("meet--PcLiveFragment=getSubscribeStatus==");
        LiveApi.getInstance().getSubscribeStatus(liveDetail.getId(), new ResponseCallback<String>() {
            {
                RedirectProxy.redirect("PcLiveFragment$14(com.huawei.works.videolive.view.pc.PcLiveFragment)", new Object[]{PcLiveFragment.this}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$14$PatchRedirect);
            }

            @Override
            public void onSuccess(RetrofitResponse retrofitResponse, String data) {
                if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,java.lang.String)", new Object[]{retrofitResponse, data}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$14$PatchRedirect).isSupport) {
                    return;
                }
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // The raw response string is interpreted by LiveDetailChecker.isSubscribed. This
                // method does no parsing of its own.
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
     * Builds the comment page for the live type and then the pager. Type 1 uses the meeting
     * comment view and may start the RTM token request, and every other type uses LiveCommentView.
     */
    private void initDifferentLiveType() {
        if (RedirectProxy.redirect("initDifferentLiveType()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        LogUtils2.info(">>>>>> LiveType >>>>>" + liveType);
        if (liveType == 1) {
            LogUtils2.info("meet-->>>>>> ConferenceId >>>>>" + liveDetail.getConferenceId());
            LogUtils2.info("meet-->>>>>>initDifferentLiveType>>floatBack>>" + floatBack + "=MeetId=" + MeetCache.getMeetId());
            initMeetTabPage2();
            LogUtils2.debug("meet-->>>>>> Status>>>" + liveDetail.getStatus());

            // The RTM token request runs only on a fresh entry that has a non-empty meeting id. A
            // page restored from the float window skips it.
            if (!floatBack && !StringUtil2.isEmpty(MeetCache.getMeetId())) {
                // 有会议id
                initRtmRequestData2();
            }
        } else {
            commentView = new LiveCommentView(getCurrentContext(), getLiveId2());
            // When restoring from the float window, the hint, interactive icon and barrage state
            // are copied from the reused player view, so the new comment view matches what the
            // player already shows.
            if (floatBack) {
                commentView.setCommentViewHint(pullView.getCommentViewHint());
                commentView.setMrtcIconVisibility(pullView.isMrtcIconVisible());
                commentView.setDanmuState(pullView.isDanmuOpen(), liveInfo.danmuSwitch);
            }

            commentView.setCommentViewListener(commentCallback);
            commentView.setInputViewListener(inputListener);

            // Intro first, comments second; tipNewMsg and onPageSelected depend on this order
            // through index 1.
            baseViews.add(introView);
            baseViews.add(commentView);

            initSetViewPager2();
        }
    }


    /**
     * Shows a blocking tip whose confirm button stops the live and closes the activity. Type 0, 1
     * and 2 each pick their own string, and any other value picks the generic error string.
     * Example: showTips(3) shows live_error_get_live.
     */
    private void showTips(int type) {
        if (RedirectProxy.redirect("showTips(int)", new Object[]{new Integer(type)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        // Only one tip dialog at a time: a call made while one is showing is dropped, and its
        // message is lost.
        if (dialog != null && dialog.isShowing()) {
            LogUtils2.debug("showTips isShowing");
            return;
        }
        String msg;

        msg = type == 0 ? ResourceUtils.getString(R.string.live_tips_live_prepare) :
                (type == 1 ? ResourceUtils.getString(R.string.live_tips_living) :
                        (type == 2 ? ResourceUtils.getString(R.string.live_share_close_to_view) :
                                ResourceUtils.getString(R.string.live_error_get_live)));

        // The subtitle selector is hidden before the dialog appears.
        if (subtitleSelectView != null && subtitleSelectView.getVisibility() == View.VISIBLE) {
            subtitleSelectView.setVisibility(View.GONE);
        }

        // Without an attached fragment and an activity there is no window to show the dialog in,
        // so the tip is skipped.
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
                        // closing is set before finish() so that readyToRelease does not turn the
                        // closing page into a float window.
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
     * Same dialog flow as showTips(int) but with caller-supplied text. liveUrlResult2 uses it to
     * show the server's result message.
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
     * Starts or restores playback. A float-back page takes over the running player and refills the
     * tabs from it, and a fresh page starts the stream from liveInfo and liveDetail. Both paths
     * end by syncing subtitles, disabling quality choice and scrolling, and showing the
     * empty-comments tip.
     */
    private void initLive() {
        if (RedirectProxy.redirect("initLive()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        LogUtils2.verbose("pull url==>" + liveDetail.getPullUrl());
        // Leaving subscribe mode, so screen-change handlers run again.
        danMuOpen = false;
        boolean land = isLand();
        pullView.setPortrait(!land);
        coverImage.setVisibility(land ? View.GONE : View.VISIBLE);
        initScreen2(land);
        // The player kept playing in the float window, so only its state is copied back: loading
        // hidden, the remembered page, and the comment cache, meeting info or comments and notice.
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
                // The interactive host view moves back into bottomContainer only in portrait. In
                // landscape it stays inside the player.
                if (pullHost != null && !land) {
                    pullView.removePushHostView();
                    activityAddInteractiveView(pullHost);
                }
                // comments
                List<MessageBean2> comments = pullView.getComments();

                if (comments != null && !comments.isEmpty()) {
                    commentView.clearComments();
                    commentView.addComments(comments);
                }

                // notice
                LiveNotice notice = pullView.getCurrentNotice();
                if (notice != null) {
                    commentView.showNotice(notice);
                }
                // Watch time starts here only for the non-meeting float-back path. Fresh starts
                // set it in liveStarted.
                startTime = System.currentTimeMillis();
                LiveTracker.track(liveDetail, 0);
                showLoading(false);
                commentView.setInputViewVisibility(true);
            }

            // watch
            int count = pullView.getWatchCount();
            // A count of 0 leaves the intro count hidden and unchanged. Example: 35 viewers sets
            // the text to 35 and makes it visible.
            if (count != 0) {
                introView.setWatchCount(count);
                introView.getTvWatchCount().setVisibility(View.VISIBLE);
            }
        } else {
            // fullScreen is consumed here once. With it, the player restores and loading stays
            // hidden; without it, the loader shows until playback prepares.
            if (fullScreen) {
                showLoading(false);
                pullView.setLoadingVisible(false);
                pullView.restorePlay();
                fullScreen = false;
            } else {
                showLoading(true);
            }

            pullView.startPlay(false, liveInfo.getStreamType(), liveInfo.streamParams, liveDetail.getMultilineConfig());
            pullView.setLiveLanguage(getDetailId(), liveDetail.getLanguage());
            if (liveDetail.isOpenSubtitles()) { //是否开启字幕
                pullView.startSubtitles(getDetailId(), liveDetail.getLanguage());
            }
        }

        // subtitle
        boolean subtitleEnable = pullView.isSubtitleEnabled();
        String lang = pullView.getSubtitleLanguage();
        subtitleSelectView.setSubtitleState(subtitleEnable, lang);

        pullView.setQualityEnabled(false);

        pullView.setScrollEnabled(false);

        // no comment
        if (liveType == 1) {
            if (meetCommentView != null) {
                meetCommentView.setTipsViewVisibility(true);
                meetCommentView.setTipsViewTips(ResourceUtils.getString(R.string.live_no_comments));
            }
        } else {
            if (commentView != null) {
                commentView.setTipsViewVisibility(true);
                commentView.setTipsViewTips(ResourceUtils.getString(R.string.live_no_comments));
            }
        }

    }


    /**
     * Re-fetches the live detail and re-routes the page by status. Status 0 (only when withLoading
     * is false) enters subscribe mode, status 1 hands over or plays in place, and any other status
     * shows the finish view. It stops first when there is no network, no detail, an ended live or
     * no usable activity.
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
        // Callers choose the full-page loader: reloadLive passes true, and the subscribe time-up
        // path passes false.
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

                // A missing detail is treated as a fetch error: tip type 3 with the
                // close-on-confirm dialog.
                if (liveDetail == null) {
                    showLoading(false);
                    showTips(3);
                    loadingView.setVisibility(View.GONE);
                    return;
                }
                // For any response code other than 200 the finish view is shown, keeping the cover
                // image of the current detail because the new one is copied from it.
                if (liveDetail.getResponseCode() != 200) {
                    liveDetail.setPageImgUrl(PcLiveFragment.this.liveDetail.getPageImgUrl());
                    showFinishView(liveDetail);
                    loadingView.setVisibility(View.GONE);
                    return;
                }
                // Status 0 with withLoading true does nothing except hide the loader at the end.
                // Only the time-up path (withLoading false) rebuilds the subscribe UI.
                if (liveDetail.getStatus() == 0) {
                    if (!withLoading) {
                        showLoading(false);
                        initSubscribeLive2();
                    }
                } else if (liveDetail.getStatus() == 1) {
                    // playFrom 1 hands the live to LivePullActivity. floatBack and closing are set
                    // first so that finishing this page neither reuses nor floats the player.
                    if (liveDetail.getPlayFrom() == 1) {
                        showLoading(false);
                        floatBack = false;
                        closing = true;
                        getActivity().finish();
                        LivePullActivity.start(com.huawei.welink.core.api.AppHolder.getApp().getApplicationContext(), liveDetail);
                    } else {
                        // In-place start: resize the player, adopt the new detail, then play on
                        // Wi-Fi, or on other networks only prepare the UI without calling
                        // startPlay.
                        initVideoView2(isLand());
                        PcLiveFragment.this.liveDetail = liveDetail;
                        if (liveState == 1 && meetCommentView != null) {
                            meetCommentView.setLiveStatus(PcLiveFragment.this.liveDetail.getStatus());
                        }

                        if (NetworkUtils2.isWifiConnected()) {
                            initLive();
                        } else {
                            initLiveUI();
                        }

                        if (isLand()) {
                            pullView.setLandscape(true);
                        } else {
                            pullView.setLandscape(false);
                        }
                    }
                } else {
                    // Any other status ends the page. The new detail takes the current start-from
                    // so the finish view keeps the entry source.
                    closing = true;
                    liveDetail.setStartFrom(PcLiveFragment.this.liveDetail.getStartFrom());
                    showFinishView(liveDetail);
                }

                // Reached by every branch that did not return early; the early-return branches
                // hide the loader themselves.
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
     * Prepares the playing-state UI without starting the stream: orientation, full screen,
     * quality, scrolling, watch count and the input and tip views.
     */
    private void initLiveUI() {
        if (RedirectProxy.redirect("initLiveUI()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        boolean land = isLand();
        pullView.setPortrait(!land);
        coverImage.setVisibility(land ? View.GONE : View.VISIBLE);
        initScreen2(land);

        pullView.setQualityEnabled(false);

        pullView.setQuality(VideoConfig.getQuality());

        pullView.setScrollEnabled(false);

        // watch
        if (StringUtil2.isEmpty(introView.getTvWatchCount().getText().toString())) {
            introView.setWatchCount(2);
        }
        introView.getTvWatchCount().setVisibility(View.VISIBLE);

        setLiveTipAndInputUiByType(liveType, true, true);
    }


    /**
     * onTimeUp touches views, so it is posted to the UI thread of the host activity. Nothing runs
     * when the host is gone or finishing.
     */
    private void timeUp3() {
        if (RedirectProxy.redirect("timeUp()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        if (getHostActivity() != null && !getHostActivity().isFinishing()) {
            getHostActivity().runOnUiThread(this::onTimeUp);
        }
    }


    /**
     * Builds the meeting comment page. MeetRtmManager.init() runs before getRtmClient(), so the
     * client is read only after the manager is set up. The view gets the meeting info, the user
     * account and the current status.
     */
    private void initMeetTabPage2() {
        if (RedirectProxy.redirect("initMeetTabPage()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        LogUtils2.info("meet-->>>>>> initMeetTabPage >>>>>");
        MeetRtmManager.init();
        this.rtmClient = MeetRtmManager.getRtmClient();
        this.meetCommentView = new LiveMeetCommentView(this.getCurrentContext(), MeetRtmManager.getMeetInfo(), VideoConfig.getInstance().userAccount, this.liveDetail.getStatus());
        if (this.floatBack) {
            LogUtils2.info("meet-->>>>>> floatBack >>>>>");
            if (this.meetCommentView != null) {
                // The hint is the inverse of the current enable state, matching enableSendMsg,
                // which passes !isEnable.
                this.meetCommentView.setCommentViewHint(!this.meetCommentView.getCurrentEnableStatus());
                this.meetCommentView.setCommentMode(MeetRtmManager.getCommentMode());
            }
        }

        this.meetCommentView.setMeetLiveCommentListener(this.meetCommentListener);
        this.meetCommentView.setInputViewListener(this.inputListener);
        this.baseViews.add(this.introView);
        this.baseViews.add(this.meetCommentView);
        this.initSetViewPager2();
    }


    private void initRtmRequestData2() {
        if (RedirectProxy.redirect("initRtmRequestData()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        // Request the RTM data off the UI thread
        HandlerUtils.getInstance().post(() -> requestRtmToken());
    }


    /**
     * Landscape uses full screen; portrait keeps the status bar and sets its colour.
     */
    private void initScreen2(boolean isLandscape) {
        if (RedirectProxy.redirect("initScreen(boolean)", new Object[]{isLandscape}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        if (isLandscape) {
            ScreenUtils.setFullScreen(this.getHostActivity());
        } else {
            ScreenUtils.setStatusBarColor(this.getHostActivity(), -16777216);
        }

    }


    /**
     * Applies orientation to the cover, the player mode and the barrage. It returns early when
     * pullView is null, which happens after exitLive destroyed it.
     */
    private void uiByScreenChanged2(boolean screenLand) {
        if (RedirectProxy.redirect("uiByScreenChanged(boolean)", new Object[]{screenLand}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        if (this.pullView == null) {
            return;
        }
        // In landscape the barrage is shown and resumed only while the player is playing, but it
        // is switched to landscape layout in every case. In portrait the barrage is hidden.
        if (screenLand) {
            this.coverImage.setVisibility(View.GONE);
            this.pullView.setPortraitMode(false);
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
            return activity == null || activity.isFinishing();
        }
    }


    /**
     * Creates the adapter from baseViews, tracks the selected page and links the tab strip to the
     * pager.
     */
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
                currentTab = position;
                LiveTabState.setCurrentTab(position);
                // Opening the comment page (1) clears the unread marker with -1. Any other page
                // hides the soft keyboard through pullView.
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


    /**
     * Subscribe mode for a live that has not started. It enables danMuOpen, prepares the player
     * with the stream URL in subscribe mode, and shows the input tip while the input itself stays
     * hidden.
     */
    private void initSubscribeLive2() {
        if (RedirectProxy.redirect("initSubscribeLive()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        this.danMuOpen = true;

        this.showLoading(false);
        boolean isLand = this.isLand();
        this.initVideoView2(isLand);
        this.pullView.setSubscribeMode(true);
        long currentTime = System.currentTimeMillis();
        // Compares the current time with the live start time. Example: a start 10 minutes ahead
        // takes the else branch, which fetches the subscribe state and starts the countdown. A
        // start already in the past shows the not-started view instead.
        if (currentTime > this.liveDetail.getStartTime()) {
            this.showSubscribeNoStart();
        } else {
            this.getSubscribeStatus();
            this.pullView.setLiveStartTime(this.liveDetail.getStartTime());
            this.coverImage.setVisibility(View.VISIBLE);
        }

        this.pullView.initPlayer(true, this.liveInfo.getStreamUrl(), this.liveInfo.streamId, this.liveDetail.getMultilineConfig());
        this.pullView.setControlState(true, false);
        this.setLiveTipAndInputUiByType(this.liveType, false, true);
        this.initScreen2(isLand);
    }


    /**
     * Decides whether the player shows a watermark. An embedded build uses only the config value,
     * so "1" enables it and any other value, including null, disables it; any other build uses the
     * detail's flag.
     */
    private boolean waterEnable2() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("waterEnable()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect);
        if (redirect.isSupport) {
            return (Boolean)redirect.result;
        } else {
            if (VideoConfig.isEmbedded()) {
                String waterMarkStatus = ConfigService.getInstance().getValue("liveTV_watermark.enabled");
                LogUtil.i("watermarkFlag: " + waterMarkStatus);
                return "1".equals(waterMarkStatus);
            } else {
                return this.liveDetail.isEnableWatermark();
            }
        }
    }


    /**
     * Resizes the player container for the orientation. Nothing happens before initView4 has found
     * the container.
     */
    private void initVideoView2(boolean isLand) {
        if (RedirectProxy.redirect("initVideoView(boolean)", new Object[]{isLand}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }

        if (this.playerContainer != null) {
            ScreenUtils.resizeVideoLayout(this.playerContainer, isLand);
        }

    }


    /**
     * Finds the views and builds or reuses the player. The player must be in place before
     * initDifferentLiveType, because the float-back comment set-up reads its state. inputDialog is
     * created last, before setListener attaches its listener.
     */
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
        if (this.floatBack) {
            // Reuse the player view kept for the floating window
            meetView = MeetLiveState.getFloatView(AppService.getApplication().getApplicationContext(), this.getDetailId());
            // The saved float view is reused only when it is a LivePullView; otherwise pullView
            // stays unset on this path.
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

        // Both the reused and the new player are registered with the factory, then added to fill
        // liveContainer.
        MeetLiveFactory.attach(this.pullView);
        this.pullView.setSmallBackBoardPercent(this.floatBack);
        this.liveContainer.addView(this.pullView, new FrameLayout.LayoutParams(-1, -1));
        this.volumeBrightView = (VolumeBrightView)this.findView(R.id.volumeBrightView);
        this.barrageView = (BarrageView)this.findView(R.id.barrageView);
        this.coverImage = (ImageView)this.findView(R.id.ivBack);
        this.backLayout = (LinearLayout)this.findView(R.id.llBack);
        this.liveControlView = this.findView(R.id.live_control_view);
        this.loadingView = (WeLoadingView)this.findView(R.id.live_page_loading);
        this.loadingView.getmRlLogoContainer().setBackgroundColor(0);
        this.loadingView.setTextViewVisible(View.GONE);
        this.viewPager = (ViewPager)this.findView(R.id.viewpager);
        this.tabLayout = (SlidingTabLayout)this.findView(R.id.tabs);
        this.introView = new LiveIntroView(this.getHostActivity(), this.getLiveId2());

        this.initDifferentLiveType();
        // For type 0 the player's interactive view is detached from the player and placed in
        // interactiveContainer. Other types leave interactiveContainer unset, which toInteractive
        // and showInteractiveView later dereference.
        if (this.liveType == 0) {
            this.interactiveContainer = (FrameLayout)this.findView(R.id.live_interactive_view_container);
            meetView = this.pullView.getInteractiveView();
            if (meetView != null) {
                this.pullView.detachInteractiveView();
                this.interactiveContainer.addView(meetView, new FrameLayout.LayoutParams(-1, -1));
            }
        }

        this.subtitleSelectView.setLanguageSelectListener(this.subtitleListener);
        this.rootLayout.setOnApplyWindowInsetsListener(this);
        this.inputDialog = new InputPcLandDialog(this.liveType);
    }


    /**
     * Orientation comes from the host's application context. When the host is gone, finishing or
     * destroyed, ActivityUtils.getContext() is used instead, so callers always get an answer.
     */
    private boolean isLand() {
        Activity activity = getHostActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return ActivityUtils.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        }
        return activity.getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }


    // Body of the task posted by initRtmRequestData
    private void requestRtmToken() {
        // Asks for an RTM token with the account and device id. Only a success that carries data,
        // while the host is alive, marks the live as fetched and logs in. Failures are only
        // logged.
        LiveApi.getInstance().getRtmToken(AccountHelper.getAccount(), DeviceUtils.getDeviceId(getHostActivity()), new ResponseCallback<RtmToken>() {
            @Override
            public void onSuccess(RetrofitResponse<String> response, RtmToken result) {
                LogUtils2.info("meet-->>>>>> getRtmToken >>>>> onSuccess");
                if (getHostActivity() == null || getHostActivity().isFinishing() || result == null || result.getData() == null) {
                    return;
                }
                LogUtils2.info("meet-->>>>>> getRtmToken >>>>> result.getData() is not null");
                isGetIsLive = true;
                rtmClientLogin(result.getData());
            }

            @Override
            public void onFailure(BaseException error) {
                LogUtils2.info("meet--" + "getRtmToken >>>" + "getRtmToken onFailure >>>" + error.getErrorCode() + "=msg=" + error.getMessage());
            }
        });
    }


    // Body of the task posted by liveFinished
    private void checkLiveFinished() {
        // Decides how to react when the player reports completion. A playing player with a network
        // only shows loading. A playing player without a network checks the server with checkLive
        // true, and a stopped player checks it with checkLive false.
        if (getHostActivity() == null || getHostActivity().isFinishing() || isEnded) {
            return;
        }
        if (pullView.isPlaying()) {
            if (NetworkUtils2.isAvailable()) {
                showLoading(true);
            } else {
                liveFinishedHttpCheck(true);
            }
        } else {
            liveFinishedHttpCheck(false);
        }
    }


    // Body of the task posted by timeUp
    private void onTimeUp() {
        // The player is marked not live before the detail is fetched again without the full-page
        // loader.
        pullView.setLiveStatus(false);
        isFirstFrame = false;
        LogUtils2.info("meet--PcLiveFragment=timeUp=isLiveStart=" + isFirstFrame);
        subscribeStatusCheck(false, liveDetail.getId());
    }


    /**
     * Asks the server whether the live really ended. hasLoaded and isChecked stop a second request
     * while one is pending.
     */
    private void liveFinishedHttpCheck(final boolean checkLive) {
        LogUtils2.debug("liveFinishedHttpCheck==>");
        if (hasLoaded || isChecked) return;
        hasLoaded = true;
        LiveApi.getInstance().getLiveDetail(liveDetail.getId(), new ResponseCallback<LiveDetail>() {
            @Override
            public void onSuccess(RetrofitResponse response, LiveDetail detail) {
                if (getHostActivity() == null || getHostActivity().isFinishing()) {
                    return;
                }

                // A null detail ends the page with the error tip. A live status (1) restarts
                // playback only when checkLive is true. Every other result ends the page. Example:
                // checkLive false with status 1 takes the last branch and shows the finish view.
                if (detail == null) {
                    isEnded = true;
                    setPlayerVisible(false);
                    showTips(3);
                } else if (checkLive && detail.getStatus() == 1) {
                    if (pullView != null) {
                        pullView.restartPlay();
                    }
                } else {
                    isEnded = true;
                    // A missing cover in the fresh detail falls back to the current one, and
                    // start-from is always carried over.
                    if (detail.getPageImgUrl() == null) {
                        detail.setPageImgUrl(liveDetail.getPageImgUrl());
                    }

                    detail.setStartFrom(liveDetail.getStartFrom());
                    showFinishView(detail);
                }
                // hasLoaded is cleared only after a response reaches a live host. If the host is
                // gone it stays set, and later checks return early.
                hasLoaded = false;
            }

            @Override
            public void onFailure(BaseException error) {
                if (getHostActivity() == null || getHostActivity().isFinishing()) {
                    return;
                }
                LogUtils2.error(error);
                isEnded = true;
                setPlayerVisible(false);
                showTips(3);
                hasLoaded = false;
            }
        });
    }


    /**
     * Confirm dialog before closing the co-host (mrtc) link. The player closes it only after
     * confirmation.
     */
    private void activityTipsCloseMrtc() {
        if (getHostActivity() == null || getHostActivity().isFinishing()) {
            return;
        }

        DialogUtils.showConfirmDialog(getHostActivity(), ResourceUtils.getString(R.string.live_tip_mrtc_close_tip),
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        super.onConfirm(dialog);
                        if (pullView != null) {
                            pullView.closeMrtc();
                        }
                    }
                });
    }


    /**
     * Runs 2000 ms after the player reports it is live. The pending flag is cleared first, so a
     * later live report can schedule again even if pullView is gone.
     */
    private void liveStarted() {
        toggleState = false;
        if (pullView == null) {
            return;
        }
        // A page restored from the float window skips the stream data, the start report and the
        // watch-time start, which belong to a fresh entry.
        if (!floatBack) {
            if (liveType == 0) {
                pullView.setStreamData(liveInfo.streamData);
            }
            LiveEventReporter.report(liveDetail, 0);
            startTime = System.currentTimeMillis();
        }
        pullView.startPlay(liveInfo, liveDetail, false);
        pullView.setControlEnabled(true);
        pullView.refreshView();
    }


    /**
     * 锁定时固定为竖屏，解锁时按横屏方向切换
     */
    private void lockScreen(boolean lockScreen, boolean isLand) {
        if (RedirectProxy.redirect("lockScreen(boolean,boolean)", new Object[]{new Boolean(lockScreen), new Boolean(isLand)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            //锁定屏幕
            if (lockScreen) {
                pullView.setLocked(true);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                //解锁屏幕
                pullView.setLocked(false);
                activity.setRequestedOrientation(isLand ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }


    /**
     * 异形屏，刘海屏适配：设置播放器和返回按钮的内边距
     */
    private void changeCutoutPadding(int left, int top, int right, int bottom) {
        if (RedirectProxy.redirect("changeCutoutPadding(int,int,int,int)", new Object[]{new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        if (pullView != null) {
            pullView.setCutoutPadding(left, top, right, bottom);
        }
        if (backLayout != null) {
            backLayout.setPadding(left, Math.min(top, 0), right, bottom);
        }
    }


    /**
     * Factory used to create the page; a redirect may supply the instance.
     */
    public static PcLiveFragment newInstance() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("newInstance()", new Object[0], null, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect);
        if (redirect.isSupport) {
            return (PcLiveFragment) redirect.result;
        }
        return new PcLiveFragment();
    }


    /**
     * 初始化直播信息和界面
     */
    private void initData() {
        if (RedirectProxy.redirect("initData()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        if (liveDetail == null) {
            return;
        }

        liveInfo.activityId = liveDetail.getActivityId();
        liveInfo.subject = liveDetail.getSubject();
        liveInfo.liveId = liveDetail.getId();
        pullView.setCoverImage(liveDetail.getPageImgUrl());

        //开播状态为未开播状态的时候
        if (liveDetail.getStatus() == 0) {
            initSubscribeLive2();
        } else {
            initVideoView2(isLand());
            // On mobile data without the player's permission to use it, the not-Wi-Fi view is
            // shown instead of starting playback.
            if (!pullView.isMobileDataAllowed() && NetworkUtils2.isMobileNetwork()) {
                showNotWifiNet();
            } else {
                initLive();
            }
            if (isLand()) {
                pullView.setLandscape(true);
            } else {
                pullView.setLandscape(false);
            }
        }

        pullView.setCtrTitle(liveDetail.getSubject());

        pullView.setWatermarkEnabled(waterEnable2());

        //简介信息
        boolean invisible = liveDetail.getIntroduction() == null || "".equals(liveDetail.getIntroduction().trim());
        introView.setDesc(liveDetail.getIntroduction());
        introView.setSchedule(liveDetail.getScheduler());
        introView.setSpeaker(liveDetail.getSpeakerInfo());
        if (invisible && StringUtil2.isEmpty(liveDetail.getScheduler()) && StringUtil2.isEmpty(liveDetail.getSpeakerInfo())) {
            introView.setDescParentVisible(false);
        } else {
            introView.setDescParentVisible(true);
        }
        introView.setTitle(liveDetail.getSubject());
        introView.setHost(liveDetail.getUserName(), liveDetail.getCreator());
        String date = DateUtils.formatTimeRange(liveDetail.getStartTime(), liveDetail.getEndTime());
        // An empty date range makes the time view INVISIBLE, which keeps its layout space.
        if (StringUtil2.isEmpty(date)) {
            introView.getTimeView().setVisibility(View.INVISIBLE);
        } else {
            introView.setTime(date);
        }

    }


    /**
     * 有麦克风权限时开始直播
     */
    private void checkMicStatusToLive() {
        if (RedirectProxy.redirect("checkMicStatusToLive()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        // 检测是否有麦克风权限
        if (com.huawei.works.videolive.LivePermission.hasMicPermission(getActivity())) {
            initLive();
        }
    }


    /**
     * Reads the arguments into shared state. liveInfo comes from VideoConfig, liveDetail from the
     * "liveDetail" key, and floatBack and liveType are set both here and in the static configs. A
     * missing bundle leaves everything unset.
     */
    private void parseBundle() {
        if (RedirectProxy.redirect("parseBundle()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle == null) {
            LogUtils2.error("PcLiveFragment bundle null");
            return;
        }
        LogUtils2.debug("PcLiveFragment initData");
        liveInfo = VideoConfig.getLiveInfo();
        liveInfo.setPlatform(2);
        liveDetail = (LiveDetail) bundle.getSerializable("liveDetail");
        if (liveDetail != null) {
            // floatBack is true exactly when MeetLiveState still holds a float session for this
            // live id.
            floatBack = MeetLiveState.getFloatLive(liveDetail.getId()) != null;
            liveType = liveDetail.getNewLiveType();
            MeetLiveConfig.setConferenceId(liveDetail.getConferenceId());
            MeetLiveConfig.setLiveType(liveType);
        } else {
            floatBack = false;
            MeetLiveConfig.setLiveType(-1);
        }

        VideoConfig.setFloatBack(floatBack);

        // Example: a fresh entry on the internal network gives fullScreen true, while float-back
        // or an external network gives false.
        fullScreen = !(floatBack || VideoConfig.isExternalNetwork());
        MeetLiveConfig.setFloatBack(floatBack);
    }


    /**
     * Only in portrait: the comment list is offset when the activity has a navigation bar, and is
     * not offset when there is no activity.
     */
    private void dealNavigationBarStatus() {
        if (RedirectProxy.redirect("dealNavigationBarStatus()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        if (isLand()) {
            return;
        }
        //非全屏状态下，是否有底部导航
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            if (commentView != null) {
                commentView.setYOffsetBoolean(ScreenUtils.hasNavigationBar(activity));
            }
        } else {
            if (commentView != null) {
                commentView.setYOffsetBoolean(false);
            }
        }
    }


    /**
     * pc预订信息
     */
    private void postSubscribe() {
        if (RedirectProxy.redirect("postSubscribe()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        LiveApi.getInstance().subscribe(liveDetail.getId(), new ResponseCallback<String>() {

            @Override
            public void onSuccess(RetrofitResponse response, String data) {
                if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,java.lang.String)", new Object[]{response, data}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$13$PatchRedirect).isSupport) {
                    return;
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (LiveDetailChecker.isSuccess(data)) {
                        //成功
                        pullView.setSubscribeStatus(true);
                        com.huawei.works.videolive.view.SubscribeStatusCache.update(getLiveDetail(PcLiveFragment.this).getId(), true);
                        String message = VideoConfig.isExternalNetwork() ? ResourceUtils.getString(R.string.live_reserve_success) : ResourceUtils.getString(R.string.live_reserve_success_inner);
                        ToastUtil.show(getActivity(), message);
                    } else {
                        //失败
                        ToastUtil.show(getActivity(), ResourceUtils.getString(R.string.live_reserve_fail));
                    }
                }
            }

            @Override
            public void onFailure(BaseException exception) {
                if (RedirectProxy.redirect("onFailure(com.huawei.it.w3m.core.exception.BaseException)", new Object[]{exception}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$13$PatchRedirect).isSupport) {
                    return;
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ToastUtil.show(getActivity(), ResourceUtils.getString(R.string.live_reserve_fail));
                }
            }
        });
    }


    /**
     * pc 直播取消预订
     */
    private void deleteSubscribe() {
        if (RedirectProxy.redirect("deleteSubscribe()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        LiveApi.getInstance().cancelSubscribe(liveDetail.getId(), new ResponseCallback<String>() {
            @Override
            public void onSuccess(RetrofitResponse response, String data) {
                if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,java.lang.String)", new Object[]{response, data}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$12$PatchRedirect).isSupport) {
                    return;
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (LiveDetailChecker.isSuccess(data)) {
                        //成功
                        pullView.setSubscribeStatus(false);
                        com.huawei.works.videolive.view.SubscribeStatusCache.update(getLiveDetail(PcLiveFragment.this).getId(), false);
                        ToastUtil.show(getActivity(), ResourceUtils.getString(R.string.live_request_success));
                    } else {
                        //失败
                        ToastUtil.show(getActivity(), ResourceUtils.getString(R.string.live_request_fail));
                    }
                }
            }

            @Override
            public void onFailure(BaseException exception) {
                if (RedirectProxy.redirect("onFailure(com.huawei.it.w3m.core.exception.BaseException)", new Object[]{exception}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$12$PatchRedirect).isSupport) {
                    return;
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ToastUtil.show(getActivity(), ResourceUtils.getString(R.string.live_request_fail));
                }
            }
        });
    }


    /**
     * 主动拉取直播状态
     */
    private void pullStatusCheck() {
        if (RedirectProxy.redirect("pullStatusCheck()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        LogUtils2.debug("pullStatusCheck==>");
        if (hasLoaded || isChecked) {
            return;
        }
        isChecked = true;
        if (liveDetail == null) {
            return;
        }
        if (isEnded) {
            return;
        }
        // Start-from is captured before the request so the fetched detail keeps the entry source.
        final String startFrom = liveDetail.getStartFrom();
        LiveApi.getInstance().getLiveDetail(liveDetail.getId(), new ResponseCallback<LiveDetail>() {

            @Override
            public void onSuccess(RetrofitResponse response, LiveDetail data) {
                if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,com.huawei.works.videolive.common.entity.LiveDetail)", new Object[]{response, data}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$6$PatchRedirect).isSupport) {
                    return;
                }
                LogUtils2.debug("pullStatusCheck getLiveDetail==>onSuccess");
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // Status 1 only starts the player. Status 2 ends the page. Status 0 replaces
                    // the detail and runs initData again, which enters subscribe mode. Anything
                    // else clears isLiveStarted and shows tip type 3.
                    if (data != null && data.getStatus() == 1) {
                        //直播中，触发播放事件
                        if (pullView != null) {
                            pullView.startPlay();
                        }
                    } else if (data != null && (data.getStatus() == 2 || data.getStatus() == 0)) {
                        // 主动拉取的状态
                        setPullChecked(PcLiveFragment.this, true);
                        data.setStartFrom(startFrom);
                        if (data.getPageImgUrl() == null) {
                            data.setPageImgUrl(getLiveDetail(PcLiveFragment.this).getPageImgUrl());
                        }
                        if (data.getStatus() == 2) {
                            isEnded = true;
                            showFinishView(data);
                        } else {
                            startLive(PcLiveFragment.this, data);
                        }
                    } else {
                        setPullChecked(PcLiveFragment.this, true);
                        setPlaying(PcLiveFragment.this, false);
                        // 主动拉取结束的状态
                        setErrorCode(PcLiveFragment.this, 3);
                    }
                    // The in-flight flag is cleared only when the host is still alive, so a
                    // response after the page is gone leaves it set.
                    setCheckingStatus(PcLiveFragment.this, false);
                }
            }

            @Override
            public void onFailure(BaseException exception) {
                if (RedirectProxy.redirect("onFailure(com.huawei.it.w3m.core.exception.BaseException)", new Object[]{exception}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$6$PatchRedirect).isSupport) {
                    return;
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    LogUtils2.error("pullStatusCheck getLiveDetail==>" + exception.getMessage());
                    setPullChecked(PcLiveFragment.this, true);
                    setPlaying(PcLiveFragment.this, false);
                    setErrorCode(PcLiveFragment.this, 3);
                    setCheckingStatus(PcLiveFragment.this, false);
                }
            }
        });
    }


    /**
     * RTM客户端登录
     */
    private void rtmClientLogin(RtmToken.Data data) {
        if (RedirectProxy.redirect("rtmClientLogin(com.huawei.works.videolive.common.entity.RtmToken$Data)", new Object[]{data}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        rtmClient.login(data.getRtmToken(), data.getUid(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (RedirectProxy.redirect("onSuccess(java.lang.Void)", new Object[]{aVoid}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$3$PatchRedirect).isSupport) {
                    return;
                }
                setRtmLoggedIn(PcLiveFragment.this, true);

                LogUtils2.info("meet--getRtmToken>>>>>>RtmClient Login Success >>>>>");
                if (getMeetCommentView(PcLiveFragment.this) != null) {
                    getMeetCommentView(PcLiveFragment.this).joinChannel(data.getChannelId());
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                if (RedirectProxy.redirect("onFailure(io.agora.rtm.ErrorInfo)", new Object[]{errorInfo}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$3$PatchRedirect).isSupport) {
                    return;
                }
                setRtmLoggedIn(PcLiveFragment.this, false);
                LogUtils2.info("meet--floatBack==onFailure==" + isFloatBack(PcLiveFragment.this) + "==mIsInChat==" + isInChat(PcLiveFragment.this));
                LogUtils2.info("meet-->>RtmClient Login failure >>=errorInfo=" + errorInfo.toString());
            }
        });
    }


	@Override
	protected int getContentView() {
		RedirectProxy.Result result = RedirectProxy.redirect("getContentView()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect);
		if (result.isSupport) {
			return (Integer) result.result;
		}
		return R.layout.live_fragment_pc_live;
	}


	/**
	 * Wires the cover (back) click and the landscape input dialog. It must run after initView4,
	 * which creates both.
	 */
	private void setListener() {
		if (RedirectProxy.redirect("setListener()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		coverImage.setOnClickListener(new NoDoubleClickListener() {
			{
				RedirectProxy.redirect("PcLiveFragment$4(com.huawei.works.videolive.view.pc.PcLiveFragment)",
						new Object[]{PcLiveFragment.this}, this,
						RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$4$PatchRedirect);
			}

			@Override
			public void onNoDoubleClick(View v) {
				if (RedirectProxy.redirect("onNoDoubleClick(android.view.View)",
						new Object[]{v},
						this,
						RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$4$PatchRedirect).isSupport) {
					return;
				}
				// Watch time is reported before leaving, and only when timing started. Setting it
				// to 0 avoids a second report.
				if (startTime != 0) {
					com.huawei.works.videolive.view.LiveReporter.reportWatchTime(liveDetail, 0, startTime);
					startTime = 0;
				}
				// Meeting pages leave RTM before the activity finishes.
				if (liveType == 1) {
					LogUtils2.info("meet->>> ivBack >>> RtmLogout >>>>>");
					logoutRtm();
				}
				VideoConfig.setInLiveRoom(false);
				if (getActivity() == null || getActivity().isFinishing()) {
					LogUtils2.info("meet->>> ivBack >>> RtmLogout >>>Act>>null>>");
					return;
				}
				closing = true;
				getActivity().finish();

			}

			@CallSuper
			public void hotfixCallSuper__onNoDoubleClick(View view) {
				super.onNoDoubleClick(view);
			}
		});

		inputDialog.setInputListener(inputLandListener);

	}


	/**
	 * Back in landscape leaves full screen and unlocks, and returns true to consume the press.
	 * Otherwise a meeting page logs out of RTM, the page is marked closing, and false lets the
	 * activity handle back.
	 */
	@Override
	public boolean backPressed() {
		RedirectProxy.Result result = RedirectProxy.redirect("backPressed()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect);
		if (result.isSupport) {
			return (Boolean) result.result;
		}
		LogUtils2.info("meet---backPressed==floatBack=" + floatBack);
		if (getActivity() != null && !getActivity().isFinishing()) {
			FragmentActivity activity = getActivity();
			if (activity instanceof BaseFragmentActivity && isLand()) {
				LockScreenHelper.getInstance().setLocked(false);
				((BaseFragmentActivity) activity).setFullScreen(false);
				pullView.setLockBtnChecked(false);
				return true;
			}
			if (liveType == 1) {
				logoutRtm();
			}
		}
		VideoConfig.setInLiveRoom(false);
		closing = true;
		return false;
	}


	/**
	 * Loading shows through the player, so it does nothing when pullView is null.
	 */
	private void showLoading(boolean show) {
		if (RedirectProxy.redirect("showLoading(boolean)", new Object[]{show}, this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		if (pullView != null) {
			pullView.setLoadingVisible(show);
		}
	}


	/**
	 * The meeting view is released and its listener detached before the global RTM logout, so
	 * meetCommentListener gets no more calls.
	 */
	private void logoutRtm() {
		if (RedirectProxy.redirect("rtmLogout()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		LogUtils2.info("meet->>>>>> RtmLogout >>>>>");
		if (meetCommentView != null) {
			meetCommentView.release();
			meetCommentView.setMeetLiveCommentListener(null);
		}
		RtmHelper.logout();
	}


	/**
	 * Without a network only a toast is shown; otherwise the subscribe or cancel request is sent.
	 */
	private void doSubscribe(boolean subscribe) {
		if (RedirectProxy.redirect("doSubscribe(boolean)", new Object[]{subscribe}, this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		// 判断网络
		if (NetworkUtils2.isNetworkUnavailable()) {
			ToastUtil.showToast(getActivity(), ResourceUtils.getString(R.string.live_no_net_tip));
			return;
		}

		if (subscribe) {
			postSubscribe();
		} else {
			deleteSubscribe();
		}
	}


	/**
	 * Sets the input and tip visibility on the comment view of the given type. There is no null
	 * check, so it needs initDifferentLiveType to have created that view.
	 */
	private void setLiveTipAndInputUiByType(int liveType, boolean canInput, boolean canInputTip) {
		if (RedirectProxy.redirect("setLiveTipAndInputUiByType(int,boolean,boolean)",
				new Object[]{liveType, canInput, canInputTip}, this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		if (liveType == 1) {
			meetCommentView.setInputViewVisibility(canInput);
			meetCommentView.setTipsViewVisibility(canInputTip);
			meetCommentView.setTipsViewTips(ResourceUtils.getString(R.string.live_no_comments));
		} else {
			commentView.setInputViewVisibility(canInput);
			commentView.setTipsViewVisibility(canInputTip);
			commentView.setTipsViewTips(ResourceUtils.getString(R.string.live_no_comments));
		}
	}


	/**
	 * Stops the player. When liveContainer still holds a child, the player is destroyed and the
	 * field cleared. Example: after removeViewAsFloatWindow the container is empty, so the player
	 * gets only onExit and stays alive for the float window.
	 */
	private void exitLive() {
		if (RedirectProxy.redirect("exitLive()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		if (liveContainer != null) {
			if (liveContainer.getChildCount() > 0) {
				if (isLiveStarted) {
					VideoConfig.setInLiveRoom(false);
				}
				if (null != pullView) {
					pullView.destroy();
					pullView = null;
				}
			}
		}
		if (null != pullView) {
			pullView.onExit();
		}
	}


	/**
	 * Prefers the host activity while attached; otherwise the context from ActivityUtils.
	 */
	private Context getCurrentContext() {
		RedirectProxy.Result result = RedirectProxy.redirect("getCurrentContext()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect);
		if (result.isSupport) {
			return (Context) result.result;
		}
		if (isAdded()) {
			return getActivity();
		}
		return ActivityUtils.getContext();
	}


	/**
	 * Ends the page for good: portrait, no loading, out of the room, player stopped, comments
	 * paused and released, dialog closed. It then asks PcLiveActivity to show the finish screen
	 * for the given detail.
	 */
	private void showFinishView(LiveDetail detail) {
		if (RedirectProxy.redirect("showFinishView(com.huawei.works.videolive.common.entity.LiveDetail)",
				new Object[]{detail}, this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		Activity activity = getActivity();
		if (activity == null || activity.isFinishing()) {
			return;
		}
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		showLoading(false);
		VideoConfig.setInLiveRoom(false);
		exitLive();
		// isFinished is set after exitLive, so later resume and screen changes leave the finished
		// layout alone.
		isFinished = true;
		if (liveType == 1) {
			if (meetCommentView != null) {
				LogUtils2.log("meet--", "==showFinishView==meetComment=finish==");
				meetCommentView.pause();
				logoutRtm();
			}
		} else {
			if (commentView != null) {
				commentView.pause();
				commentView.release();
			}
		}

		if (inputDialog != null && inputDialog.isDialogShowing()) {
			inputDialog.dismiss();
		}
		if (activity instanceof PcLiveActivity) {
			((PcLiveActivity) activity).showFinishView(detail);
		}
	}


	/**
	 * Shows the player's not-Wi-Fi view. The input stays hidden while the tip shows, and danMuOpen
	 * is cleared so screen changes are handled again.
	 */
	private void showNotWifiNet() {
		if (RedirectProxy.redirect("showNotWifiNet()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		if (pullView == null) {
			return;
		}
		danMuOpen = false;
		showLoading(false);
		pullView.showNotWifiView();
		setLiveTipAndInputUiByType(liveType, false, true);
		initScreen2(isLand());
	}


	/**
	 * Empty string when there is no detail, so callers can pass it on without a null check.
	 */
	private String getDetailId() {
		RedirectProxy.Result result = RedirectProxy.redirect("getDetailId()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect);
		if (result.isSupport) {
			return (String) result.result;
		}
		return liveDetail == null ? "" : liveDetail.getId();
	}


	/**
	 * Not-started state inside subscribe mode: the player shows its waiting view and the cover
	 * stays visible.
	 */
	private void showSubscribeNoStart() {
		if (RedirectProxy.redirect("showSubscribeNoStart()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		LogUtils2.info("meet--PcLiveFragment=showSubscribeNoStart=live=NoStart=");
		isFirstFrame = false;
		pullView.showNotStartView();
		coverImage.setVisibility(View.VISIBLE);
	}


	/**
	 * Passes the full-screen request to the host only when it is a BaseFragmentActivity.
	 */
	public void initFullScreen(boolean fullScreen) {
		if (RedirectProxy.redirect("initFullScreen(boolean)", new Object[]{fullScreen}, this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}
		FragmentActivity activity = getActivity();
		if (activity instanceof BaseFragmentActivity) {
			((BaseFragmentActivity) activity).setFullScreen(fullScreen);
		}
	}


	/**
	 * The user may rotate freely while the page starts. Full screen starts off, then set-up runs
	 * in its required order.
	 */
	@Override
	protected void init() {
		if (RedirectProxy.redirect("init()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		Activity activity = getActivity();
		if (activity != null && !activity.isFinishing()) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		}

		initFullScreen(false);
		parseBundle();
		initView4();
		initData();
		setListener();

		// Registration is paired with the unregister call in release.
		EventBus.getDefault().register(this);
	}


	/**
	 * With the mic granted the player is set to status 3 and applies for the interactive link, and
	 * the container is shown. Without it the status goes back to 0.
	 */
	@Override
	protected void permissionResult(boolean isMicOpen, boolean hasTelPermission) {
		if (RedirectProxy.redirect("permissionResult(boolean,boolean)",
				new Object[]{isMicOpen, hasTelPermission}, this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		if (isMicOpen) {
			pullView.setInterativeStatus(3);
			// 申请连麦
			pullView.applyInteractive();
			interactiveContainer.setVisibility(View.VISIBLE);
		} else {
			pullView.setInterativeStatus(0);
		}
	}


	// 直播界面内页面回显互动界面
	public void activityAddInteractiveView(View view) {
		if (RedirectProxy.redirect("activityAddInteractiveView(android.view.View)", new Object[]{view}, this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		if (view == null) {
			return;
		}
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		bottomContainer.addView(view, layoutParams);
		bottomContainer.setVisibility(View.VISIBLE);
	}


	/**
	 * When the page goes away without closing (not started by this page's own finish) and the
	 * player is playing, PcLiveActivity moves the live into a float window.
	 */
	@Override
	protected void readyToRelease() {
		if (RedirectProxy.redirect("readyToRelease()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		super.readyToRelease();
		LogUtils2.info("meet---readyToRelease==floatBack=" + floatBack);
		if (!closing) {
			// 直播退出的逻辑
			if (pullView != null && pullView.isPlaying()) {
				FragmentActivity activity = getActivity();
				if (ActivityStateUtils.isActive(activity)) {
					if (activity instanceof PcLiveActivity) {
						((PcLiveActivity) activity).startFloatWindow(liveDetail);
					} else {
						LogUtils2.error("readyToRelease finish liveFragment");
					}
				} else {
					LogUtils2.error("readyToRelease finish liveFragment");
				}
			}
		}

	}


	/**
	 * Stops the player, releases the non-meeting comment view and unregisters from EventBus.
	 * Meeting views are released through logoutRtm instead.
	 */
	@Override
	public void release() {
		if (RedirectProxy.redirect("release()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		super.release();
		// 退出直播间。
		exitLive();

		LogUtils2.log("meet--", "==release()==type==" + liveType);
		if (liveType != 1) {
			if (commentView != null) {
				commentView.release();
				commentView.setCommentViewListener(null);
			}
		}
		EventBus.getDefault().unregister(this);
	}


	/**
	 * Hands the player to the float window: float-back is cleared on it, the subtitle selector is
	 * hidden, and the view is removed from liveContainer. The pullView field still points at it,
	 * so exitLive later only calls onExit.
	 */
	@Override
	public View removeViewAsFloatWindow() {
		RedirectProxy.Result result = RedirectProxy.redirect("removeViewAsFloatWindow()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect);
		if (result.isSupport) {
			return (View) result.result;
		}
		LogUtils2.log("meet--", "==removeViewAsFloatWindow()==floatBack==" + floatBack);
		pullView.setFloatBack(false);
		if (subtitleSelectView != null && subtitleSelectView.getVisibility() == View.VISIBLE) {
			subtitleSelectView.setVisibility(View.GONE);
		}
		liveContainer.removeView(pullView);
		return pullView;
	}


	/**
	 * Applies the new orientation to padding, video size, dialog and screen mode. Finished pages
	 * and subscribe mode stop there, and only live pages also update the player UI.
	 */
	@Override
	public void onConfigurationChanged(@NonNull Configuration newConfig) {
		if (RedirectProxy.redirect("onConfigurationChanged(android.content.res.Configuration)",
				new Object[]{newConfig}, this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		super.onConfigurationChanged(newConfig);

		boolean land = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;

		LogUtils2.debug("pclive onScreenChange==> onConfigurationChanged==>" + land);
		// Portrait clears the cutout padding that setCutoutPadding applies in landscape.
		if (!land) {
			setContentPadding(0, 0, 0, 0);
		}

		initVideoView2(land);

		if (inputDialog != null && inputDialog.isDialogShowing()) {
			inputDialog.dismiss();
		}
		initScreen2(land);
		if (isFinished || danMuOpen) {
			LogUtils2.debug("onConfigurationChanged finished || subscribe");
			return;
		}

		if (floatBack) {
			resumeLiveView();
		}
		uiByScreenChanged2(land);
	}


	/**
	 * Pauses player, barrage and comments, closes the input dialog, and remembers the orientation
	 * in currentPage for onResume.
	 */
	@Override
	public void onPause() {
		if (RedirectProxy.redirect("onPause()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		LogUtils2.log("meet--", "==onPause()==floatBack==" + floatBack);
		if (pullView != null) {
			pullView.pause();
		}
		super.onPause();

		if (barrageView != null) {
			barrageView.pause();
		}

		currentPage = isLand() ? 2 : 1;

		if (inputDialog != null && inputDialog.isDialogShowing()) {
			inputDialog.dismiss();
		}

		if (liveType == 1) {
			if (meetCommentView != null) {
				meetCommentView.pause();
			}
		} else {
			if (commentView != null) {
				commentView.pause();
			}
		}
	}


	/**
	 * Marks the user back in the room and resumes the barrage. The saved orientation is restored
	 * once, but full screen is skipped while the lock is on.
	 */
	@Override
	public void onResume() {
		if (RedirectProxy.redirect("onResume()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		super.onResume();
		LogUtils2.log("meet--", "==onResume()==floatBack==" + floatBack);
		VideoConfig.setInLiveRoom(true);

		if (barrageView != null) {
			barrageView.resume();
		}
		isPaused = false;
		if (!isFinished && currentPage > 0) {
			if (!LockScreenHelper.getInstance().isLocked()) {
				FragmentActivity activity = getActivity();
				if (activity instanceof BaseFragmentActivity) {
					((BaseFragmentActivity) activity).setFullScreen(currentPage > 1);
				}
			}
			initScreen2(currentPage > 1);
			currentPage = 0;
		}
		// A float-back page tells the player it is back from the float window before
		// resumeLiveView restores playback.
		if (floatBack) {
			if (pullView != null) {
				pullView.setFloatBack(true);
			}
		}
		resumeLiveView();
	}


	/**
	 * The check is posted to pullView's message queue and does not run inside the caller's stack.
	 */
	public void liveFinished() {
		if (RedirectProxy.redirect("liveFinished()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		if (getActivity() == null || getActivity().isFinishing() || pullView == null) {
			return;
		}

		pullView.post(() -> checkLiveFinished());
	}


	/**
	 * Runs on an EventBus background thread. Only non-meeting pages with a player show the red
	 * packet, and only when a live code can be read from the event.
	 */
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void handleEvent(RedPacketEvent event) {
		if (RedirectProxy.redirect("handleEvent(com.huawei.it.w3m.core.eventbus.RedPacketEvent)",
				new Object[]{event}, this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		if (event == null || StringUtil2.isEmpty(event.data)) {
			return;
		}

		LogUtils2.error("redPacketEvent==>" + event.data);

		if (liveType == 1) {
			return;
		}

		if (pullView == null) {
			return;
		}
		String liveCode = LiveDetailChecker.getLiveCode(event);
		if (StringUtil2.isEmpty(liveCode)) {
			return;
		}
		pullView.showRedPacket(liveCode);
	}


    /**
     * Resumes playback only if onStop paused it.
     */
    @Override
    public void onStart() {
        if (RedirectProxy.redirect("onStart()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        super.onStart();
        LogUtils2.log("meet--", "==onStart()==floatBack==" + floatBack);
        if (isPaused && pullView != null) {
            pullView.resumePlay();
        }
    }


    /**
     * A page with a float session keeps playing when stopped. Otherwise the player is paused only
     * while it is still in liveContainer, and isPaused lets onStart resume it.
     */
    @Override
    public void onStop() {
        if (RedirectProxy.redirect("onStop()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        super.onStop();
        LogUtils2.log("meet--", "onStop==floatBack=" + floatBack);
        if (shouldKeepPlaying()) {
            return;
        }
        if (liveContainer == null || liveContainer.getChildCount() <= 0) {
            return;
        }
        if (pullView != null) {
            pullView.pausePlay();
            isPaused = true;
        }
    }


    @Override
    public void screenChanged(boolean isPortrait, boolean isReverse) {
        // Keep the redirect keys exactly as they are, or patches registered against them will no
        // longer match.
        if (RedirectProxy.redirect("screenChanged(boolean,boolean)", new Object[]{new Boolean(isPortrait), new Boolean(isReverse)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        LogUtils2.debug("pclive onScreenChange==>isPortrait==>" + isPortrait + "==isReverse==>" + isReverse);
        // Finished pages and subscribe mode keep their layout on rotation.
        if (isFinished || danMuOpen) {
            LogUtils2.debug("onScreenChange finished || subscribe");
            return;
        }
        uiByScreenChanged2(!isPortrait);
    }


    @Override
    public void setCutoutPadding(int left, int top, int right, int bottom) {
        if (RedirectProxy.redirect("setCutoutPadding(int,int,int,int)", new Object[]{new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        // Cutout padding is applied only when isLand() is true. In the other orientation the
        // values are dropped, not stored for later.
        if (isLand()) {
            changeCutoutPadding(left, top, right, bottom);
        }
    }


    private String getLiveId2() {
        RedirectProxy.Result result = RedirectProxy.redirect("getLiveId()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return "";
    }


    @Override
    public void networkChanged(int state) {
        // 仅保留热修复入口，本身不做处理
        if (RedirectProxy.redirect("networkChanged(int)", new Object[]{new Integer(state)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
    }


    /**
     * Each hotfixCallSuper__ method only calls the BaseFragment method of the same name, giving
     * outside code a way to reach the superclass version that this class overrides.
     */
    @CallSuper
    public boolean hotfixCallSuper__backPressed() {
        return super.backPressed();
    }


    @CallSuper
    public int hotfixCallSuper__getContentView() {
        return super.getContentView();
    }


    @CallSuper
    public void hotfixCallSuper__init() {
        super.init();
    }


    @CallSuper
    public void hotfixCallSuper__networkChanged(int state) {
        super.networkChanged(state);
    }


    @CallSuper
    public void hotfixCallSuper__onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }


    @CallSuper
    public void hotfixCallSuper__onPause() {
        super.onPause();
    }


    @CallSuper
    public void hotfixCallSuper__onResume() {
        super.onResume();
    }


    @CallSuper
    public void hotfixCallSuper__onStart() {
        super.onStart();
    }


    @CallSuper
    public void hotfixCallSuper__onStop() {
        super.onStop();
    }


    @CallSuper
    public void hotfixCallSuper__permissionResult(boolean granted, boolean showRationale) {
        super.permissionResult(granted, showRationale);
    }


    @CallSuper
    public void hotfixCallSuper__readyToRelease() {
        super.readyToRelease();
    }


    @CallSuper
    public void hotfixCallSuper__release() {
        super.release();
    }


    @CallSuper
    public View hotfixCallSuper__removeViewAsFloatWindow() {
        return super.removeViewAsFloatWindow();
    }


    @CallSuper
    public void hotfixCallSuper__screenChanged(boolean isPortrait, boolean isReverse) {
        super.screenChanged(isPortrait, isReverse);
    }


    @CallSuper
    public void hotfixCallSuper__setCutoutPadding(int left, int top, int right, int bottom) {
        super.setCutoutPadding(left, top, right, bottom);
    }


    /**
     * Receives player callbacks and performs them on the fragment through the static accessors.
     * Most handlers do nothing once the activity is gone or finishing.
     */
    public class MyPullViewListener extends LiveStateHolder implements LivePullCallback {

        private MyPullViewListener() {
            RedirectProxy.redirect("PcLiveFragment$MyPullViewListener(com.huawei.works.videolive.view.pc.PcLiveFragment)", new Object[]{PcLiveFragment.this}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect);
        }

        // onLiveStateChanged 中延迟执行的重新加载
        private void reloadLive() {
            if (RedirectProxy.redirect("lambda$onLiveStateChanged$0()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            PcLiveFragment.setLoading(PcLiveFragment.this, true);
            PcLiveFragment fragment = PcLiveFragment.this;
            PcLiveFragment.loadLive(fragment, true, PcLiveFragment.getLiveDetail(fragment).getId());
            PcLiveFragment.setReloading(PcLiveFragment.this, false);
        }

        /**
         * The watch count goes to the intro page and, when present, to the landscape dialog.
         */
        @Override
        public void updateWatchCount2(int value) {
            if (RedirectProxy.redirect("updateWatchCount(int)", new Object[]{new Integer(value)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            PcLiveFragment.getLiveIntroView(PcLiveFragment.this).setWatchCount(value);
            if (PcLiveFragment.getInputDialog(PcLiveFragment.this) != null) {
                PcLiveFragment.getInputDialog(PcLiveFragment.this).setWatchCount(value);
            }
        }

        /**
         * Reports whether the mic permission is held; false when there is no live activity.
         */
        @Override
        public boolean requestPermissions2() {
            RedirectProxy.Result result = RedirectProxy.redirect("requestPermissions()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect);
            if (result.isSupport) {
                return ((Boolean) result.result).booleanValue();
            }
            if (getActivity() == null || getActivity().isFinishing()) {
                return false;
            }
            return PcLiveFragment.hasPermissions(PcLiveFragment.this);
        }

        @Override
        public void showInteractiveIcon2(boolean visible) {
            if (RedirectProxy.redirect("showInteractiveIcon(boolean)", new Object[]{new Boolean(visible)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing() || PcLiveFragment.getLiveCommentView(PcLiveFragment.this) == null) {
                return;
            }
            PcLiveFragment.getLiveCommentView(PcLiveFragment.this).setMrtcIconVisibility(visible);
        }

        @Override
        public void openInteractive2() {
            if (RedirectProxy.redirect("openInteractive()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            PcLiveFragment.getInteractiveContainer(PcLiveFragment.this).setVisibility(View.VISIBLE);
        }

        @Override
        public void addInteractiveView2(View view) {
            if (RedirectProxy.redirect("addInteractiveView(android.view.View)", new Object[]{view}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            PcLiveFragment.this.activityAddInteractiveView(view);
        }

        /**
         * Showing the dialog sets focus, shows it under tag "input2", then sets the text and the
         * comment mode. Hiding dismisses it only when it is showing.
         */
        @Override
        public void showInputView2(boolean visible, CharSequence content, boolean comment, boolean referFocus) {
            if (RedirectProxy.redirect("showInputView(boolean,java.lang.CharSequence,boolean,boolean)", new Object[]{new Boolean(visible), content, new Boolean(comment), new Boolean(referFocus)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (visible) {
                PcLiveFragment.getInputDialog(PcLiveFragment.this).setRequestFocus(referFocus);
                PcLiveFragment.getInputDialog(PcLiveFragment.this).show(getActivity().getSupportFragmentManager(), "input2");
                PcLiveFragment.getInputDialog(PcLiveFragment.this).setInputText(content);
                PcLiveFragment.getInputDialog(PcLiveFragment.this).setCommentMode(comment);
            } else if (PcLiveFragment.getInputDialog(PcLiveFragment.this) != null && PcLiveFragment.getInputDialog(PcLiveFragment.this).isShowing()) {
                PcLiveFragment.getInputDialog(PcLiveFragment.this).dismiss();
            }
        }

        /**
         * Restricted lives use the restricted share. Status 0 shares a not-started live, and
         * anything else shares the live with its external flag.
         */
        @Override
        public void share2() {
            if (RedirectProxy.redirect("share()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing() || PcLiveFragment.getLiveDetail(PcLiveFragment.this) == null) {
                return;
            }
            if (PcLiveFragment.isShareBlocked(PcLiveFragment.this)) {
                ShareHelper.shareRestricted(getActivity(), PcLiveFragment.getLiveDetail(PcLiveFragment.this));
                return;
            }
            if (PcLiveFragment.getLiveDetail(PcLiveFragment.this).getStatus() == 0) {
                ShareHelper.shareNotStarted(getActivity(), PcLiveFragment.getLiveDetail(PcLiveFragment.this));
            } else {
                ShareHelper.shareLive(getActivity(), PcLiveFragment.getLiveDetail(PcLiveFragment.this), PcLiveFragment.getLiveDetail(PcLiveFragment.this).isExternal());
            }
        }

        @Override
        public void showNetWorkErrorToast2() {
            if (RedirectProxy.redirect("showNetWorkErrorToast()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            ToastUtil.show(getActivity(), ResourceUtils.getString(R.string.live_no_net_tip));
        }

        @Override
        public void tipsCloseMrtc2() {
            if (RedirectProxy.redirect("tipsCloseMrtc()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            PcLiveFragment.closeMrtcTips(PcLiveFragment.this);
        }

        @Override
        public void showNotWifiNet3(boolean visible) {
            if (RedirectProxy.redirect("showNotWifiNet(boolean)", new Object[]{new Boolean(visible)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (visible) {
                if (PcLiveFragment.getInputDialog(PcLiveFragment.this) != null && PcLiveFragment.getInputDialog(PcLiveFragment.this).isShowing()) {
                    PcLiveFragment.getInputDialog(PcLiveFragment.this).dismiss();
                }
                if (PcLiveFragment.getLiveCommentView(PcLiveFragment.this) != null) {
                    PcLiveFragment.getLiveCommentView(PcLiveFragment.this).onNotWifiNet();
                }
            }
        }

        /**
         * Handles the play URL resolved by the player. A non-empty URL is played directly. Without
         * one, an HW cloud build either plays the default URL, or shows the server message or tip
         * 3 when resourceSwitch is on, or falls back to the detail's pull URL. Other builds show
         * tip 3.
         */
        @Override
        public void liveUrlResult2(String url, long resultCode, String resultMsg) {
            if (RedirectProxy.redirect("liveUrlResult(java.lang.String,long,java.lang.String)", new Object[]{url, new Long(resultCode), resultMsg}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            // The loader is cleared even when the result arrives too late to use.
            if (getActivity() == null || getActivity().isFinishing()) {
                PcLiveFragment.setLoading(PcLiveFragment.this, false);
                return;
            }
            if (PcLiveFragment.getPullView(PcLiveFragment.this) == null) {
                PcLiveFragment.setLoading(PcLiveFragment.this, false);
                return;
            }
            LogUtils2.info("liveUrlResult code:" + resultCode + ",tips:" + resultMsg);
            if (StringUtil2.isEmpty(url)) {
                LogUtils2.error("liveUrlResult null");
                if (VideoConfig.isHwCloud()) {
                    if (LiveDetailChecker.needsDefaultUrl(PcLiveFragment.getLiveDetail(PcLiveFragment.this))) {
                        String temporaryLiveUrl = VideoConfig.getDefaultUrl();
                        CloudLogger.debug("HWCloud", "PcLiveFragment=liveUrlResult=defaultUrl=", temporaryLiveUrl);
                        if (!StringUtil2.isEmpty(temporaryLiveUrl)) {
                            PcLiveFragment.getPullView(PcLiveFragment.this).setPlayUrl(temporaryLiveUrl);
                            PcLiveFragment.getPullView(PcLiveFragment.this).startPlay();
                            PcLiveFragment.setLoading(PcLiveFragment.this, PcLiveFragment.getPullView(PcLiveFragment.this).isLoading());
                        }
                    } else {
                        LogUtils2.info("liveUrlResult resourceSwitch " + PcLiveFragment.getLiveDetail(PcLiveFragment.this).resourceSwitch());
                        if (PcLiveFragment.getLiveDetail(PcLiveFragment.this).resourceSwitch()) {
                            if (StringUtil2.isEmpty(resultMsg)) {
                                PcLiveFragment.showTips(PcLiveFragment.this, 3);
                            } else {
                                PcLiveFragment.showLiveTips(PcLiveFragment.this, resultMsg);
                            }
                        } else {
                            LogUtils2.info("liveUrlResult detail url");
                            PcLiveFragment.getPullView(PcLiveFragment.this).setPlayUrl(PcLiveFragment.getLiveDetail(PcLiveFragment.this).getPullUrl());
                            PcLiveFragment.getPullView(PcLiveFragment.this).startPlay();
                        }
                    }
                } else {
                    PcLiveFragment.showTips(PcLiveFragment.this, 3);
                }
            } else {
                LogUtils2.info("liveUrlResult mudu http live url");
                PcLiveFragment.getPullView(PcLiveFragment.this).setPlayUrl(url);
                PcLiveFragment.getPullView(PcLiveFragment.this).startPlay();
            }

        }

        @Override
        public void onSubscribeTimeUp2() {
            if (RedirectProxy.redirect("onSubscribeTimeUp()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            PcLiveFragment.onSubscribeTimeUp(PcLiveFragment.this);
        }

        /**
         * floatBack is set before the host shows the float window, so onStop keeps playing and
         * later restores take the float-back path.
         */
        @Override
        public void floatPlay2() {
            if (RedirectProxy.redirect("floatPlay()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            LogUtils2.log("meet--", "==floatPlay()==floatBack==" + PcLiveFragment.isFloatBack(PcLiveFragment.this));
            FragmentActivity activity = getActivity();
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (!(activity instanceof PcLiveActivity)) {
                return;
            }
            PcLiveFragment.updateFloatBack(PcLiveFragment.this, true);
            ((PcLiveActivity) activity).showFloatWindow(PcLiveFragment.getLiveDetail(PcLiveFragment.this));

        }

        @Override
        public void liveStatusCheck2() {
            if (RedirectProxy.redirect("liveStatusCheck()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            PcLiveFragment.checkLiveStatus(PcLiveFragment.this);
        }

        /**
         * A successful prepare marks the first frame. Loading is hidden either way.
         */
        @Override
        public void onLivePrepared2(boolean result) {
            if (RedirectProxy.redirect("onLivePrepared(boolean)", new Object[]{new Boolean(result)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (result) {
                PcLiveFragment.prepareLive(PcLiveFragment.this);
            }
            PcLiveFragment.afterLivePrepared(PcLiveFragment.this);
        }

        @Override
        public void doHttpSubscribe2(boolean doSubscribe) {
            if (RedirectProxy.redirect("doHttpSubscribe(boolean)", new Object[]{new Boolean(doSubscribe)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            PcLiveFragment.doSubscribe(PcLiveFragment.this, doSubscribe);
        }

        @Override
        public void toShowTips2(int tipsType) {
            if (RedirectProxy.redirect("toShowTips(int)", new Object[]{new Integer(tipsType)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            PcLiveFragment.showTips(PcLiveFragment.this, tipsType);
        }

        /**
         * Gestures on the right edge change one value in VolumeBrightView and the left edge the
         * other; each gesture makes the view visible.
         */
        @Override
        public void onRightScroll2(boolean ascendingScroll) {
            if (RedirectProxy.redirect("onRightScroll(boolean)", new Object[]{new Boolean(ascendingScroll)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            PcLiveFragment.getVolumeBrightView(PcLiveFragment.this).onRightScroll(ascendingScroll);
            PcLiveFragment.getVolumeBrightView(PcLiveFragment.this).setVisibility(View.VISIBLE);
        }

        @Override
        public void onLeftScroll2(boolean ascending) {
            if (RedirectProxy.redirect("onLeftScroll(boolean)", new Object[]{new Boolean(ascending)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            PcLiveFragment.getVolumeBrightView(PcLiveFragment.this).onLeftScroll(ascending);
            PcLiveFragment.getVolumeBrightView(PcLiveFragment.this).setVisibility(View.VISIBLE);
        }


        @Override
        public void onTextChange(CharSequence s, int start, int lengthAfter) {
            if (RedirectProxy.redirect("onTextChange(java.lang.CharSequence,int,int)", new Object[]{s, new Integer(start), new Integer(lengthAfter)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing() && getCommentView(PcLiveFragment.this) != null) {
                getCommentView(PcLiveFragment.this).onTextChange(s, start, lengthAfter);
            }
        }

        @Override
        public void toSendRedPacket() {
            if (RedirectProxy.redirect("toSendRedPacket()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                PluginService.senRedPacket(getActivity(), getLiveDetail(PcLiveFragment.this).getId());
            }
        }

        /**
         * Only hiding has an effect: a show request is ignored, and the view is hidden if it is
         * currently shown.
         */
        @Override
        public void showVolumeBrightView(boolean show) {
            if (RedirectProxy.redirect("showVolumeBrightView(boolean)", new Object[]{new Boolean(show)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (show) {
                    return;
                }
                if (getVolumeBrightView(PcLiveFragment.this).isShown()) {
                    getVolumeBrightView(PcLiveFragment.this).setVisibility(View.GONE);
                }
            }
        }

        /**
         * Tracks the live state. A live report schedules liveStarted 2000 ms later unless one is
         * already pending. Example: two live reports 500 ms apart produce one liveStarted call.
         */
        @Override
        public void onLiveStateChanged(boolean live) {
            if (RedirectProxy.redirect("onLiveStateChanged(boolean)", new Object[]{new Boolean(live)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                LogUtils2.debug("meet--PcLiveFragment=OnLiveStateChanged=live=" + live);
                setLiveStarted(PcLiveFragment.this, live);
                LogUtils2.debug("meet--PcLiveFragment=OnLiveStateChanged=isLiveStart=" + isLiveStarted(PcLiveFragment.this));
                if (!live) {
                    return;
                }
                if (isLiveStartPending(PcLiveFragment.this)) {
                    return;
                }
                setLiveStartPending(PcLiveFragment.this, true);
                HandlerUtils.getInstance().postDelayed(() -> liveStarted(), 2000L);
            }
        }

        @Override
        public void updateNotice(NoticeBean liveNotice) {
            if (RedirectProxy.redirect("updateNotice(com.huawei.works.videolive.common.entity.NoticeBean)", new Object[]{liveNotice}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing() && getCommentView(PcLiveFragment.this) != null) {
                getCommentView(PcLiveFragment.this).updateNotice(liveNotice);
            }
        }

        @Override
        public void openRedPacket(RedPacketBean redPacket) {
            if (RedirectProxy.redirect("openRedPacket(com.huawei.works.videolive.common.entity.RedPacketBean)", new Object[]{redPacket}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                PluginService.openLiveRedPacket(getActivity(), redPacket);
            }
        }

        /**
         * Every message goes to the comment list. The barrage also gets it only when the live's
         * barrage switch is on. Type 1 messages use their raw content, and other types get
         * formatted content first.
         */
        @Override
        public void addMessage(MessageBean message) {
            if (RedirectProxy.redirect("addMessage(com.huawei.works.videolive.common.entity.MessageBean)", new Object[]{message}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (message == null) {
                return;
            }

            if (getCommentView(PcLiveFragment.this) != null) {
                getCommentView(PcLiveFragment.this).showMessageList();
                getCommentView(PcLiveFragment.this).addMessage(message);
            }

            if (!isDanmuOn(PcLiveFragment.this)) {
                return;
            }

            if (getBarrageView(PcLiveFragment.this) != null) {
                if (getPullView(PcLiveFragment.this) != null && getPullView(PcLiveFragment.this).isDanmuOpen()) {
                    getBarrageView(PcLiveFragment.this).setVisibility(View.VISIBLE);
                    getBarrageView(PcLiveFragment.this).resume();
                    getBarrageView(PcLiveFragment.this).setDanmuEnabled(true);
                } else {
                    getBarrageView(PcLiveFragment.this).setDanmuEnabled(false);
                }

                String displayMsg;
                if (message.getType() == 1) {
                    displayMsg = message.getContent();
                } else {
                    MessageUtils.formatContent(message);
                    displayMsg = message.getShowContent();
                }
                BarrageItem barrageItem = new BarrageItem(message.getName(), message.getContent(), displayMsg);
                getBarrageView(PcLiveFragment.this).addBarrage(barrageItem);
            }
        }

        /**
         * Starts playback from the player's request, or shows the no-network toast.
         */
        @Override
        public void startPull() {
            if (RedirectProxy.redirect("startPull()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (NetworkUtils2.isNoNetwork()) {
                    ToastUtil.showToast(getActivity(), ResourceUtils.getString(R.string.live_no_net_tip));
                    return;
                }
                startLive(PcLiveFragment.this);
            }
        }

        @Override
        public void showAnoBtn(boolean show, boolean showAno) {
            if (RedirectProxy.redirect("showAnoBtn(boolean,boolean)", new Object[]{new Boolean(show), new Boolean(showAno)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (getCommentView(PcLiveFragment.this) == null) {
                    return;
                }
                getCommentView(PcLiveFragment.this).showAnoBtn(show, showAno);
            }
        }

        /**
         * loginConflict, closePage and dialogueStart all stop the living flag, mark the page as
         * closing and finish, so no float window opens.
         */
        @Override
        public void loginConflict() {
            if (RedirectProxy.redirect("loginConflict()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                LogUtils2.info("loginConflict PcLiveF finish");
                VideoConfig.setLiving(false);
                setLeaving(PcLiveFragment.this, true);
                getActivity().finish();
            } else {
                LogUtils2.info("loginConflict PcLiveFragment Activity isFinishing || null");
            }
        }

        @Override
        public void closePage() {
            if (RedirectProxy.redirect("closePage()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                VideoConfig.setLiving(false);
                setLeaving(PcLiveFragment.this, true);
                getActivity().finish();
            }
        }

        /**
         * Restarts StartActivity with the new language instead of finishing this page directly.
         */
        @Override
        public void changeLanguage(String language) {
            if (RedirectProxy.redirect("changeLanguage(java.lang.String)", new Object[]{language}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                VideoConfig.setLiving(false);
                setLeaving(PcLiveFragment.this, true);
                StartActivity.restart(language, true);
            }
        }

        @Override
        public void showDocView(boolean show) {
            if (RedirectProxy.redirect("showDocView(boolean)", new Object[]{new Boolean(show)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
        }

        @Override
        public void onFullSwitch(boolean isFullSwitch) {
            if (RedirectProxy.redirect("onFullSwitch(boolean)", new Object[]{new Boolean(isFullSwitch)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            initFullScreen(isFullSwitch);
        }

        @Override
        public void backToList() {
            if (RedirectProxy.redirect("backToList()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                ActivityUtils.backToList(getActivity());
                getActivity().finish();
            }
        }

        @Override
        public void setCommentViewHint(boolean isEnd) {
            if (RedirectProxy.redirect("setCommentViewHint(boolean)", new Object[]{new Boolean(isEnd)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing() && getCommentView(PcLiveFragment.this) != null) {
                getCommentView(PcLiveFragment.this).setCommentViewHint(isEnd);
            }
        }

        @Override
        public void addMessages(List<MessageBean> messages) {
            if (RedirectProxy.redirect("addMessages(java.util.List)", new Object[]{messages}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing() && getCommentView(PcLiveFragment.this) != null) {
                getCommentView(PcLiveFragment.this).showMessageList();
                getCommentView(PcLiveFragment.this).addMessages(messages);
            }
        }

        @Override
        public void dialogueStart() {
            if (RedirectProxy.redirect("dialogueStart()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                VideoConfig.setLiving(false);
                setLeaving(PcLiveFragment.this, true);
                getActivity().finish();
            }
        }

        /**
         * Barrage on or off follows the switch only when the live allows barrage and the barrage
         * view exists.
         */
        @Override
        public void onDanmuSwitch(boolean isChecked) {
            if (RedirectProxy.redirect("onDanmuSwitch(boolean)", new Object[]{new Boolean(isChecked)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (!isDanmuOn(PcLiveFragment.this)) {
                    return;
                }
                if (getBarrageView(PcLiveFragment.this) == null) {
                    return;
                }
                getBarrageView(PcLiveFragment.this).resume();
                getBarrageView(PcLiveFragment.this).setDanmuEnabled(isChecked);
            }
        }

        @Override
        public void showInteractiveView(boolean isChecked) {
            if (RedirectProxy.redirect("showInteractiveView(boolean)", new Object[]{new Boolean(isChecked)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                getInteractiveView(PcLiveFragment.this).setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void initInteractive(Channel channel) {
            if (RedirectProxy.redirect("initInteractive(com.huawei.works.videolive.common.entity.Channel)", new Object[]{channel}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
        }

        /**
         * Playback end is handled by the same route as liveFinished.
         */
        @Override
        public void pullCompleted() {
            if (RedirectProxy.redirect("pullCompleted()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }

            if (getActivity() != null && !getActivity().isFinishing()) {
                liveFinished();
            }
        }

        @Override
        public void showZimuSetting(boolean isShow) {
            if (RedirectProxy.redirect("showZimuSetting(boolean)", new Object[]{new Boolean(isShow)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing() && getSubtitleSelectView(PcLiveFragment.this) != null) {
                getSubtitleSelectView(PcLiveFragment.this).setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void onLockSwitch(boolean isChecked) {
            if (RedirectProxy.redirect("onLockSwitch(boolean)", new Object[]{new Boolean(isChecked)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            // Forced landscape happens only when locking, the live allows barrage, and the page is
            // landscape or already live.
            if ((isLandscape(PcLiveFragment.this) || isLiveOngoing(PcLiveFragment.this)) && isDanmuOn(PcLiveFragment.this) && isChecked) {
                Activity activity = getActivity();

                if (activity != null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
            // The lock flag follows the switch on every call, whether or not the orientation was
            // changed above.
            setLockOrientation(PcLiveFragment.this, isChecked);
        }

    }

    // Reached from the listeners above in the form they call (decompiled accessors and calls of other forms).

    /** @return whether the comment input of the page's comment tab is shown */
    private boolean isInputShown() {
        // The meeting view is held as a LiveCommentView here, so one visibility check serves both
        // types.
        LiveCommentView view = liveType == 1 ? meetCommentView : commentView;
        return view != null && view.isInputViewVisible();
    }

    private void refreshInput(boolean shown) {
        LiveCommentView view = liveType == 1 ? meetCommentView : commentView;
        if (view != null) {
            view.setInputViewVisibility(shown);
        }
    }

    private void finishSmallWindow() {
        MeetLiveState.closeSmallWindow();
    }

    /** A meeting live starts: the page plays the detail. */
    private void startMeetLive(LiveDetail detail) {
        if (detail != null) {
            liveDetail = detail;
            initLive();
        }
    }

    /**
     * The started flag is only logged; the tracker always gets event 1 for the current detail.
     */
    private void notifyLiveStart(boolean started, String liveId) {
        LogUtils2.info("meet--PcLiveFragment=notifyLiveStart=" + started + "=id=" + liveId);
        LiveTracker.track(liveDetail, 1);
    }

    private void setPlayerVisible(boolean visible) {
        if (pullView != null) {
            pullView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** The page is back: the player goes on and the comment list keeps clear of the navigation bar. */
    private void resumeLiveView() {
        if (pullView != null) {
            pullView.restorePlay();
        }
        dealNavigationBarStatus();
    }

    /** A float window keeps playing while the page is stopped. */
    private boolean shouldKeepPlaying() {
        return floatBack;
    }

    static LiveDetail getLiveDetail(PcLiveFragment f) { return f.liveDetail; }
    /**
     * These write fields with different names: setPullChecked sets hasLoaded, setCheckingStatus
     * sets isChecked and setPlaying sets isLiveStarted.
     */
    static void setPullChecked(PcLiveFragment f, boolean checked) { f.hasLoaded = checked; }
    static void setCheckingStatus(PcLiveFragment f, boolean checking) { f.isChecked = checking; }
    static void setPlaying(PcLiveFragment f, boolean playing) { f.isLiveStarted = playing; }
    /**
     * The code is not stored; it is shown at once as a tip type.
     */
    static void setErrorCode(PcLiveFragment f, int code) { f.showTips(code); }

    /**
     * Replaces the detail and runs the whole initData routing again. Example: a fetched status-0
     * detail puts the page into subscribe mode.
     */
    static void startLive(PcLiveFragment f, LiveDetail detail) {
        f.liveDetail = detail;
        f.initData();
    }

    static void startLive(PcLiveFragment f) { f.initLive(); }
    static void setRtmLoggedIn(PcLiveFragment f, boolean loggedIn) { f.rtmLoggedIn = loggedIn; }
    static boolean isInChat(PcLiveFragment f) { return f.rtmLoggedIn; }
    static LiveMeetCommentView getMeetCommentView(PcLiveFragment f) { return f.meetCommentView; }
    static boolean isFloatBack(PcLiveFragment f) { return f.floatBack; }
    static void updateFloatBack(PcLiveFragment f, boolean floatBack) { f.floatBack = floatBack; }
    static void setLoading(PcLiveFragment f, boolean loading) { f.showLoading(loading); }
    /**
     * Reloading is a status re-check through subscribeStatusCheck.
     */
    static void loadLive(PcLiveFragment f, boolean withLoading, String liveId) { f.subscribeStatusCheck(withLoading, liveId); }
    static void setReloading(PcLiveFragment f, boolean reloading) { f.isSwitching = reloading; }
    static LiveIntroView getLiveIntroView(PcLiveFragment f) { return f.introView; }
    static InputPcLandDialog getInputDialog(PcLiveFragment f) { return f.inputDialog; }
    static boolean hasPermissions(PcLiveFragment f) { return com.huawei.works.videolive.LivePermission.hasMicPermission(f.getActivity()); }
    static LiveCommentView getLiveCommentView(PcLiveFragment f) { return f.commentView; }
    /**
     * Both pairs return the same field: getLiveCommentView and getCommentView return commentView,
     * and getInteractiveContainer and getInteractiveView return interactiveContainer.
     */
    static LiveCommentView getCommentView(PcLiveFragment f) { return f.commentView; }
    static FrameLayout getInteractiveContainer(PcLiveFragment f) { return f.interactiveContainer; }
    static FrameLayout getInteractiveView(PcLiveFragment f) { return f.interactiveContainer; }
    /**
     * Reads liveDetail without a check; share2 has already returned when it is null.
     */
    static boolean isShareBlocked(PcLiveFragment f) { return f.liveDetail.isShareRestricted(); }
    static void closeMrtcTips(PcLiveFragment f) { f.activityTipsCloseMrtc(); }
    static LivePullView getPullView(PcLiveFragment f) { return f.pullView; }
    static void showTips(PcLiveFragment f, int type) { f.showTips(type); }
    static void showLiveTips(PcLiveFragment f, String msg) { f.showTips(msg); }
    static void onSubscribeTimeUp(PcLiveFragment f) { f.timeUp3(); }
    static void checkLiveStatus(PcLiveFragment f) { f.pullStatusCheck(); }
    /**
     * Prepared playback only sets the first-frame flag.
     */
    static void prepareLive(PcLiveFragment f) { f.isFirstFrame = true; }
    static void afterLivePrepared(PcLiveFragment f) { f.showLoading(false); }
    static void doSubscribe(PcLiveFragment f, boolean subscribe) { f.doSubscribe(subscribe); }
    static VolumeBrightView getVolumeBrightView(PcLiveFragment f) { return f.volumeBrightView; }
    static BarrageView getBarrageView(PcLiveFragment f) { return f.barrageView; }
    static SubtitleSelectView getSubtitleSelectView(PcLiveFragment f) { return f.subtitleSelectView; }
    /**
     * False when liveInfo is not set yet, which silences barrage handling until parseBundle has
     * run.
     */
    static boolean isDanmuOn(PcLiveFragment f) { return f.liveInfo != null && f.liveInfo.danmuSwitch; }
    static boolean isLandscape(PcLiveFragment f) { return f.isLand(); }
    static boolean isLiveOngoing(PcLiveFragment f) { return f.isLiveStarted; }
    static boolean isLiveStarted(PcLiveFragment f) { return f.isLiveStarted; }
    static void setLiveStarted(PcLiveFragment f, boolean started) { f.isLiveStarted = started; }
    /**
     * The pending flag for the delayed liveStarted is kept in toggleState.
     */
    static boolean isLiveStartPending(PcLiveFragment f) { return f.toggleState; }
    static void setLiveStartPending(PcLiveFragment f, boolean pending) { f.toggleState = pending; }
    static void setLeaving(PcLiveFragment f, boolean leaving) { f.closing = leaving; }
    /**
     * The lock state is global in LockScreenHelper, not a field of this page.
     */
    static void setLockOrientation(PcLiveFragment f, boolean locked) { LockScreenHelper.getInstance().setLocked(locked); }
}
