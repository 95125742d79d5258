package com.huawei.works.videolive.view.pc;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;

import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.RetrofitResponse;
import com.huawei.works.videolive.R;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.entity.LiveInfo;
import com.huawei.works.videolive.common.entity.RtmToken;
import com.huawei.works.videolive.common.utils.ActivityUtils;
import com.huawei.works.videolive.common.utils.DeviceUtils;
import com.huawei.works.videolive.common.utils.DialogUtils;
import com.huawei.works.videolive.common.utils.LogUtils2;
import com.huawei.works.videolive.common.utils.NetworkUtils2;
import com.huawei.works.videolive.common.utils.ResourceUtils;
import com.huawei.works.videolive.common.widget.tablayout.SlidingTabLayout;
import com.huawei.works.videolive.view.BaseFragment;
import com.huawei.works.videolive.view.LiveEventReporter;
import com.huawei.works.videolive.view.pc.video.BarrageView;
import com.huawei.works.videolive.widget.LiveCommentView;
import com.huawei.works.videolive.widget.LiveIntroView;
import com.huawei.works.videolive.widget.LiveMeetCommentView;
import com.huawei.works.videolive.widget.pull.LivePullView;

import unnamed.AccountHelper;
import unnamed.LiveApi;
import unnamed.ResponseCallback;

public class PcLiveFragment extends BaseFragment {

    private boolean floatBack;
    private SlidingTabLayout tabLayout;
    private LivePullView pullView;
    private BarrageView barrageView;
    private LiveIntroView introView;
    private LiveCommentView commentView;
    private LiveMeetCommentView meetCommentView;
    private LiveDetail liveDetail;
    private LiveInfo liveInfo;
    private long startTime;
    private boolean isEnded;
    private boolean isSwitching;
    private boolean hasLoaded;
    private boolean isChecked;
    private int liveType;
    private boolean isFirstFrame;

    /**
     * Reads orientation from the global context when the host activity is gone or finishing.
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
        LiveApi.getInstance().getRtmToken(AccountHelper.getAccount(), DeviceUtils.getDeviceId(getHostActivity()), new ResponseCallback<RtmToken>() {
            @Override
            public void onSuccess(RetrofitResponse<String> response, RtmToken result) {
                LogUtils2.info("meet-->>>>>> getRtmToken >>>>> onSuccess");
                // A missing activity or token data leaves isGetIsLive unchanged and skips the RTM
                // init.
                if (getHostActivity() == null || getHostActivity().isFinishing() || result == null || result.getData() == null) {
                    return;
                }
                LogUtils2.info("meet-->>>>>> getRtmToken >>>>> result.getData() is not null");
                isGetIsLive = true;
                initRtm(result.getData());
            }

            @Override
            public void onFailure(BaseException error) {
                LogUtils2.info("meet--" + "getRtmToken >>>" + "getRtmToken onFailure >>>" + error.getErrorCode() + "=msg=" + error.getMessage());
            }
        });
    }

    // Body of the task posted by liveFinished
    private void checkLiveFinished() {
        if (getHostActivity() == null || getHostActivity().isFinishing() || isEnded) {
            return;
        }
        // A stall while playing with network available is shown as loading. Without network, the
        // server is asked with checkLive so a live that is still running can restart.
        if (pullView.isPlaying()) {
            if (NetworkUtils2.isAvailable()) {
                showLoading(true);
            } else {
                liveFinishedHttpCheck(true);
            }
        } else {
            // When not playing, checkLive is false, so any detail returned from the server ends
            // the live.
            liveFinishedHttpCheck(false);
        }
    }

    // Body of the task posted by timeUp
    private void onTimeUp() {
        pullView.setLiveStatus(false);
        // Clears the first-frame flag before the status check so the live counts as not started
        // until frames arrive again.
        isFirstFrame = false;
        LogUtils2.info("meet--PcLiveFragment=timeUp=isLiveStart=" + isFirstFrame);
        subscribeStatusCheck(false, liveDetail.getId());
    }

    /**
     * Only one detail request runs at a time: hasLoaded blocks a second call until a callback
     * clears it, and isChecked blocks all calls while set.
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

                if (detail == null) {
                    isLiveEnd = true;
                    setPlayerVisible(false);
                    updateTipView(3);
                } else if (checkLive && detail.getStatus() == 1) {
                    if (pullView != null) {
                        pullView.restartPlay();
                    }
                } else {
                    isLiveEnd = true;
                    // Keeps the current cover image when the new detail has none, and carries
                    // startFrom over so the finished view keeps the same origin.
                    if (detail.getPageImgUrl() == null) {
                        detail.setPageImgUrl(liveDetail.getPageImgUrl());
                    }

                    detail.setStartFrom(liveDetail.getStartFrom());
                    showLiveFinished(detail);
                }
                hasLoaded = false;
            }

            @Override
            public void onFailure(BaseException error) {
                if (getHostActivity() == null || getHostActivity().isFinishing()) {
                    return;
                }
                // Any request failure is treated as the live having ended.
                LogUtils2.error(error);
                isLiveEnd = true;
                setPlayerVisible(false);
                updateTipView(3);
                hasLoaded = false;
            }
        });
    }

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

    private void liveStarted() {
        // When coming back from the floating window, the stream data, start report and startTime
        // are not set again, so the original start time is kept.
        if (!floatBack) {
            // Stream data is only set for liveType 0.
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
}
