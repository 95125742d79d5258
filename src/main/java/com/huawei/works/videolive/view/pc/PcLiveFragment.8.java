package com.huawei.works.videolive.view.pc;
import android.app.Dialog;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.videolive.R$string;
import com.huawei.works.videolive.common.VideoConfig;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.utils.ResourceUtils;
import com.huawei.works.videolive.common.utils.StringUtil2;
import com.huawei.works.videolive.common.utils.ToastUtil;
import com.huawei.works.videolive.common.utils.LogUtils2;
import com.huawei.works.videolive.common.utils.CloudLogger;
import com.huawei.works.videolive.common.widget.tablayout.SlidingTabLayout;
import com.huawei.works.videolive.view.BaseFragment;
import com.huawei.works.videolive.view.ShareHelper;
import com.huawei.works.videolive.widget.InputPcLandDialog;
import com.huawei.works.videolive.widget.SubtitleSelectView;
import com.huawei.works.videolive.widget.LivePullCallback;
import com.huawei.works.videolive.widget.pull.LivePullView;
import io.agora.rtm.RtmClient;
import unnamed.LiveDetailChecker;

/**
 * Fragment for PC live playback. Each overriding or callback method first offers its call to
 * RedirectProxy. When the result's isSupport is true, the patched code has already run and the
 * local body is skipped.
 */
public class PcLiveFragment extends BaseFragment {
    private SlidingTabLayout tabLayout;
    private LiveDetail liveDetail;
    private LivePullView pullView;
    private MyPullViewListener pcLiveHelper;
    private int liveType;
    private boolean isFinished;
    private boolean fullScreen;
    private boolean closing;
    private boolean anonymous;
    private boolean isChecked;
    private boolean hasLoaded;
    private SubtitleSelectView subtitleSelectView;
    private boolean danMuOpen;
    private int liveState;
    private boolean isLiveStarted;
    // onStop 时是否暂停了播放
    private boolean isPaused;
    private InputPcLandDialog inputDialog;
    private boolean inputShown;
    private Dialog dialog;
    private RtmClient rtmClient;

    private FrameLayout liveContainer;

    private FrameLayout bottomContainer;

    private FrameLayout interactiveContainer;
    // 是否是浮窗模式
    private boolean floatBack;

    @Override
    public void onStart() {
        if (RedirectProxy.redirect("onStart()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        super.onStart();
        LogUtils2.i("meet--", "==onStart()==floatBack==" + floatBack);
        // Resume only what onStop paused. A fragment that was never paused is left in its current
        // state on start.
        if (isPaused && pullView != null) {
            pullView.resumePlay();
        }
    }

    @Override
    public void onStop() {
        if (RedirectProxy.redirect("onStop()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        super.onStop();
        LogUtils2.i("meet--", "onStop==floatBack=" + floatBack);
        // When shouldKeepPlaying() holds, playback continues in the background and isPaused stays
        // as it was.
        if (shouldKeepPlaying()) {
            return;
        }
        // No child in the live container means there is nothing to pause, so the pause flag is not
        // set.
        if (liveContainer == null || liveContainer.getChildCount() <= 0) {
            return;
        }
        // isPaused is set only after an actual pause, so onStart resumes only playback that this
        // method stopped.
        if (pullView != null) {
            pullView.pausePlay();
            isPaused = true;
        }
    }

    @Override
    public void screenChanged2(boolean isPortrait, boolean isReverse) {
        // The redirect key is the signature without the "2" suffix. Keep these strings exactly as
        // they are, or patches registered against them will no longer match.
        if (RedirectProxy.redirect("screenChanged(boolean,boolean)", new Object[]{new Boolean(isPortrait), new Boolean(isReverse)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        LogUtils2.debug("pclive onScreenChange==>isPortrait==>" + isPortrait + "==isReverse==>" + isReverse);
        // Rotation is ignored after the live has finished and while danMuOpen is set, so the
        // layout is not rebuilt in either state.
        if (isFinished || danMuOpen) {
            LogUtils2.debug("onScreenChange finished || subscribe");
            return;
        }
        updateScreenLayout(isPortrait, isReverse);
    }

    @Override
    public void setCutoutPadding2(int left, int top, int right, int bottom) {
        if (RedirectProxy.redirect("setCutoutPadding(int,int,int,int)", new Object[]{new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        // Cutout padding is applied only when isLand2() is true. In the other orientation the
        // values are dropped, not stored for later.
        if (isLand2()) {
            applyCutoutPadding(left, top, right, bottom);
        }
    }

    /**
     * This method has no result of its own. Only a patch handling the call supplies a real id.
     */
    private String getLiveId2() {
        RedirectProxy.Result result = RedirectProxy.redirect("getLiveId()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return "";
    }

    @Override
    public void networkChanged2(int state) {
        // 仅保留热修复入口，本身不做处理
        if (RedirectProxy.redirect("networkChanged(int)", new Object[]{new Integer(state)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
    }

    /**
     * A patch cannot make a super call on this instance from outside the class. These bridges give
     * it a way to reach the BaseFragment implementation of each overridden method.
     */
    @CallSuper
    public boolean hotfixCallSuper__backPressed() {
        return super.backPressed();
    }

    @CallSuper
    public int hotfixCallSuper__getContentView() {
        return super.getContentView2();
    }

    @CallSuper
    public void hotfixCallSuper__init() {
        super.init();
    }

    @CallSuper
    public void hotfixCallSuper__networkChanged(int state) {
        super.networkChanged2(state);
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
        super.screenChanged2(isPortrait, isReverse);
    }

    @CallSuper
    public void hotfixCallSuper__setCutoutPadding(int left, int top, int right, int bottom) {
        super.setCutoutPadding2(left, top, right, bottom);
    }

    /**
     * Callbacks from LivePullView. Almost all of them return before touching views when the
     * activity is null or finishing.
     */
    public class MyPullViewListener implements LivePullCallback {

        /**
         * The constructor is private, so only the enclosing fragment creates this listener. Its
         * redirect result is not checked, so the constructor always completes.
         */
        private MyPullViewListener() {
            RedirectProxy.redirect("PcLiveFragment$MyPullViewListener(com.huawei.works.videolive.view.pc.PcLiveFragment)", new Object[]{PcLiveFragment.this}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect);
        }

        // onLiveStateChanged 中延迟执行的重新加载
        private void reloadLive() {
            if (RedirectProxy.redirect("lambda$onLiveStateChanged$0()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            // Loading is switched on before the reload starts. The reloading flag is cleared only
            // after loadLive has been issued with the current detail id.
            PcLiveFragment.setLoading(PcLiveFragment.this, true);
            PcLiveFragment fragment = PcLiveFragment.this;
            PcLiveFragment.loadLive(fragment, true, PcLiveFragment.getLiveDetail(fragment).getId());
            PcLiveFragment.setReloading(PcLiveFragment.this, false);
        }

        @Override
        public void updateWatchCount2(int value) {
            if (RedirectProxy.redirect("updateWatchCount(int)", new Object[]{new Integer(value)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // The intro view is used without a null check. The input dialog may not exist yet, so
            // it is updated only when present.
            PcLiveFragment.getLiveIntroView(PcLiveFragment.this).setWatchCount(value);
            if (PcLiveFragment.getInputDialog(PcLiveFragment.this) != null) {
                PcLiveFragment.getInputDialog(PcLiveFragment.this).setWatchCount(value);
            }
        }

        @Override
        public boolean requestPermissions2() {
            RedirectProxy.Result result = RedirectProxy.redirect("requestPermissions()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect);
            if (result.isSupport) {
                return ((Boolean) result.result).booleanValue();
            }
            // A finishing or missing activity reports false, the same as permissions not granted.
            if (getActivity() == null || getActivity().isFinishing()) {
                return false;
            }
            return PcLiveFragment.hasPermissions(PcLiveFragment.this);
        }

        @Override
        public void showInteractiveIcon2(boolean visible) {
            // The comment view can be null here, in which case the interactive icon visibility is
            // not updated.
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
            // The interactive container is assumed non-null. Only VISIBLE is set here, and nothing
            // in this listener hides it again.
            PcLiveFragment.getInteractiveContainer(PcLiveFragment.this).setVisibility(View.VISIBLE);
        }

        @Override
        public void addInteractiveView2(View view) {
            if (RedirectProxy.redirect("addInteractiveView(android.view.View)", new Object[]{view}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            PcLiveFragment.this.activityAddInteractiveView2(view);
        }

        @Override
        public void showInputView2(boolean visible, CharSequence content, boolean comment, boolean referFocus) {
            if (RedirectProxy.redirect("showInputView(boolean,java.lang.CharSequence,boolean,boolean)", new Object[]{new Boolean(visible), content, new Boolean(comment), new Boolean(referFocus)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // Showing assumes the input dialog already exists. The focus request is set before
            // show(), and the text and comment mode are set after it. Hiding acts only if the
            // dialog exists and is showing.
            if (visible) {
                PcLiveFragment.getInputDialog(PcLiveFragment.this).setRequestFocus(referFocus);
                PcLiveFragment.getInputDialog(PcLiveFragment.this).show(getActivity().getSupportFragmentManager(), "input2");
                PcLiveFragment.getInputDialog(PcLiveFragment.this).setInputText(content);
                PcLiveFragment.getInputDialog(PcLiveFragment.this).setCommentMode(comment);
            } else if (PcLiveFragment.getInputDialog(PcLiveFragment.this) != null && PcLiveFragment.getInputDialog(PcLiveFragment.this).isShowing()) {
                PcLiveFragment.getInputDialog(PcLiveFragment.this).dismiss();
            }
        }

        @Override
        public void share2() {
            if (RedirectProxy.redirect("share()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing() || PcLiveFragment.getLiveDetail(PcLiveFragment.this) == null) {
                return;
            }
            // A share restriction takes precedence over the live status. Status 0 uses the
            // not-started share, and any other status shares the live with its external flag.
            if (PcLiveFragment.isShareBlocked(PcLiveFragment.this)) {
                ShareHelper.shareRestricted(getActivity(), PcLiveFragment.getLiveDetail(PcLiveFragment.this));
                return;
            }
            // getLiveDetail was checked for null above, so these calls rely on that guard.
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
            ToastUtil.show(getActivity(), ResourceUtils.getString(R$string.live_no_net_tip));
        }

        @Override
        public void tipsCloseMrtc2() {
            if (RedirectProxy.redirect("tipsCloseMrtc()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // Reached only while the activity is alive, so the close tips are never shown on a
            // finishing screen.
            PcLiveFragment.closeMrtcTips(PcLiveFragment.this);
        }

        @Override
        public void showNotWifiNet3(boolean visible) {
            if (RedirectProxy.redirect("showNotWifiNet(boolean)", new Object[]{new Boolean(visible)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // Only visible=true acts. It dismisses an open input dialog and notifies the comment
            // view. A false value changes nothing.
            if (visible) {
                if (PcLiveFragment.getInputDialog(PcLiveFragment.this) != null && PcLiveFragment.getInputDialog(PcLiveFragment.this).isShowing()) {
                    PcLiveFragment.getInputDialog(PcLiveFragment.this).dismiss();
                }
                if (PcLiveFragment.getLiveCommentView(PcLiveFragment.this) != null) {
                    PcLiveFragment.getLiveCommentView(PcLiveFragment.this).onNotWifiNet();
                }
            }
        }

        @Override
        public void liveUrlResult2(String url, long resultCode, String resultMsg) {
            if (RedirectProxy.redirect("liveUrlResult(java.lang.String,long,java.lang.String)", new Object[]{url, new Long(resultCode), resultMsg}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() == null || getActivity().isFinishing()) {
                PcLiveFragment.setLoading(PcLiveFragment.this, false);
                return;
            }
            if (PcLiveFragment.getPullView(PcLiveFragment.this) == null) {
                PcLiveFragment.setLoading(PcLiveFragment.this, false);
                return;
            }
            LogUtils2.info("liveUrlResult code:" + resultCode + ",tips:" + resultMsg);
            // Fallback order when no URL comes back. Outside HwCloud it always shows tips type 3.
            // On HwCloud it tries the default URL if needsDefaultUrl() holds. Otherwise it uses
            // the server message or tips type 3 when resourceSwitch() is on, and the detail's own
            // pull URL when it is off.
            if (StringUtil2.isEmpty(url)) {
                LogUtils2.error("liveUrlResult null");
                if (VideoConfig.isHwCloud()) {
                    if (LiveDetailChecker.needsDefaultUrl(PcLiveFragment.getLiveDetail(PcLiveFragment.this))) {
                        String temporaryLiveUrl = VideoConfig.getDefaultUrl();
                        CloudLogger.d("HWCloud", "PcLiveFragment=liveUrlResult=defaultUrl=", temporaryLiveUrl);
                        // If the default URL is empty nothing plays and the loading flag is left
                        // unchanged. The loading flag is refreshed from the player only on this
                        // branch.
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

        @Override
        public void floatPlay2() {
            if (RedirectProxy.redirect("floatPlay()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            LogUtils2.i("meet--", "==floatPlay()==floatBack==" + PcLiveFragment.isFloatBack(PcLiveFragment.this));
            // The activity is captured before the checks. The float window is shown only when the
            // host is a PcLiveActivity.
            FragmentActivity activity = getActivity();
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (!(activity instanceof PcLiveActivity)) {
                return;
            }
            // floatBack is set before the float window opens, so it is already true when later
            // lifecycle calls log or read it.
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

        @Override
        public void onLivePrepared2(boolean result) {
            if (RedirectProxy.redirect("onLivePrepared(boolean)", new Object[]{new Boolean(result)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // prepareLive runs only on success, but afterLivePrepared runs in both cases.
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
            // Unlike the other callbacks, this one has no activity check. showTips is reached even
            // after the activity finishes.
            if (RedirectProxy.redirect("toShowTips(int)", new Object[]{new Integer(tipsType)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            PcLiveFragment.showTips(PcLiveFragment.this, tipsType);
        }

        @Override
        public void onRightScroll2(boolean ascendingScroll) {
            if (RedirectProxy.redirect("onRightScroll(boolean)", new Object[]{new Boolean(ascendingScroll)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // The feedback view is made visible on every scroll event. This listener never hides
            // it.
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
    }
}
