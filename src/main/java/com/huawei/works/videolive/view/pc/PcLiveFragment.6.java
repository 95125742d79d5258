package com.huawei.works.videolive.view.pc;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.RetrofitResponse;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.videolive.R;
import com.huawei.works.videolive.common.VideoConfig;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.entity.LiveInfo;
import com.huawei.works.videolive.common.entity.RtmToken;
import com.huawei.works.videolive.common.utils.DateUtils;
import com.huawei.works.videolive.common.utils.LogUtils2;
import com.huawei.works.videolive.common.utils.NetworkUtils2;
import com.huawei.works.videolive.common.utils.ResourceUtils;
import com.huawei.works.videolive.common.utils.ScreenUtils;
import com.huawei.works.videolive.common.utils.StringUtil2;
import com.huawei.works.videolive.common.utils.ToastUtil;
import com.huawei.works.videolive.common.widget.VolumeBrightView;
import com.huawei.works.videolive.common.widget.tablayout.SlidingTabLayout;
import com.huawei.works.videolive.view.BaseFragment;
import com.huawei.works.videolive.widget.InputPcLandDialog;
import com.huawei.works.videolive.widget.LiveCommentView;
import com.huawei.works.videolive.widget.LiveIntroView;
import com.huawei.works.videolive.widget.LiveMeetCommentView;
import com.huawei.works.videolive.widget.pull.LivePullView;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;

import unnamed.LiveApi;
import unnamed.LiveDetailChecker;
import unnamed.MeetLiveConfig;
import unnamed.MeetLiveState;
import unnamed.ResponseCallback;

public class PcLiveFragment extends BaseFragment {

    private boolean fullScreen;
    private LiveInfo liveInfo;
    private LiveDetail liveDetail = null;
    //是否处于画中画模式
    private boolean floatBack = false;
    private FrameLayout interactiveContainer;
    private FrameLayout bottomContainer;
    private LivePullView pullView;//播放器
    private LiveCommentView commentView;//互动-评论区域
    private InputPcLandDialog inputDialog;//输入框
    private SlidingTabLayout tabLayout;//分类tab
    private ViewPager viewPager;//viewPage
    //简介区域
    private LiveIntroView introView;
    //是否正在查询状态,防止重复查询
    private boolean isChecked = false;
    //已经处理了开播状态
    private boolean hasLoaded = false;
    private VolumeBrightView volumeBrightView;//音量和亮度
    private LinearLayout backLayout;//返回按钮
    //传统直播和meet会议的业务有所区分
    private int liveType;
    private boolean isEnded;

    //rtm 处理的逻辑
    private RtmClient rtmClient;
    private LiveMeetCommentView meetCommentView;

    /**
     * 锁定时固定为竖屏，解锁时按横屏方向切换
     */
    private void lockScreen(boolean lockScreen, boolean isLand) {
        // When the redirect reports support, the method body is skipped entirely. Every method
        // below starts with the same check.
        if (RedirectProxy.redirect("lockScreen(boolean,boolean)", new Object[]{new Boolean(lockScreen), new Boolean(isLand)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            //锁定屏幕
            if (lockScreen) {
                // The player lock flag is set before the orientation request, so the player knows
                // it is locked when the rotation arrives.
                pullView.setLocked(true);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                //解锁屏幕
                pullView.setLocked(false);
                // Unlocking maps isLand true to reverse landscape and isLand false to normal
                // landscape. A plain portrait request is never made on this path.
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
            // The back button's top padding is never positive. For example, top 80 gives 0 and top
            // -10 stays -10, while the player still gets the full 80.
            backLayout.setPadding(left, Math.min(top, 0), right, bottom);
        }
    }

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
        // This needs parseBundle to have run first, because liveInfo is only assigned there and is
        // dereferenced right below.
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
            initVideoView2(isLand2());
            // Playback is held back only when the player disallows mobile data and the device is
            // on a mobile network. In every other case it starts.
            if (!pullView.isMobileDataAllowed() && NetworkUtils2.isMobileNetwork()) {
                showNotWifiNet2();
            } else {
                initLive2();
            }
            if (isLand2()) {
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
        // The description block is hidden only when the introduction, schedule and speaker are all
        // empty. Any one of them keeps it visible.
        if (invisible && StringUtil2.isEmpty(liveDetail.getScheduler()) && StringUtil2.isEmpty(liveDetail.getSpeakerInfo())) {
            introView.setDescParentVisible(false);
        } else {
            introView.setDescParentVisible(true);
        }
        introView.setTitle(liveDetail.getSubject());
        introView.setHost(liveDetail.getUserName(), liveDetail.getCreator());
        String date = DateUtils.formatTimeRange(liveDetail.getStartTime(), liveDetail.getEndTime());
        if (StringUtil2.isEmpty(date)) {
            // INVISIBLE rather than GONE keeps the time row's space in the layout when no range
            // can be formatted.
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
            initLive2();
        }
    }

    private void parseBundle() {
        if (RedirectProxy.redirect("parseBundle()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        Bundle bundle = getArguments();
        // With no arguments, liveInfo and liveDetail stay unset and none of the shared config is
        // written.
        if (bundle == null) {
            LogUtils2.error("PcLiveFragment bundle null");
            return;
        }
        LogUtils2.debug("PcLiveFragment initData");
        // The platform is written into the shared LiveInfo from VideoConfig, so the change is
        // visible to every other reader of that object.
        liveInfo = VideoConfig.getLiveInfo();
        liveInfo.setPlatform(2);
        liveDetail = (LiveDetail) bundle.getSerializable("liveDetail");
        if (liveDetail != null) {
            // floatBack is true when a floating live is already registered for this live id.
            floatBack = MeetLiveState.getFloatLive(liveDetail.getId()) != null;
            liveType = liveDetail.getNewLiveType();
            MeetLiveConfig.setConferenceId(liveDetail.getConferenceId());
            MeetLiveConfig.setLiveType(liveType);
        } else {
            floatBack = false;
            // -1 marks the live type as unknown when the bundle carries no detail.
            MeetLiveConfig.setLiveType(-1);
        }

        VideoConfig.setFloatBack(floatBack);

        // Full screen is used only when the live is neither in floating mode nor on the external
        // network.
        fullScreen = !(floatBack || VideoConfig.isExternalNetwork());
        MeetLiveConfig.setFloatBack(floatBack);
    }

    private void dealNavigationBarStatus() {
        if (RedirectProxy.redirect("dealNavigationBarStatus()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect).isSupport) {
            return;
        }
        // In landscape the comment offset is left untouched.
        if (isLand2()) {
            return;
        }
        //非全屏状态下，是否有底部导航
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            if (commentView != null) {
                commentView.setYOffsetBoolean(ScreenUtils.hasNavigationBar(activity));
            }
        } else {
            // Without an activity the navigation bar cannot be queried, so no offset is applied.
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
        // liveDetail must be non-null here, since its id is read before the request is sent.
        LiveApi.getInstance().subscribe(liveDetail.getId(), new ResponseCallback<String>() {

            @Override
            public void onSuccess(RetrofitResponse response, String data) {
                if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,java.lang.String)", new Object[]{response, data}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$13$PatchRedirect).isSupport) {
                    return;
                }
                // Results that arrive after the activity is gone or finishing are dropped,
                // including the toast and the status cache update.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (LiveDetailChecker.isSuccess(data)) {
                        //成功
                        pullView.setSubscribeStatus(true);
                        com.huawei.works.videolive.view.SubscribeStatusCache.update(getLiveDetail(PcLiveFragment.this).getId(), true);
                        // The success text differs between the external network and the internal
                        // network.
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
        // Like postSubscribe, this reads liveDetail's id up front and ignores results once the
        // activity is finishing.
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
        // A load that was already handled, or a check that is still in flight, suppresses a second
        // request.
        if (hasLoaded || isChecked) {
            return;
        }
        // The flag is set before the null and ended checks, so those early returns leave it set to
        // true.
        isChecked = true;
        if (liveDetail == null) {
            return;
        }
        if (isEnded) {
            return;
        }
        // startFrom is captured before the request, so the fresh detail can be given the same
        // value.
        final String startFrom = liveDetail.getStartFrom();
        LiveApi.getInstance().getLiveDetail(liveDetail.getId(), new ResponseCallback<LiveDetail>() {

            @Override
            public void onSuccess(RetrofitResponse response, LiveDetail data) {
                if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,com.huawei.works.videolive.common.entity.LiveDetail)", new Object[]{response, data}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$6$PatchRedirect).isSupport) {
                    return;
                }
                LogUtils2.debug("pullStatusCheck getLiveDetail==>onSuccess");
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // Status 1 means the live is playing, so only playback is triggered and the
                    // detail is not replaced.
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
                        startLive(PcLiveFragment.this, data);
                    } else {
                        // A null response or any other status is treated as ended, with error code
                        // 3.
                        setPullChecked(PcLiveFragment.this, true);
                        setPlaying(PcLiveFragment.this, false);
                        // 主动拉取结束的状态
                        setErrorCode(PcLiveFragment.this, 3);
                    }
                    // This is reached only while the activity is alive. A response that arrives
                    // after the activity is gone leaves the checking state as it was.
                    setCheckingStatus(PcLiveFragment.this, false);
                }
            }

            @Override
            public void onFailure(BaseException exception) {
                if (RedirectProxy.redirect("onFailure(com.huawei.it.w3m.core.exception.BaseException)", new Object[]{exception}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$6$PatchRedirect).isSupport) {
                    return;
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // A failed request is treated the same way as an ended live: playback stops
                    // and error code 3 is set.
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
        // rtmClient must already exist. The channel is joined only after login succeeds.
        rtmClient.login(data.getRtmToken(), data.getUid(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (RedirectProxy.redirect("onSuccess(java.lang.Void)", new Object[]{aVoid}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$3$PatchRedirect).isSupport) {
                    return;
                }
                setRtmLoggedIn(PcLiveFragment.this, true);

                LogUtils2.info("meet--getRtmToken>>>>>>RtmClient Login Success >>>>>");
                if (getMeetCommentView(PcLiveFragment.this) != null) {
                    // The comment view may be gone by the time login completes, so the join is
                    // skipped when it is null.
                    getMeetCommentView(PcLiveFragment.this).joinChannel(data.getChannelId());
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                if (RedirectProxy.redirect("onFailure(io.agora.rtm.ErrorInfo)", new Object[]{errorInfo}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$3$PatchRedirect).isSupport) {
                    return;
                }
                // A login failure only clears the logged-in flag and logs. The channel is not
                // joined and no retry follows.
                setRtmLoggedIn(PcLiveFragment.this, false);
                LogUtils2.info("meet--floatBack==onFailure==" + isFloatBack(PcLiveFragment.this) + "==mIsInChat==" + isInChat(PcLiveFragment.this));
                LogUtils2.info("meet-->>RtmClient Login failure >>=errorInfo=" + errorInfo.toString());
            }
        });
    }
}
