package com.huawei.works.videolive.view.pc;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.huawei.it.w3m.widget.we.WeLoadingView;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.videolive.R$string;
import com.huawei.works.videolive.common.VideoConfig;
import com.huawei.works.videolive.common.entity.Channel;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.entity.LiveInfo;
import com.huawei.works.videolive.common.entity.MessageBean;
import com.huawei.works.videolive.common.entity.NoticeBean;
import com.huawei.works.videolive.common.entity.RedPacketBean;
import com.huawei.works.videolive.common.utils.ResourceUtils;
import com.huawei.works.videolive.common.utils.ActivityUtils;
import com.huawei.works.videolive.common.utils.MessageUtils;
import com.huawei.works.videolive.common.utils.HandlerUtils;
import com.huawei.works.videolive.common.utils.ToastUtil;
import com.huawei.works.videolive.common.utils.LogUtils2;
import com.huawei.works.videolive.common.utils.NetworkUtils2;
import com.huawei.works.videolive.common.widget.tablayout.SlidingTabLayout;
import com.huawei.works.videolive.entity.BarrageItem;
import com.huawei.works.videolive.method.PluginService;
import com.huawei.works.videolive.view.BaseFragment;
import com.huawei.works.videolive.view.StartActivity;
import com.huawei.works.videolive.widget.LiveCommentView;
import com.huawei.works.videolive.widget.LiveIntroView;
import com.huawei.works.videolive.widget.LiveMeetCommentView;
import com.huawei.works.videolive.widget.LivePullCallback;
import com.huawei.works.videolive.widget.pull.LivePullView;
import java.util.List;

public class PcLiveFragment extends BaseFragment {
    private boolean mPageClosed;
    private SlidingTabLayout mTabLayout;
    private LivePullView mPullView;
    protected ImageView mCoverImage;
    private LiveIntroView mIntroView;
    private LiveCommentView mCommentView;
    private LiveMeetCommentView mMeetCommentView;
    private ViewPager mViewPager;
    private WeLoadingView mLoadingView;
    private LiveDetail mLiveDetail;
    private LiveInfo mLiveInfo;
    private int mCurrentPosition;
    private boolean mLiveStart;
    private boolean mFullScreen;

    // Receives callbacks from the live pull view and forwards them to the fragment's views and state.
    public class MyPullViewListener implements LivePullCallback {

        @Override
        public void onTextChange(CharSequence s, int start, int lengthAfter) {
            // When the hotfix redirect reports isSupport, the redirected call has already handled
            // this invocation, so the local body is skipped. Every callback in this listener
            // starts with this check.
            if (RedirectProxy.redirect("onTextChange(java.lang.CharSequence,int,int)", new Object[]{s, new Integer(start), new Integer(lengthAfter)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            // Each callback runs only while the host activity exists and is not finishing, because
            // callbacks can still arrive after the page has started to close.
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

        @Override
        public void showVolumeBrightView(boolean show) {
            if (RedirectProxy.redirect("showVolumeBrightView(boolean)", new Object[]{new Boolean(show)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                // Only hiding is handled here. A request to show the view returns without changing
                // anything.
                if (show) {
                    return;
                }
                // The view is made GONE only if it is currently shown, so repeated hide requests
                // change nothing.
                if (getVolumeBrightView(PcLiveFragment.this).isShown()) {
                    getVolumeBrightView(PcLiveFragment.this).setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onLiveStateChanged(boolean live) {
            if (RedirectProxy.redirect("onLiveStateChanged(boolean)", new Object[]{new Boolean(live)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                LogUtils2.debug("meet--PcLiveFragment=OnLiveStateChanged=live=" + live);
                // The started flag is updated for both true and false before the early return, so
                // a stop clears it even though it schedules nothing.
                setLiveStarted(PcLiveFragment.this, live);
                LogUtils2.debug("meet--PcLiveFragment=OnLiveStateChanged=isLiveStart=" + isLiveStarted(PcLiveFragment.this));
                if (!live) {
                    return;
                }
                // If a start is already pending, further live=true callbacks are ignored, so a
                // burst of them posts a single delayed start.
                if (isLiveStartPending(PcLiveFragment.this)) {
                    return;
                }
                // The pending flag is set before posting so that a second callback arriving within
                // the 2000 ms delay sees it and returns.
                setLiveStartPending(PcLiveFragment.this, true);
                // onLiveStarted runs 2000 ms after the first live=true callback, not immediately.
                HandlerUtils.getInstance().postDelayed(() -> onLiveStarted(), 2000L);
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

        @Override
        public void addMessage(MessageBean message) {
            if (RedirectProxy.redirect("addMessage(com.huawei.works.videolive.common.entity.MessageBean)", new Object[]{message}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            // The activity check comes before the null check on message, so a closing page drops
            // messages whether or not they are null.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (message == null) {
                return;
            }

            if (getCommentView(PcLiveFragment.this) != null) {
                // The message list is made visible before the message is added, so the first
                // message is shown without further action.
                getCommentView(PcLiveFragment.this).showMessageList();
                getCommentView(PcLiveFragment.this).addMessage(message);
            }

            // With the danmu feature off, messages still go to the comment list but never reach
            // the barrage view.
            if (!isDanmuOn(PcLiveFragment.this)) {
                return;
            }

            if (getBarrageView(PcLiveFragment.this) != null) {
                // Barrage visibility is re-synced to the pull view's danmu switch on every
                // message. When the switch is closed, the barrage is disabled but the item is
                // still queued below.
                if (getPullView(PcLiveFragment.this) != null && getPullView(PcLiveFragment.this).isDanmuOpen()) {
                    getBarrageView(PcLiveFragment.this).setVisibility(View.VISIBLE);
                    getBarrageView(PcLiveFragment.this).resume();
                    getBarrageView(PcLiveFragment.this).setDanmuEnabled(true);
                } else {
                    getBarrageView(PcLiveFragment.this).setDanmuEnabled(false);
                }

                String displayMsg;
                // Type 1 messages are shown as their raw content. All other types go through
                // formatting first.
                if (message.getType() == 1) {
                    displayMsg = message.getContent();
                } else {
                    // formatContent must run before getShowContent is read, because the display
                    // text is taken from the message after formatting.
                    MessageUtils.formatContent(message);
                    displayMsg = message.getShowContent();
                }
                // The item keeps the sender name, the raw content and the display text separately.
                BarrageItem barrageItem = new BarrageItem(message.getName(), message.getContent(), displayMsg);
                getBarrageView(PcLiveFragment.this).addBarrage(barrageItem);
            }
        }

        @Override
        public void startPull() {
            if (RedirectProxy.redirect("startPull()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                // With no network, a toast is shown and the live stream is not started.
                if (NetworkUtils2.isNoNetwork()) {
                    ToastUtil.showToast(getActivity(), ResourceUtils.getString(R$string.live_no_net_tip));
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

        @Override
        public void loginConflict() {
            if (RedirectProxy.redirect("loginConflict()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                LogUtils2.info("loginConflict PcLiveF finish");
                // The living flag and the leaving flag are set before finish(), so they are
                // already in place when the activity begins to finish.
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

        @Override
        public void changeLanguage(String language) {
            if (RedirectProxy.redirect("changeLanguage(java.lang.String)", new Object[]{language}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                VideoConfig.setLiving(false);
                setLeaving(PcLiveFragment.this, true);
                // A language change restarts through StartActivity with the new language instead
                // of finishing this activity directly.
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
            // Unlike the other callbacks, this one does not check the activity state before
            // switching full screen.
            initFullScreen2(isFullSwitch);
        }

        @Override
        public void backToList() {
            if (RedirectProxy.redirect("backToList()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                // The list is opened before this activity finishes.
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
                // The message list is shown before the batch is added, matching the single-message
                // path.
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
                // Starting a dialogue leaves the live page the same way as closePage: living is
                // cleared, leaving is set, and then the activity finishes.
                VideoConfig.setLiving(false);
                setLeaving(PcLiveFragment.this, true);
                getActivity().finish();
            }
        }

        @Override
        public void onDanmuSwitch(boolean isChecked) {
            if (RedirectProxy.redirect("onDanmuSwitch(boolean)", new Object[]{new Boolean(isChecked)}, this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                // The switch has no effect when the danmu feature is off or no barrage view
                // exists.
                if (!isDanmuOn(PcLiveFragment.this)) {
                    return;
                }
                if (getBarrageView(PcLiveFragment.this) == null) {
                    return;
                }
                // The barrage is resumed before the enabled state is applied, so switching on
                // takes effect even if it was paused.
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

        @Override
        public void pullCompleted() {
            if (RedirectProxy.redirect("pullCompleted()", new Object[0], this, RedirectController.com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect).isSupport) {
                return;
            }

            if (getActivity() != null && !getActivity().isFinishing()) {
                liveFinished2();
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
            // Landscape is forced only when the lock is switched on, danmu is on, and the screen
            // is either landscape or the live stream is ongoing.
            if ((isLandscape(PcLiveFragment.this) || isLiveOngoing(PcLiveFragment.this)) && isDanmuOn(PcLiveFragment.this) && isChecked) {
                Activity activity = getActivity();

                if (activity != null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
            // The lock flag is cleared on every call, whether or not the orientation was changed
            // above.
            setLockOrientation(PcLiveFragment.this, false);
        }

    }

}
