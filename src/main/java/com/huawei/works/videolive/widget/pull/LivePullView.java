/*
 * Plays a live stream and runs its message session in one view, and forwards both to a page
 * listener of type LiveStateHolder. The startPlay overloads that take live data only join the
 * session, once, for the live id in VideoConfig. The no-argument startPlay opens the address
 * stored by setPlayUrl or initPlayer. Session events arrive through MessageListener: a live start
 * sets the co-host icon state, a status change either stops the player or asks for a check, and
 * comments, notice, audience count and comment switch are stored here for the getters before they
 * are forwarded.
 */
package com.huawei.works.videolive.widget.pull;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.works.videolive.R;
import com.huawei.works.videolive.common.VideoConfig;
import com.huawei.works.videolive.common.entity.AttachmentBean;
import com.huawei.works.videolive.common.entity.Channel;
import com.huawei.works.videolive.common.entity.LiveAddress;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.entity.LiveInfo;
import com.huawei.works.videolive.common.entity.LiveNotice;
import com.huawei.works.videolive.common.entity.MessageBean2;
import com.huawei.works.videolive.common.entity.RedPacketBean;
import com.huawei.works.videolive.common.entity.UserInfo;
import com.huawei.works.videolive.view.pc.LiveStateHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountHelper;
import unnamed.LiveMessageManager;
import unnamed.MessageListener;
import unnamed.StreamPlayer;

/**
 * The live player: it plays the live's stream (StreamPlayer), runs the live's message session (LiveMessageManager)
 * and reports both to the page's listener; it keeps the comments and the notice received, for the float window.
 */
public class LivePullView extends FrameLayout implements MessageListener {
    /**
     * Both helpers live as long as this view; destroy stops the player and tears the session down.
     */
    private final LiveMessageManager messageManager = new LiveMessageManager();
    private final StreamPlayer player = new StreamPlayer();
    /**
     * Every comment received, in arrival order; getComments hands out a copy.
     */
    private final List<MessageBean2> comments = new ArrayList<>();
    private final TextView title;
    private final TextView status;
    private final Button subscribeButton;
    private final Button redPacketButton;
    private final FrameLayout interactiveView;
    private final TextView interactiveLabel;
    /**
     * Receives all reports, and every call checks it for null first, so a view without a listener
     * just updates itself.
     */
    private LiveStateHolder listener;
    /**
     * Created by startSession and null until then; sendComment treats null as the channel not
     * being open.
     */
    private UserInfo userInfo;
    private LiveNotice currentNotice;
    private String playUrl;
    private String coverImage;
    private String subtitleLanguage;
    private CharSequence inputText = "";
    /**
     * Guards startSession so the session is joined at most once per view.
     */
    private boolean sessionStarted;
    /**
     * Set to true by the first tap on the not-on-Wi-Fi notice.
     */
    private boolean mobileDataAllowed;
    private boolean loading;
    private boolean danmuOpen = true;
    private boolean subtitleEnabled;
    private boolean subscribeMode;
    private boolean subscribed;
    private boolean commentClosed;
    /**
     * True when the started live has a non-empty interactive server address.
     */
    private boolean mrtcIconVisible;
    private boolean anonymous;
    private boolean sendEnabled = true;
    private boolean liveStatus;
    private boolean locked;
    private boolean landscape;
    private boolean fromFloat;
    private boolean floatBack;
    private boolean watermark;
    private boolean controlsVisible = true;
    private boolean qualityEnabled;
    private boolean scrollEnabled;
    private int watchCount;
    private int liveType;
    private int quality;
    /**
     * 0 after closeMrtc and 3 after applyInteractive; getPushHostView returns the interactive view
     * only at 3.
     */
    private int interactiveStatus;
    private long liveStartTime;

    public LivePullView(Context context, int mode) {
        super(context);
        setId(R.id.live_pull_view);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        title = new TextView(context);
        status = new TextView(context);
        status.setId(R.id.live_player_status);
        subscribeButton = new Button(context);
        subscribeButton.setId(R.id.live_subscribe);
        subscribeButton.setVisibility(GONE);
        // Asks to subscribe when not subscribed and to unsubscribe otherwise. The stored flag
        // changes only through setSubscribeStatus.
        subscribeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.doHttpSubscribe2(!subscribed);
            }
        });
        redPacketButton = new Button(context);
        redPacketButton.setText(R.string.live_red_packet);
        redPacketButton.setVisibility(GONE);
        box.addView(title);
        box.addView(status);
        box.addView(subscribeButton);
        box.addView(redPacketButton);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The interactive container is not added to this view; it is handed out by
        // getInteractiveView and getPushHostView.
        interactiveView = new FrameLayout(context);
        interactiveLabel = new TextView(context);
        interactiveView.addView(interactiveLabel);
        // Gives the button its initial unsubscribed label.
        setSubscribeStatus(false);
    }

    public void setVideoViewListener(LiveStateHolder listener) {
        this.listener = listener;
        if (listener != null) {
            // attach passes this view to the holder so that the holder has a reference back to it.
            listener.attach(this);
        }
    }

    public LiveStateHolder getVideoViewListener() {
        return listener;
    }

    /** Joins the message session of the live that VideoConfig's live info names. */
    private void startSession() {
        if (sessionStarted) {
            return;
        }
        sessionStarted = true;
        // The live id serves both as the channel id and as init4's live id, and the account code
        // doubles as the nick name.
        String liveId = VideoConfig.getLiveInfo().liveId;
        userInfo = new UserInfo();
        userInfo.channelId = liveId;
        userInfo.userCode = AccountHelper.getAccount();
        userInfo.nickName = userInfo.userCode;
        userInfo.nickSuffix = getContext().getString(R.string.live_nick_suffix);
        // The listener is set before init and join, so any callback raised while joining already
        // reaches this view.
        messageManager.setMessageListener2(this);
        messageManager.init4(false, false, liveId);
        messageManager.joinChannel2(userInfo);
    }

    /**
     * Both of these overloads only join the session; the stream starts with the no-argument
     * startPlay.
     */
    public void startPlay(boolean restore, int streamType, String streamParams, String multilineConfig) {
        startSession();
    }

    public void startPlay(LiveInfo info, LiveDetail detail, boolean restore) {
        startSession();
    }

    /** Plays the address set by setPlayUrl. */
    public void startPlay() {
        // loading is set before open and cleared in the callback, so isLoading stays true while
        // the player is opening.
        setLoadingVisible(true);
        player.open(playUrl, success -> {
            setLoadingVisible(false);
            // On success the status shows live_playing formatted with the address. The listener
            // gets prepared and live-state calls with the same result.
            status.setText(success ? getContext().getString(R.string.live_playing, playUrl)
                    : getContext().getString(R.string.live_play_failed));
            if (listener != null) {
                listener.onLivePrepared2(success);
                listener.onLiveStateChanged(success);
            }
        });
    }

    /**
     * Reopens the stored address from the start, unlike restorePlay, which resumes.
     */
    public void restartPlay() { startPlay(); }
    public void restorePlay() { player.resume(); }
    public void setPlayUrl(String url) { playUrl = url; }
    public boolean isPlaying() { return player.isPlaying(); }
    public boolean isLoading() { return loading; }

    public void setLoadingVisible(boolean visible) {
        loading = visible;
        if (visible) {
            status.setText(R.string.live_loading);
        }
    }

    /**
     * Only records the subscribe mode and the address; nothing plays until startPlay.
     */
    public void initPlayer(boolean subscribe, String streamUrl, String streamId, String multilineConfig) {
        subscribeMode = subscribe;
        playUrl = streamUrl;
    }

    public void pause() {
        player.pause();
    }

    /**
     * pause halts only the stream, while pausePlay and resumePlay also stop and resume the
     * session.
     */
    public void pausePlay() {
        player.pause();
        messageManager.onStopLive2();
    }

    public void resumePlay() {
        player.resume();
        messageManager.onResumeLive2();
    }

    /**
     * Tears down the session but leaves the player as it is, whereas destroy stops both.
     */
    public void onExit() {
        messageManager.onDestroy2();
    }

    public void destroy() {
        player.stop();
        messageManager.onDestroy2();
    }

    public void refreshView() {
        // Of the controls, only the title follows controlsVisible.
        title.setVisibility(controlsVisible ? VISIBLE : GONE);
    }

    public void showNotStartView() {
        status.setText(R.string.live_not_started);
    }

    /** Off Wi-Fi the stream waits for a tap. */
    public void showNotWifiView() {
        status.setText(R.string.live_not_wifi);
        // The click listener removes itself on the first tap, so one tap allows mobile data and
        // requests exactly one pull.
        status.setOnClickListener(v -> {
            status.setOnClickListener(null);
            mobileDataAllowed = true;
            if (listener != null) {
                listener.startPull();
            }
        });
        if (listener != null) {
            listener.showNotWifiNet3(true);
        }
    }

    /** Sends a comment on the message session. */
    public void sendComment(String text) {
        if (userInfo == null) {
            showTip(getContext().getString(R.string.live_tip_comment_channel_not_open));
            return;
        }
        // The anonymous flag is copied onto the shared user info just before each send, so the
        // latest setAnonymous applies.
        userInfo.anonymous = anonymous;
        messageManager.sendChannelMessage2(userInfo, text);
    }

    public void setSubscribeMode(boolean subscribeMode) {
        this.subscribeMode = subscribeMode;
        subscribeButton.setVisibility(subscribeMode ? VISIBLE : GONE);
    }

    public void setSubscribeStatus(boolean subscribed) {
        this.subscribed = subscribed;
        subscribeButton.setText(subscribed ? R.string.live_subscribed : R.string.live_subscribe);
    }

    public boolean isSubscribed() { return subscribed; }

    /** Tells the page when the live's start time comes. */
    public void setLiveStartTime(long startTime) {
        liveStartTime = startTime;
        // A start time already past gives a delay of 0, so the callback runs on a following pass
        // of the message loop; a start 60000 ms ahead fires after 60 s. Each call posts its own
        // callback.
        postDelayed(() -> {
            if (listener != null) {
                listener.onSubscribeTimeUp2();
            }
        }, Math.max(0, startTime - System.currentTimeMillis()));
    }

    public void showRedPacket(String liveCode) {
        redPacketButton.setVisibility(VISIBLE);
        // The packet carries only the live code, and the button hides itself on the tap, so one
        // showRedPacket call leads to at most one open.
        redPacketButton.setOnClickListener(v -> {
            RedPacketBean bean = new RedPacketBean();
            bean.code = liveCode;
            redPacketButton.setVisibility(GONE);
            if (listener != null) {
                listener.openRedPacket(bean);
            }
        });
    }

    /** Asks to co-host: the request waits for the host. */
    public void applyInteractive() {
        // 3 is the value getPushHostView checks, so from here on it hands out the interactive
        // view.
        interactiveStatus = 3;
        interactiveLabel.setText(R.string.live_interactive_waiting);
        if (listener != null) {
            listener.openInteractive2();
        }
    }

    public void setInterativeStatus(int status) {
        interactiveStatus = status;
    }

    public void closeMrtc() {
        // Back to 0, so getPushHostView returns null again.
        interactiveStatus = 0;
        interactiveLabel.setText("");
        if (listener != null) {
            listener.showInteractiveView(false);
        }
    }

    public View getInteractiveView() { return interactiveView; }

    public void detachInteractiveView() {
        // Removes the container from whatever group holds it so it can be added elsewhere; without
        // a parent nothing happens.
        if (interactiveView.getParent() instanceof ViewGroup) {
            ((ViewGroup) interactiveView.getParent()).removeView(interactiveView);
        }
    }

    /** @return the co-host's view while co-hosting, else null */
    public View getPushHostView() { return interactiveStatus == 3 ? interactiveView : null; }

    public void removePushHostView() { detachInteractiveView(); }

    public void startSubtitles(String id, String language) {
        // A null id turns subtitles off; the language is stored either way.
        subtitleEnabled = id != null;
        subtitleLanguage = language;
    }

    public void setLiveLanguage(String id, String language) { subtitleLanguage = language; }
    public boolean isSubtitleEnabled() { return subtitleEnabled; }
    public String getSubtitleLanguage() { return subtitleLanguage; }
    public boolean isDanmuOpen() { return danmuOpen; }
    public void setDanmuOpen(boolean open) { danmuOpen = open; }
    /**
     * A copy, so callers cannot change the stored list.
     */
    public List<MessageBean2> getComments() { return new ArrayList<>(comments); }
    public LiveNotice getCurrentNotice() { return currentNotice; }
    public int getWatchCount() { return watchCount; }
    public boolean getCommentViewHint() { return commentClosed; }
    public boolean isMrtcIconVisible() { return mrtcIconVisible; }
    public boolean isMobileDataAllowed() { return mobileDataAllowed; }
    /**
     * null is stored as empty text.
     */
    public void setInputText(CharSequence text) { inputText = text == null ? "" : text; }
    public void setSendEnabled(boolean enabled) { sendEnabled = enabled; }
    public void setAnonymous(boolean anonymous) { this.anonymous = anonymous; }
    public void setCoverImage(String url) { coverImage = url; }
    public void setCtrTitle(String text) { title.setText(text); }
    public void setWatermarkEnabled(boolean enabled) { watermark = enabled; }
    public void setStreamData(String data) { }
    public void setLiveStatus(boolean live) { liveStatus = live; }
    public void setCurrentLiveType(int type) { liveType = type; }
    public void setControlsVisible(boolean visible) { controlsVisible = visible; refreshView(); }
    public void setControlEnabled(boolean enabled) { setEnabled(enabled); }
    public void setControlState(boolean subscribe, boolean playing) { subscribeButton.setEnabled(subscribe); }
    public void setQuality(int quality) { this.quality = quality; }
    public void setQualityEnabled(boolean enabled) { qualityEnabled = enabled; }
    public void setScrollEnabled(boolean enabled) { scrollEnabled = enabled; }
    public void setLocked(boolean locked) { this.locked = locked; }
    public void setLockBtnChecked(boolean checked) { locked = checked; }
    public void setLandscape(boolean landscape) { this.landscape = landscape; }
    /**
     * Both portrait setters store the inverse of their argument into landscape.
     */
    public void setPortrait(boolean portrait) { landscape = !portrait; }
    public void setPortraitMode(boolean portrait) { landscape = !portrait; }
    public void setFromFloat(boolean fromFloat) { this.fromFloat = fromFloat; }
    public void setFloatBack(boolean floatBack) { this.floatBack = floatBack; }
    public void setSmallBackBoardPercent(boolean small) { setScaleX(1f); }
    public void setCutoutPadding(int left, int top, int right, int bottom) { setPadding(left, top, right, bottom); }

    @Override
    public void onInitDone() {
        status.setText(R.string.live_joined);
    }

    @Override
    public void onLiveStart(Channel channel) {
        // A live with an interactive server can be co-hosted.
        mrtcIconVisible = channel.interactiveNatsAddr != null && !channel.interactiveNatsAddr.isEmpty();
        // Without a listener the icon state is still stored here for isMrtcIconVisible.
        if (listener != null) {
            listener.initInteractive(channel);
            listener.showInteractiveIcon2(mrtcIconVisible);
        }
        messageManager.getMuduLiveUrl2();
    }

    @Override
    public void onLiveAddress(LiveAddress address) {
        if (listener != null) {
            // A null address is passed on as a null URL with code 0; the message argument is
            // always null here.
            listener.liveUrlResult2(address == null ? null : address.getUrl(), address == null ? 0 : address.code, null);
        }
    }

    @Override
    public void onLiveStatusChanged(boolean live) {
        // Without a listener a status change is ignored, and the player is not stopped either.
        if (listener == null) {
            return;
        }
        if (live) {
            listener.liveStatusCheck2();
        } else {
            // When the live ends, the stream stops before the page hears pullCompleted.
            player.stop();
            listener.pullCompleted();
        }
    }

    @Override
    public void onCommentPosted(MessageBean2 bean, boolean self) {
        // A null comment is neither stored nor forwarded.
        if (bean == null) {
            return;
        }
        comments.add(bean);
        if (listener != null) {
            listener.addMessage(bean);
        }
    }

    @Override
    public void onNotice(LiveNotice notice) {
        currentNotice = notice;
        if (listener != null) {
            listener.updateNotice(notice);
        }
    }

    @Override
    public void setCommentSwitch(boolean open) {
        // Stored as the inverse of open, so commentClosed is true while comments are off.
        commentClosed = !open;
        if (listener != null) {
            listener.setCommentViewHint(!open);
        }
    }

    @Override
    public void setAudienceCount(int count) {
        watchCount = count;
        if (listener != null) {
            listener.updateWatchCount2(count);
        }
    }

    @Override
    public void showTip(String tip) {
        // Null or empty tips show no toast.
        if (tip != null && !tip.isEmpty()) {
            Toast.makeText(getContext(), tip, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConnectError() {
        messageManager.abortedReconnectNats();
    }

    @Override
    public void setDocVisible(boolean visible) {
        if (listener != null) {
            listener.showDocView(visible);
        }
    }

    @Override
    public void onDocLoaded(boolean open, String docTitle, String backgroundUrl, AttachmentBean doc) {
        // The document view's visibility follows open alone.
        setDocVisible(open);
    }

    @Override
    public void onDocAttachment(AttachmentBean doc) {
        // The document view shows when an attachment is present and hides for null.
        setDocVisible(doc != null);
    }
}
