package com.huawei.works.videolive.view.pc;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.huawei.it.w3m.core.eventbus.RedPacketEvent;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.videolive.R;
import com.huawei.works.videolive.common.VideoConfig;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.utils.ActivityStateUtils;
import com.huawei.works.videolive.common.utils.ResourceUtils;
import com.huawei.works.videolive.common.utils.ActivityUtils;
import com.huawei.works.videolive.common.utils.LockScreenHelper;
import com.huawei.works.videolive.common.utils.StringUtil2;
import com.huawei.works.videolive.common.utils.ToastUtil;
import com.huawei.works.videolive.common.utils.LogUtils2;
import com.huawei.works.videolive.common.utils.NetworkUtils2;
import com.huawei.works.videolive.common.widget.tablayout.SlidingTabLayout;
import com.huawei.works.videolive.view.BaseFragment;
import com.huawei.works.videolive.view.BaseFragmentActivity;
import com.huawei.works.videolive.view.pc.video.BarrageView;
import com.huawei.works.videolive.widget.InputPcLandDialog;
import com.huawei.works.videolive.widget.LiveCommentView;
import com.huawei.works.videolive.widget.LiveMeetCommentView;
import com.huawei.works.videolive.widget.NoDoubleClickListener;
import com.huawei.works.videolive.widget.SubtitleSelectView;
import com.huawei.works.videolive.widget.emoji.LiveInputLandView;
import com.huawei.works.videolive.widget.pull.LivePullView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import unnamed.LiveDetailChecker;
import unnamed.RtmHelper;

/**
 * Fragment for the PC live room. liveType 1 is the meet variant, which uses meetCommentView and
 * RTM; any other type uses commentView. Each method first calls RedirectProxy.redirect, and when
 * the result reports isSupport, that result replaces the method body.
 */
public class PcLiveFragment extends BaseFragment {
	private FrameLayout liveContainer;
	private FrameLayout interactiveContainer;
	private BarrageView barrageView;
	private FrameLayout bottomContainer;
	private LivePullView pullView;
	private SlidingTabLayout tabLayout;
	private ViewPager viewPager;
	protected ImageView coverImage;
	private SubtitleSelectView subtitleSelectView;

	private int liveState;
	private boolean floatBack;
	private boolean isLiveStarted;
	private int liveType;

	private boolean danMuOpen;
	private InputPcLandDialog inputDialog;
	private LiveDetail liveDetail;
	private LiveCommentView commentView;
	private LiveMeetCommentView meetCommentView;
	private boolean closing;
	private boolean isFinished;
	private int currentPage;
	private boolean isPaused;
	private boolean isFirstFrame;
	private boolean toggleState;
	private LiveInputLandView.OnInputListener inputLandListener;

	@Override
	protected int getContentView() {
		RedirectProxy.Result result = RedirectProxy.redirect("getContentView()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect);
		if (result.isSupport) {
			return (Integer) result.result;
		}
		return R.layout.live_fragment_pc_live;
	}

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
				// Report watch time only once. Resetting startTime to 0 keeps a second click from
				// reporting it again.
				if (startTime != 0) {
					com.huawei.works.videolive.view.LiveReporter.reportWatchTime(liveDetail, 0, startTime);
					startTime = 0;
				}
				if (liveType == 1) {
					LogUtils2.info("meet->>> ivBack >>> RtmLogout >>>>>");
					logoutRtm();
				}
				// Leave the live room and log out of RTM before the activity check, so both happen
				// even when the activity is already finishing.
				VideoConfig.setInLiveRoom(false);
				if (getActivity() == null || getActivity().isFinishing()) {
					LogUtils2.info("meet->>> ivBack >>> RtmLogout >>>Act>>null>>");
					return;
				}
				// closing must be set before finish(), or readyToRelease would move the playing
				// stream into a float window.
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
			// In landscape, back only leaves full screen and clears the lock. Returning true
			// consumes the press, so the room stays open.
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
		// Returning false lets back continue to close the page. closing keeps readyToRelease from
		// starting the float window.
		closing = true;
		return false;
	}

	private void showLoading(boolean show) {
		if (RedirectProxy.redirect("showLoading(boolean)", new Object[]{show}, this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		if (pullView != null) {
			pullView.setLoadingVisible(show);
		}
	}

	private void logoutRtm() {
		if (RedirectProxy.redirect("rtmLogout()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		LogUtils2.info("meet->>>>>> RtmLogout >>>>>");
		// The comment listener is cleared before RTM logout. The null check allows this to run
		// before the meet comment view exists.
		if (meetCommentView != null) {
			meetCommentView.release();
			meetCommentView.setMeetLiveCommentListener(null);
		}
		RtmHelper.logout();
	}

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
			subscribeLive();
		} else {
			unsubscribeLive();
		}
	}

	private void setLiveTipAndInputUiByType(int liveType, boolean canInput, boolean canInputTip) {
		if (RedirectProxy.redirect("setLiveTipAndInputUiByType(int,boolean,boolean)",
				new Object[]{liveType, canInput, canInputTip}, this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		// The comment view for the given type must already exist, because it is used without a
		// null check.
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

	private void exitLive() {
		if (RedirectProxy.redirect("exitLive()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		if (liveContainer != null) {
			// pullView is destroyed and cleared only when liveContainer has children. In that case
			// the onExit call below is skipped because pullView is now null.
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

	private Context getCurrentContext() {
		RedirectProxy.Result result = RedirectProxy.redirect("getCurrentContext()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect);
		if (result.isSupport) {
			return (Context) result.result;
		}
		// Once detached, getActivity() would give null, so the application-level context is used
		// instead.
		if (isAdded()) {
			return getActivity();
		}
		return ActivityUtils.getContext();
	}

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
		// The finish view is always shown in portrait. init() allows user rotation again.
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		showLoading(false);
		VideoConfig.setInLiveRoom(false);
		exitLive();
		// isFinished makes onConfigurationChanged stop after relayout and makes onResume skip
		// restoring full screen.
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
		// Only a PcLiveActivity host shows the finish screen. Any other host gets the cleanup
		// above and nothing more.
		if (activity instanceof PcLiveActivity) {
			((PcLiveActivity) activity).showFinishView(detail);
		}
	}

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
		// The layout is reapplied for the current orientation after switching to the not-wifi
		// view.
		initScreen(isLand());
	}

	private String getDetailId() {
		RedirectProxy.Result result = RedirectProxy.redirect("getDetailId()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect);
		if (result.isSupport) {
			return (String) result.result;
		}
		// Returns an empty string instead of null when there is no detail.
		return liveDetail == null ? "" : liveDetail.getId();
	}

	private void showSubscribeNoStart() {
		if (RedirectProxy.redirect("showSubscribeNoStart()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		LogUtils2.info("meet--PcLiveFragment=showSubscribeNoStart=live=NoStart=");
		isFirstFrame = false;
		// Requires pullView to be non-null. Unlike showNotWifiNet, there is no guard here.
		pullView.showNotStartView();
		coverImage.setVisibility(View.VISIBLE);
	}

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

	@Override
	protected void init() {
		if (RedirectProxy.redirect("init()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		Activity activity = getActivity();
		if (activity != null && !activity.isFinishing()) {
			// Rotation is allowed while watching. showFinishView locks portrait again.
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		}

		// setListener dereferences coverImage and inputDialog without null checks, so it stays
		// after initView and initData.
		applyWindowMode(false);
		initPlayerState();
		initView();
		initData();
		setListener();

		// Registered last, after the views are set up. release() unregisters it.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void permissionResult(boolean isMicOpen, boolean hasTelPermission) {
		if (RedirectProxy.redirect("permissionResult(boolean,boolean)",
				new Object[]{isMicOpen, hasTelPermission}, this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		// The interactive container is shown only when the microphone is granted and an
		// interactive request is sent.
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
		// The interactive view fills the whole bottom container.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		bottomContainer.addView(view, layoutParams);
		bottomContainer.setVisibility(View.VISIBLE);
	}

	@Override
	protected void readyToRelease() {
		if (RedirectProxy.redirect("readyToRelease()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		super.readyToRelease();
		LogUtils2.info("meet---readyToRelease==floatBack=" + floatBack);
		// Leaving without closing, such as going to another page, keeps playback alive in a float
		// window. That happens only while pullView is playing and the host is an active
		// PcLiveActivity.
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
		// The meet comment view is released through logoutRtm, not here.
		if (liveType != 1) {
			if (commentView != null) {
				commentView.release();
				commentView.setCommentViewListener(null);
			}
		}
		EventBus.getDefault().unregister(this);
	}

	@Override
	public View removeViewAsFloatWindow() {
		RedirectProxy.Result result = RedirectProxy.redirect("removeViewAsFloatWindow()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect);
		if (result.isSupport) {
			return (View) result.result;
		}
		LogUtils2.log("meet--", "==removeViewAsFloatWindow()==floatBack==" + floatBack);
		// The player is detached from liveContainer so the caller can attach it elsewhere. An
		// Android View can have only one parent.
		pullView.setFloatBack(false);
		if (subtitleSelectView != null && subtitleSelectView.getVisibility() == View.VISIBLE) {
			subtitleSelectView.setVisibility(View.GONE);
		}
		liveContainer.removeView(pullView);
		return pullView;
	}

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
		// Content padding is cleared only when returning to portrait.
		if (!land) {
			setContentPadding(0, 0, 0, 0);
		}

		initVideoView(land);

		// An open input dialog is dismissed on every orientation change.
		if (inputDialog != null && inputDialog.isDialogShowing()) {
			inputDialog.dismiss();
		}
		initScreen(land);
		// After the live finishes, or while danMuOpen is set, only the layout is updated.
		if (isFinished || danMuOpen) {
			LogUtils2.debug("onConfigurationChanged finished || subscribe");
			return;
		}

		if (floatBack) {
			resumeLiveView();
		}
		uiByScreenChanged(land);
	}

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

		// Records the orientation at pause: 2 for landscape, 1 for portrait. onResume applies it
		// once and then resets it to 0.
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
		// After the live has finished, the saved orientation is not restored.
		if (!isFinished && currentPage > 0) {
			// While the screen lock is on, full-screen mode is left as it is.
			if (!LockScreenHelper.getInstance().isLocked()) {
				FragmentActivity activity = getActivity();
				if (activity instanceof BaseFragmentActivity) {
					((BaseFragmentActivity) activity).setFullScreen(currentPage > 1);
				}
			}
			initScreen(currentPage > 1);
			currentPage = 0;
		}
		if (floatBack) {
			if (pullView != null) {
				pullView.setFloatBack(true);
			}
		}
		resumeLiveView();
	}

	public void liveFinished() {
		if (RedirectProxy.redirect("liveFinished()", new Object[0], this,
				RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
			return;
		}
		if (getActivity() == null || getActivity().isFinishing() || pullView == null) {
			return;
		}

		// Posting through pullView runs handleLiveFinished on the UI thread, whatever thread
		// liveFinished was called from.
		pullView.post(() -> handleLiveFinished());
	}

	/**
	 * BACKGROUND mode can deliver this off the main thread. Events with empty data are dropped.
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

		// Red packets are shown only for non-meet live types.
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
}
