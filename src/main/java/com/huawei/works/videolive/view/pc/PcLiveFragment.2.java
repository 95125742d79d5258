package com.huawei.works.videolive.view.pc;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.videolive.common.VideoConfig;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.entity.MessageBean2;
import com.huawei.works.videolive.common.entity.RedPacketBean;
import com.huawei.works.videolive.common.utils.LogUtils2;
import com.huawei.works.videolive.common.widget.BaseView;
import com.huawei.works.videolive.common.widget.tablayout.SlidingTabLayout;
import com.huawei.works.videolive.entity.BarrageItem;
import com.huawei.works.videolive.method.PluginService;
import com.huawei.works.videolive.view.BaseFragment;
import com.huawei.works.videolive.widget.LiveCommentView;
import com.huawei.works.videolive.widget.LiveMeetCommentView;
import com.huawei.works.videolive.widget.SubtitleSelectView;
import com.huawei.works.videolive.widget.emoji.LiveInputLandView;
import com.huawei.works.videolive.widget.emoji.LiveInputView;
import com.huawei.works.videolive.widget.pull.LivePullView;

import java.util.ArrayList;
import java.util.List;
import unnamed.LiveDetailChecker;
import unnamed.MeetLiveState;
import unnamed.MeetLiveFactory;

public class PcLiveFragment extends BaseFragment {

    private SlidingTabLayout tabLayout;

    private LivePullView pullView;

    private LiveCommentView commentView;
    private LiveMeetCommentView meetCommentView;
    private ViewPager viewPager;
    private LiveDetail liveDetail;
    private List<BaseView> tabViews;
    private boolean isEnded;
    private boolean isLiveStarted;
    private boolean isMeetExiting;
    private boolean isFirstShow;
    private boolean isPlayingState;
    private boolean hasLoaded;
    private boolean anonymous;
    private StateHolder stateHolder;
    private int liveType;
    private int currentTab;
    private boolean isChecked;
    private boolean danMuOpen;
    private boolean showInput;
    private LiveDetail nextLiveDetail;

    private SubtitleSelectView.SubtitleSelectListener subtitleListener;

    private LiveInputView.InputListener inputListener;

    private LiveInputLandView.LandInputListener inputLandListener;

    private LiveMeetCommentView.MeetCommentListener meetCommentListener;

    private LiveCommentView.CommentListener commentCallback;

    public PcLiveFragment() {
        // A hot-fix patch may take over the whole constructor.
        if (RedirectProxy.redirect("PcLiveFragment()", new Object[0], this,
                RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        // These defaults apply only when no patch took over above; otherwise every field keeps its
        // Java default (null, false, 0), so isFirstShow and showInput start false instead of true,
        // and tabViews and all listeners stay null.
        tabViews = new ArrayList<>();
        isEnded = false;
        isLiveStarted = false;
        isMeetExiting = false;
        isFirstShow = true;
        isPlayingState = false;
        hasLoaded = false;
        anonymous = false;
        stateHolder = new StateHolder(null);
        liveType = 0;
        currentTab = 0;
        isChecked = false;
        danMuOpen = false;
        showInput = true;
        nextLiveDetail = null;

        subtitleListener = new SubtitleSelectView.SubtitleSelectListener() {
            {
                // The redirect result is ignored here, so a patch can observe creation of this
                // listener but cannot skip it.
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

                LogUtils2.a("LanguageSelectListener: open:" + open + "; language:" + language);
                // Subtitle selections are logged but dropped while no helper is attached.
                if (pcLiveHelper != null) {
                    pcLiveHelper.i2(open, language);
                }
            }
        };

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

                // Nothing is sent or cleared once the hosting activity is gone or finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                LogUtils2.i("meet--", "==InputView==text==" + text);

                // Live type 1 sends through the meet comment view; any other type sends through
                // the helper and the plain comment view. Each path clears the portrait input copy
                // afterwards.
                if (liveType == 1) {
                    if (meetCommentView != null) {
                        meetCommentView.t0(text);
                        meetCommentView.H();
                        meetCommentView.setPortraitInputContent("");
                    }
                } else {
                    if (pcLiveHelper != null) {
                        pcLiveHelper.f2(text);
                        pcLiveHelper.P1("", 0, 0);
                    }
                    if (commentView != null) {
                        commentView.b0();
                        commentView.setPortraitInputContent("");
                    }

                }
                // Re-applies input visibility after a send, using the current isInputShown()
                // value.
                refreshInput(isInputShown());

            }

            @Override
            public void onTextChange(CharSequence text, int start, int count) {
                if (RedirectProxy.redirect("onTextChange(java.lang.CharSequence,int,int)",
                        new Object[]{text, new Integer(start), new Integer(count)}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$10$PatchRedirect).isSupport) {
                    return;
                }
                // Text changes are mirrored into whichever comment views exist, whatever the live
                // type.
                if (commentView != null) {
                    commentView.setPortraitInputContent(text);
                }
                if (meetCommentView != null) {
                    meetCommentView.setPortraitInputContent(text);
                }
                if (pcLiveHelper != null) {
                    pcLiveHelper.P1(text, start, count);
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

                // Closing the landscape input notifies the helper first, then re-syncs input
                // visibility.
                if (pcLiveHelper != null) {
                    pcLiveHelper.j1();
                }
                refreshInput(isInputShown());
            }

            @Override
            public void onSend(String text, String extra) {
                if (RedirectProxy.redirect("onSend(java.lang.String,java.lang.String)", new Object[]{text, extra}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$11$PatchRedirect).isSupport) {
                    return;
                }
                // Assumes inputDialog is non-null here; it is dismissed before the text is
                // handled, unlike the portrait input.
                inputDialog.dismiss();
                LogUtils2.i("meet--", "==InputLandView==text==" + text);

                if (liveType == 1) {
                    if (meetCommentView != null) {
                        meetCommentView.t0(text);
                        meetCommentView.d("", 0, 0);
                        meetCommentView.setPortraitInputContent("");
                    }

                } else {
                    if (pcLiveHelper != null) {
                        pcLiveHelper.f2(text);
                    }
                    if (commentView != null) {
                        commentView.d("", 0, 0);
                        commentView.setPortraitInputContent("");
                    }
                }

                // In landscape the input state is cleared with empty text for every live type; the
                // portrait send does this only outside the meet type.
                if (pcLiveHelper != null) {
                    pcLiveHelper.P1("", 0, 0);
                }
                // The landscape send checks for a finishing activity only before refreshing the
                // input, so the comment views above are still updated.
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
                    pcLiveHelper.P1(text, start, count);
                }
            }

            @Override
            public void onCheck(boolean isChecked) {

                if (RedirectProxy.redirect("onCheck(boolean)", new Object[]{new Boolean(isChecked)}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$11$PatchRedirect).isSupport) {
                    return;
                }

                if (pcLiveHelper != null) {
                    pcLiveHelper.T0(isChecked);
                }
                // Unchecking closes the dialog only while inputDialog.a4() is true; checking never
                // opens it.
                if (!isChecked) {
                    if (inputDialog != null && inputDialog.a4()) {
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
                LogUtils2.h("meet--liveCallBack=meetLiveEnd=");
                LogUtils2.h("meet--liveCallBack=meetLiveEnd=isLiveStart=" + isLiveStarted);
                // When MeetLiveState.n() is true the small-window path always runs and
                // MeetLiveState.p() follows it, even if isEnded is already set; the isEnded guard
                // only covers the normal path.
                if (MeetLiveState.n()) {
                    smallWindowMeetExitLive();
                    MeetLiveState.p();
                } else {
                    if (isEnded) {
                        return;
                    }

                    if (isLiveStarted) {
                        meetExitLive();
                    } else {
                        // The helper is fetched lazily from the factory and may still be null,
                        // hence the second null check; with no helper, an end before the live has
                        // started is ignored.
                        if (null == pcLiveHelper) {
                            pcLiveHelper = MeetLiveFactory.a();
                        }
                        if (null != pcLiveHelper && pcLiveHelper.s1()) {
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
                // The exiting flag is set before any detail is shown.
                isMeetExiting = true;
                // nextLiveDetail is used only when both details exist, and it takes over the
                // current start-from value first; otherwise the current detail is shown, loaded
                // from LiveDetailChecker.s() when it is null.
                if (nextLiveDetail != null && liveDetail != null) {
                    nextLiveDetail.setStartFrom(liveDetail.getStartFrom());
                    showLiveDetail(nextLiveDetail);
                } else {
                    if (liveDetail == null) {
                        liveDetail = LiveDetailChecker.s();
                    }
                    showLiveDetail(liveDetail);
                }
                // Assumes liveControlView is non-null by the time a meet ends.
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
                // after resetLiveUi(), and only the meet live type (1) closes the small window.
                if (nextLiveDetail != null && liveDetail != null) {
                    nextLiveDetail.setStartFrom(liveDetail.getStartFrom());
                    VideoConfig.b0(false);
                    resetLiveUi();
                    isPlayingState = true;
                    if (liveType == 1) {
                        finishSmallWindow();
                    }
                } else {
                    if (liveDetail == null) {
                        liveDetail = LiveDetailChecker.s();
                    }

                    VideoConfig.b0(false);
                    resetLiveUi();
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
                // a4() is true, while disabling leaves it as it is.
                if (inputDialog != null) {
                    inputDialog.b4(isEnable);
                }
                if (meetCommentView != null) {
                    meetCommentView.setCommentViewHint(!isEnable);
                }
                if (isEnable) {
                    if (inputDialog != null && inputDialog.a4()) {
                        inputDialog.dismiss();
                    }
                }
                LogUtils2.h("meet--PcLiveFragment=EnableSendMsg==isEnable==>>" + isEnable);
                if (pcLiveHelper != null) {
                    pcLiveHelper.g2(1, isEnable);
                }
            }

            @Override
            public void meetLiveStart() {
                if (RedirectProxy.redirect("meetLiveStart()", new Object[0], this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$16$PatchRedirect).isSupport) {
                    return;
                }
                // A start is ignored when an existing helper reports s1() true; if the factory
                // returns no helper, the start still goes ahead.
                if (null == pcLiveHelper) {
                    pcLiveHelper = MeetLiveFactory.a();
                }
                if (null != pcLiveHelper && pcLiveHelper.s1()) {
                    return;
                }
                if (liveDetail == null) {
                    liveDetail = LiveDetailChecker.s();
                }
                // startMeetLive runs even if LiveDetailChecker.s() returned null, but the start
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
                // Barrage messages are dropped unless the input is shown and danMuView exists. The
                // view is made visible and resumed only when the helper reports m1() true, but the
                // item is added in both cases.
                if (isInputShown() && null != danMuView) {
                    LogUtils2.i("meet--", "===DanMu===");
                    if (pcLiveHelper != null && pcLiveHelper.m1()) {
                        danMuView.setVisibility(View.VISIBLE);
                        danMuView.resume();
                        danMuView.z(true);
                    } else {
                        danMuView.z(false);
                    }
                    // The content string is passed twice to BarrageItem.
                    BarrageItem item = new BarrageItem(userName, content, content);
                    danMuView.u(item);
                }
            }

            @Override
            public void tipNewMsg(boolean tip) {
                if (RedirectProxy.redirect("tipNewMsg(boolean)", new Object[]{new Boolean(tip)}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$16$PatchRedirect).isSupport) {
                    return;
                }
                // A false tip is ignored and never clears an existing mark. Tab 1 is marked only
                // while another tab is current, so no mark appears on the tab being viewed.
                if (!tip) {
                    return;
                }
                if (
                        currentTab != 1) {
                    tabLayout.setSignIndex(1);
                    tabLayout.h();
                }
            }
        };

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
                // Assumes liveDetail is non-null when the red packet action is triggered.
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
                // Same rule as the meet listener: only a true tip marks tab 1, and only when tab 1
                // is not current.
                if (
                        currentTab != 1) {
                    tabLayout.setSignIndex(1);
                    tabLayout.h();
                }
            }

            @Override
            public void toInteractive() {
                if (RedirectProxy.redirect("toInteractive()", new Object[0], this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$17$PatchRedirect).isSupport) {
                    return;
                }
                // The interactive area is shown even when there is no helper to call.
                llInteractive.setVisibility(View.VISIBLE);

                if (pcLiveHelper != null) {
                    pcLiveHelper.q2();
                }

            }

            @Override
            public void changeAno(boolean isAnon) {
                if (RedirectProxy.redirect("changeAno(boolean)", new Object[]{new Boolean(isAnon)}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$17$PatchRedirect).isSupport) {
                    return;
                }
                if (pcLiveHelper != null) {
                    pcLiveHelper.G2(isAnon);
                }
                // The anonymous choice is kept both in the helper and in beanHolder.s, each only
                // when present.
                if (beanHolder != null) {
                    beanHolder.s = isAnon;
                }
            }

            @Override
            public void onItemClicked(MessageBean2 messageBean) {

                if (RedirectProxy.redirect("onItemClicked(com.huawei.works.videolive.common.entity.MessageBean)",
                        new Object[]{messageBean}, this,
                        RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$17$PatchRedirect).isSupport) {
                    return;
                }

                // Only messages with l() == 1 and a non-null d() open a red packet; all others are
                // ignored. pcLiveHelper is used here without a null check.
                if (messageBean != null && messageBean.l() == 1 && messageBean.d() != null) {
                    RedPacketBean redPacketBean = messageBean.d();
                    PluginService.openLiveRedPacket(getActivity(), redPacketBean);
                    pcLiveHelper.Z1(redPacketBean);
                }
            }
        };
    }
}
