/*
 * Runs the client side of one live session. It registers a guest user and channel through LiveApi,
 * opens a WebSocket to the message server and speaks a line-based text protocol over it (INFO,
 * CONNECT, SUB, PING, PONG). Incoming JSON events (live status, comments, notices, document and
 * config changes) are handed to a single MessageListener, mostly through HandlerUtils.postMain.
 * One single-thread scheduler runs this object's run() to report presence and poll the audience
 * count, and a second one sends PING frames through SocketHeartbeat. The expected order is
 * setMessageListener2, init4, joinChannel2, then onStopLive2 and onResumeLive2 around pauses, and
 * onDestroy2 at the end. Methods open with a RedirectProxy.redirect check and return early, or
 * return its result, when it reports isSupport.
 */
package unnamed;

import android.content.Context;

import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.RetrofitResponse;
import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.videolive.R;
import com.huawei.works.videolive.common.VideoConfig;
import com.huawei.works.videolive.common.entity.AttachmentBean;
import com.huawei.works.videolive.common.entity.Channel;
import com.huawei.works.videolive.common.entity.ListMap;
import com.huawei.works.videolive.common.entity.LiveAddress;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.entity.LiveNotice;
import com.huawei.works.videolive.common.entity.MessageBean2;
import com.huawei.works.videolive.common.entity.UserInfo;
import com.huawei.works.videolive.common.utils.CloudLogger;
import com.huawei.works.videolive.common.utils.HandlerUtils;
import com.huawei.works.videolive.common.utils.LogUtils2;
import com.huawei.works.videolive.common.utils.NetworkUtils2;
import com.huawei.works.videolive.common.utils.ResourceUtils;
import com.huawei.works.videolive.common.utils.StringUtil2;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Runnable so startMuduOnLine2 can schedule this instance itself as the periodic
 * presence task; see run().
 */
public class LiveMessageManager implements Runnable {
    private static final String LOG_TAG = "LiveMessageManager";

    /**
     * The PING task that startHeartbeat2 schedules on heartbeatExecutor once the server's INFO
     * frame has arrived; it stops when closeConnect2 shuts that executor down or
     * MessageSocketClient.onClose cancels heartbeatTask.
     */
    public class SocketHeartbeat implements Runnable {
        private SocketHeartbeat() {
            if (RedirectProxy.redirect("LiveMessageManager$SocketHeart(com.huawei.works.videolive.manager.LiveMessageManager)", new Object[]{LiveMessageManager.this}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$SocketHeart$PatchRedirect).isSupport) {
                return;
            }
        }

        @Override
        public void run() {
            if (RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$SocketHeart$PatchRedirect).isSupport) {
                return;
            }
            // Sends nothing while the outer socket is null, so a tick that runs just after
            // closeConnect2 does no harm.
            LiveMessageManager.this.sendPingHeartbeat();
        }
    }

    /**
     * Period in milliseconds of the presence loop started by startMuduOnLine2; the PING heartbeat
     * uses its own literal 30-second period.
     */
    private static final long DEFAULT_HEARTBEAT_INTERVAL = 30000L;

    /**
     * reStart2 compares the time since pageExitTime against this: a pause longer than 60000 ms
     * takes the full restartSession path instead of the lighter refresh.
     */
    private static final long DEFAULT_RECONNECT_TIMEOUT = 60000L;

    /**
     * Topic templates whose "{$}" is replaced by the session key in subscribe2; for a key "k1"
     * this gives "bugu.activity.announcement.k1".
     */
    private static final String TOPIC_ANNOUNCEMENT = "bugu.activity.announcement.{$}";

    private static final String TOPIC_COMMENTS = "bugu.activity.comments.{$}";

    /**
     * Subscribed, together with the view-live topic, only when isAudience is false.
     */
    private static final String TOPIC_DOC_SYNC = "doc.sync.{$}";

    private static final String TOPIC_VIEWLIVE = "bugu.activity.viewlive.{$}";

    /**
     * Package-private so MessageSocketClient.onClose can cancel the PING task; replaced each time
     * startHeartbeat2 runs.
     */
    ScheduledFuture heartbeatTask;

    /**
     * Shut down by closeConnect2 and recreated lazily by startHeartbeat2, so a reconnect gets a
     * fresh thread.
     */
    private ScheduledExecutorService heartbeatExecutor;

    /**
     * Assigned once by setMessageListener2 and never cleared; several posted tasks call it without
     * checking because the caller checked before posting.
     */
    private MessageListener messageListener;

    /**
     * Filled from the "natsaddr" config field by getNatsConnectConfig2 and copied into
     * channel.interactiveNatsAddr by initUser2.
     */
    private String natsAddress;

    /**
     * Null until connectNats2 creates a client and again after closeConnect2; every send checks it
     * first.
     */
    private WebSocketClient socket;

    /**
     * Package-private flag read by MessageSocketClient: true after closeConnect2 and cleared by
     * connectNats2 just before a new client is created, so callbacks from a closed client are
     * ignored.
     */
    boolean closed;

    /**
     * Runs run() at heartbeatInterval; onStopLive2 and onDestroy2 shut it down and
     * startMuduOnLine2 recreates it.
     */
    private ScheduledExecutorService startExecutor;

    private ScheduledFuture startTask;

    /**
     * Set by joinChannel2; run(), reStart2 and restartSession dereference it without a null check,
     * so joinChannel2 must come first.
     */
    private UserInfo userInfo;

    /**
     * Returned by initUser2; a non-empty value is what init4, runLiveStart and joinChannel2 take
     * as "user already initialised".
     */
    private String guestToken;

    /**
     * These ids come from initUser2 and are copied into userInfo and channel; projectId stays 0
     * until then, which muduAudienceCountOnline2 treats as not ready.
     */
    private long userId;

    private long mediaCenterId;

    private long projectId;

    /**
     * Per-instance copies of the topic templates, resolved against the session key in subscribe2.
     */
    private String commentTopic;

    private String viewTopic;

    private String announcementTopic;

    private String docSyncTopic;

    /**
     * Created in the constructor and shared with the listener through onLiveStart; comment-switch
     * and page-view results are written into it.
     */
    private Channel channel;

    /**
     * isAnchor selects the anchor branches of resume, stop and message handling; isAudience limits
     * subscriptions and skips page-view and notice setup.
     */
    private boolean isAnchor;

    private boolean isAudience;

    private String sessionKey;

    /**
     * 0 means not paused, a positive value is the time of the first onStopLive2 since the last
     * restart, and -1 is set by onDestroy2 so onResumeLive2 never restarts afterwards.
     */
    private long pageExitTime;

    /**
     * Used only to log the spacing between run() ticks; reStart2 resets it so the first tick after
     * a resume logs nothing.
     */
    private long lastRunTime;

    private long heartbeatInterval;

    private long reconnectTimeout;

    private LiveApi liveApi;

    /**
     * Set by pullException2; while true, onStopLive2 and onResumeLive2 do nothing, until
     * anchorReStart2 or audienceReStart2 clears it.
     */
    private boolean stopped;

    /**
     * Guards against queuing a second initInBackground: init4 sets it before posting and initUser2
     * clears it when the user is registered.
     */
    private boolean initPending;

    /**
     * Document state cached across events: config events carry only visibility and background, doc
     * events carry title, type, source and format, and each handler fills the other half from
     * these fields.
     */
    private String docBackgroundUrl;

    private String docFormat;

    private int docType;

    private String docSource;

    private String docTitle;

    /**
     * All three come from getNatsConnectConfig2; socketUrl is the same value as boardSocketUrl,
     * and an empty socketUrl makes connectNats2 do nothing.
     */
    private String socketUrl;

    private String boardSocketUrl;

    private String boardRequestUrl;

    /**
     * When false, set through setSocketByLiveType2, init and live start skip the config fetch and
     * socket connection.
     */
    private boolean socketEnabled;

    /**
     * Package-private: true from the moment connectNats2 starts a client until onOpen, onError or
     * onClose clears it, which blocks overlapping connect attempts.
     */
    boolean connecting;

    /**
     * connectNats2 refuses once this exceeds 4; abortedReconnectNats raises it, while
     * reconnectNats2 and a sent subscription reset it to 0.
     */
    private int retryCount;

    /**
     * Only builds state and executors; nothing is scheduled and no network call is made until
     * init4 or joinChannel2.
     */
    public LiveMessageManager() {
        if (RedirectProxy.redirect("LiveMessageManager()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        commentTopic = TOPIC_COMMENTS;
        viewTopic = TOPIC_VIEWLIVE;
        announcementTopic = TOPIC_ANNOUNCEMENT;
        docSyncTopic = TOPIC_DOC_SYNC;

        // Allocated here, so the channel null checks elsewhere pass unless the constructor was
        // redirected.
        channel = new Channel();

        liveApi = LiveApi.getInstance();
        startExecutor = new ScheduledThreadPoolExecutor(1);
        heartbeatExecutor = new ScheduledThreadPoolExecutor(1);

        heartbeatInterval = DEFAULT_HEARTBEAT_INTERVAL;
        reconnectTimeout = DEFAULT_RECONNECT_TIMEOUT;

        connecting = false;
        retryCount = 0;
        socketEnabled = true;
    }

    /**
     * Needs channel, userInfo and a token (set by initUser2 or joinChannel2). It registers the
     * page view, stores the returned pageViewId and session on channel, starts the presence loop
     * and, for non-owners when the live type is not 1, loads the shared document.
     */
    private void sessionOnPageView2(UserInfo userInfo, long projectId) {
        if (RedirectProxy.redirect("sessionOnPageView(com.huawei.works.videolive.common.entity.UserInfo,long)", new Object[]{userInfo, new Long(projectId)}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        if (channel == null) {
            return;
        }

        if (userInfo == null) {
            return;
        }

        if (userInfo.token == null) {
            return;
        }
        LogUtils2.info("sessionOnPageView==>");
        JSONObject resultJson = liveApi.sessionOnPageView(userInfo, projectId);
        // optLong and optString fall back to 0 and "" when the reply lacks these keys.
        channel.pageViewId = resultJson.optLong("pageViewId");
        channel.session = resultJson.optString("session");
        LogUtils2.debug("sessionOnPageView session is null? ==>" + StringUtil2.isEmpty(channel.session));
        // Starting the presence loop here means run() fires immediately, with initial delay 0, as
        // soon as the page view is registered.
        startMuduOnLine2();

        if (userInfo.isOwner()) {
            return;
        }
        if (VideoConfig.getLiveType() != 1){
            getMuduDoc2(userInfo);
        }
    }

    /**
     * Sends the session key with the current guestToken, which is null on first use, and stores
     * the returned token and ids. It then mirrors them, plus the socket and board URLs from
     * getNatsConnectConfig2, into userInfo and channel, so it must follow that config fetch for
     * channel to carry the URLs.
     */
    private void initUser2(String sessionKey) {
        if (RedirectProxy.redirect("initUser(java.lang.String)", new Object[]{sessionKey}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        this.sessionKey = sessionKey;

        JSONObject resultJson = liveApi.initUser(sessionKey, guestToken);
        LogUtils2.debug("Token==LiveMessageManager==initUser token");
        // Overwrites the token; a reply without "token" leaves "" here, and init4 will then treat
        // the user as not initialised on its next call.
        guestToken = resultJson.optString("token");
        userId = resultJson.optLong("userId");
        mediaCenterId = resultJson.optLong("mediaCenterId");
        projectId = resultJson.optLong("projectId");

        if (userInfo != null) {
            userInfo.token = this.guestToken;
            userInfo.setUserId(userId);
        }

        if (channel != null) {
            channel.guestToken = this.guestToken;
            channel.mediaCenterId = mediaCenterId;
            channel.projectId = projectId;

            channel.socketUrl = this.socketUrl;
            channel.interactiveNatsAddr = natsAddress;
            channel.boardReqUrl = this.boardRequestUrl;
            channel.boardSocketUrl = this.boardSocketUrl;
        }
        // Clears the guard set by init4, so a later init4 call either finds the token or queues a
        // new initialisation.
        initPending = false;

        // Audience clients do not load the announcement history here.
        if (!isAudience) {
            getNoticeHistory2();
        }
    }

    /**
     * Called on each INFO frame; cancelling the previous task keeps repeated INFO frames from
     * stacking several PING tasks. With initial delay 0 the first PING goes out right after the
     * subscriptions, then every 30 seconds.
     */
    private void startHeartbeat2() {
        if (RedirectProxy.redirect("startHeartbeat()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (heartbeatExecutor == null || heartbeatExecutor.isShutdown()) {
            heartbeatExecutor = new ScheduledThreadPoolExecutor(1);
        }
        if (heartbeatTask != null) {
            heartbeatTask.cancel(false);
        }
        heartbeatTask = heartbeatExecutor.scheduleAtFixedRate(new SocketHeartbeat(), 0, 30, TimeUnit.SECONDS);
    }

    /**
     * Restarts the presence loop without stacking: the old task is cancelled, and the executor is
     * rebuilt if onStopLive2 or onDestroy2 shut it down.
     */
    private void startMuduOnLine2() {
        if (RedirectProxy.redirect("startMuduOnLine()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        LogUtils2.info("startMuduOnLine()==>");
        if (startExecutor.isShutdown()) {
            startExecutor = new ScheduledThreadPoolExecutor(1);
        }
        if (startTask != null) {
            startTask.cancel(false);
        }
        // Fires run() at once and then every heartbeatInterval ms, 30000 by default.
        startTask = startExecutor.scheduleAtFixedRate(this, 0, heartbeatInterval, TimeUnit.MILLISECONDS);

    }

    /**
     * Builds all subscriptions into one frame with subscription ids 1 to 4. For session key "k1"
     * and an audience client it sends "SUB bugu.activity.comments.k1 1 \r\nSUB
     * bugu.activity.announcement.k1 2 \r\n"; other clients also get the viewlive topic as id 3 and
     * doc.sync as id 4. It is synchronized with connectNats2 and closeConnect2 so the socket is
     * not swapped mid-send.
     */
    private synchronized void subscribe2(boolean isAudience, String sessionKey) {
        if (RedirectProxy.redirect("subscribe(boolean,java.lang.String)", new Object[]{new Boolean(isAudience), sessionKey}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        if (socket == null) {
            return;
        }

        StringBuffer subscribe = new StringBuffer(32);
        String messageTopic = commentTopic.replace("{$}", sessionKey);
        LogUtils2.info("subscribe==>" + messageTopic);
        subscribe.append("SUB ");
        subscribe.append(messageTopic);
        subscribe.append(" 1");
        subscribe.append(" \r\n");

        String noticeTopic = announcementTopic.replace("{$}", sessionKey);
        LogUtils2.info("subscribe==>" + noticeTopic);
        subscribe.append("SUB ");
        subscribe.append(noticeTopic);
        subscribe.append(" 2");
        subscribe.append(" \r\n");

        if (!isAudience) {
            String subscribeTopic = viewTopic.replace("{$}", sessionKey);
            LogUtils2.info("subscribe==>" + subscribeTopic);
            subscribe.append("SUB ");
            subscribe.append(subscribeTopic);
            subscribe.append(" 3");
            subscribe.append(" \r\n");

            String docTopic = docSyncTopic.replace("{$}", sessionKey);
            LogUtils2.info("subscribe==>" + docTopic);
            subscribe.append("SUB ");
            subscribe.append(docTopic);
            subscribe.append(" 4");
            subscribe.append(" \r\n");
        }

        LogUtils2.info("sub: " + subscribe.toString());
        if (socket != null) {
            socket.send(subscribe.toString());
        }

        // A subscription that was sent marks the connection as good, restoring the full retry
        // budget for a later drop.
        retryCount = 0;
    }

    /**
     * Runs through postMain from dealMessage2, which checked the listener before posting; false
     * marks a comment received from others, unlike postComment2's (null, true).
     */
    private void onMessageReceived(MessageBean2 bean) {
        if (RedirectProxy.redirect("lambda$dealMessage$3(com.huawei.works.videolive.common.entity.MessageBean)", new Object[]{bean}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        messageListener.onCommentPosted(bean, false);
    }

    /**
     * Delivers the newest announcement fetched by fetchNoticeHistory; here the listener is checked
     * at delivery time.
     */
    private void getNoticeHistoryHelper(LiveNotice notice) {
        if (RedirectProxy.redirect("lambda$getNoticeHistory$8(com.huawei.works.videolive.common.entity.NoticeBean)", new Object[]{notice}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (messageListener != null) {
            messageListener.onNotice(notice);
        }
    }

    /**
     * Order matters: the config fetch fills the socket and board URLs before initUser2 copies them
     * into channel. WebSocketClient.connect returns without waiting, so the user is registered
     * while the handshake runs. Anchors get no onInitDone here.
     */
    private void initInBackground(final String sessionKey) {
        if (RedirectProxy.redirect("lambda$init$0(java.lang.String)", new Object[]{sessionKey}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        if (socketEnabled){
            getNatsConnectConfig2();
            connectNats2();
        }
        initUser2(sessionKey);
        if (!isAnchor && messageListener != null) {
            messageListener.onInitDone();
        }
    }

    /**
     * The channel id doubles as the session key for initUser2 when no token exists yet. A
     * connection is attempted only if the socket URL has not been fetched. Audience clients just
     * start the presence loop; others fetch the comment switch and register the page view, which
     * starts the loop itself.
     */
    private void runLiveStart(final String channelId) {
        if (RedirectProxy.redirect("lambda$liveStart$11(java.lang.String)", new Object[]{channelId}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        if (socketEnabled && StringUtil2.isEmpty(socketUrl)) {
            getNatsConnectConfig2();
            connectNats2();
        }

        if (StringUtil2.isEmpty(guestToken)) {
            initUser2(channelId);
        }

        if (isAudience) {
            startMuduOnLine2();
        } else {
            getCommentSwitch2(userInfo);
            sessionOnPageView2(userInfo, channel.projectId);
        }

        if (messageListener != null) {
            // Posted last so onLiveStart sees channel already filled with ids, the session and the
            // comment switch.
            HandlerUtils.getInstance().postMain(this::notifyLiveStart);
        }
    }

    /**
     * No null check here: runLiveStart checked the listener before posting, and it is never
     * cleared.
     */
    private void notifyLiveStart() {
        if (RedirectProxy.redirect("lambda$liveStart$10()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        messageListener.onLiveStart(channel);
    }

    /**
     * Reports that the user left the page, using the ids kept on channel; posted by
     * muduOnPageExit2.
     */
    private void sendPageExit() {
        if (RedirectProxy.redirect("lambda$muduOnPageExit$15()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        liveApi.muduOnPageExit(userInfo, channel);
    }

    /**
     * Posted by natConnectError2 after the socket has been closed, so the listener sees the error
     * only once the connection state is already reset.
     */
    private void notifyConnectError() {
        if (RedirectProxy.redirect("lambda$natConnectError$1()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        if (messageListener != null) {
            messageListener.onConnectError();
        }
    }

    /**
     * Full refresh after a pause longer than reconnectTimeout. Owners only restart presence;
     * others refetch the comment switch, re-register the page view (which restarts presence and,
     * except on live type 1, reloads the document) and reload the newest announcement.
     */
    private void restartSession() {
        if (RedirectProxy.redirect("lambda$reStart$13()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (userInfo.isOwner()) {
            startMuduOnLine2();
        } else {
            getCommentSwitch2(userInfo);
            sessionOnPageView2(userInfo, channel.projectId);
            getNoticeHistory2();
        }
    }

    /**
     * Posted by reStart2 on its short-pause path; getMuduDoc2 returns early when userInfo or its
     * token is null.
     */
    private void reloadDoc() {
        if (RedirectProxy.redirect("lambda$reStart$14()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        getMuduDoc2(userInfo);
    }

    /**
     * Posts the start sequence so the blocking LiveApi calls in runLiveStart are not made on the
     * caller's thread.
     */
    private void liveStart2(final String sessionKey) {
        if (RedirectProxy.redirect("liveStart(java.lang.String)", new Object[]{sessionKey}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        HandlerUtils.getInstance().post(() -> runLiveStart(sessionKey));
    }

    /**
     * Skips the request until a channel id exists and projectId is non-zero, i.e. until initUser2
     * has filled channel. The reply is delivered to the listener through postMain.
     */
    private void muduAudienceCountOnline2(String channelId, long projectId) {
        if (RedirectProxy.redirect("muduAudienceCountOnline(java.lang.String,long)", new Object[]{channelId, new Long(projectId)}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (StringUtil2.isEmpty(channelId)) {
            return;
        }
        if (projectId == 0) {
            return;
        }

        liveApi.muduAudienceCount(channelId, projectId, new ResponseCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("LiveMessageManager$4(com.huawei.works.videolive.manager.LiveMessageManager)", new Object[]{LiveMessageManager.this}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$4$PatchRedirect).isSupport;
            }

            @Override
            public void onSuccess(RetrofitResponse response, Object result) {
                if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,java.lang.Object)", new Object[]{response, result}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$4$PatchRedirect).isSupport) {
                    return;
                }
                // The generic callback hands over an Object; the audience count is expected as an
                // Integer.
                onSuccessTyped(response, (Integer) result);
            }

            public void onSuccessTyped(RetrofitResponse<String> response, Integer count) {

                if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,java.lang.Integer)", new Object[]{response, count}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$4$PatchRedirect).isSupport) {
                    return;
                }

                if (messageListener == null) {
                    return;
                }
                HandlerUtils.getInstance().postMain(() -> {

                    RedirectProxy.Result countPatch = RedirectProxy.redirect("lambda$onSuccess$0(java.lang.Integer)", new Object[]{count}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$4$PatchRedirect);
                    if (countPatch.isSupport) {
                        return;
                    }

                    LogUtils2.info("muduAudienceCountOnline onSuccess==>" + count);
                    try {
                        // A null count is shown as 0, and exceptions thrown by the listener are
                        // logged instead of escaping the posted task.
                        messageListener.setAudienceCount(count != null ? count : 0);
                    } catch (Exception e) {
                        LogUtils2.error(e);
                    }
                });
            }

            @Override
            public void onFailure(BaseException exception) {
                if (RedirectProxy.redirect("onFailure(com.huawei.it.w3m.core.exception.BaseException)", new Object[]{exception}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$4$PatchRedirect).isSupport) {
                    return;
                }
                // Failures are only logged; the next presence tick asks again.
                LogUtils2.info("muduAudienceCountOnline onFailure==>" + exception.getMessage());
            }
        });
    }

    /**
     * Returns at once when already closed, so repeated calls are harmless. It shuts the heartbeat
     * executor down, which startHeartbeat2 later rebuilds, closes and drops the socket, and leaves
     * closed true until connectNats2 clears it, so late callbacks from this client are ignored.
     */
    private synchronized void closeConnect2() {
        if (RedirectProxy.redirect("closeConnect()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (closed) {
            return;
        }


        if (heartbeatExecutor != null)
            heartbeatExecutor.shutdownNow();
        if (heartbeatTask != null)
            heartbeatTask.cancel(true);

        if (socket != null) {
            LogUtils2.debug("closeConnect connection");
            try {
                // Any exception from close is logged and the reference is still cleared, so the
                // next connect starts from a null socket.
                socket.close();
            } catch (Exception e) {
                LogUtils2.warn("closeConnect connection.close():" + e.getMessage());
            }

            socket = null;
        }
        closed = true;
    }

    /**
     * Reports presence up to three times, stopping at the first reply that onLineOk2 accepts or as
     * soon as the network is unavailable. For example, a first reply with errcode 1001 while
     * online leads to a second call, and errcode 1000 there ends the loop after two calls. A
     * JSONException from an invalid reply propagates to run(), which logs it.
     */
    private void muduHttpOnline2(UserInfo userInfo, Channel channel) throws JSONException {
        if (RedirectProxy.redirect("muduHttpOnline(com.huawei.works.videolive.common.entity.UserInfo,com.huawei.works.videolive.common.entity.Channel)", new Object[]{userInfo, channel}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (userInfo == null) {
            return;
        }

        if (channel == null) {
            return;
        }

        int runCount = 3;
        boolean onlineOk = false;
        for (int i = 0; (!onlineOk) && (i < runCount); i++) {
            String onLine = liveApi.muduOnLine(userInfo, channel);
            onlineOk = onLineOk2(onLine);
            LogUtils2.info("mudu onLine run count==> " + i);
            if (onlineOk) {
                break;
            }
            if (NetworkUtils2.isNetworkUnavailable()) {
                break;
            }
        }
    }

    /**
     * Answers a server PING; called from onReceiveSocketMsg2.
     */
    private void commentHeartbeat2() {
        if (RedirectProxy.redirect("commentHeartbeat()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (socket != null) {
            socket.send("PONG \r\n");
            LogUtils2.info("WebSocketClient commentHeartbeat");
        }
    }

    /**
     * Owners and callers without userInfo or channel send nothing; otherwise the exit report is
     * posted to sendPageExit.
     */
    private void muduOnPageExit2() {
        if (RedirectProxy.redirect("muduOnPageExit()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        if (userInfo.isOwner()) {
            return;
        }
        if (channel == null) {
            return;
        }
        HandlerUtils.getInstance().post(this::sendPageExit);
    }

    /**
     * Called from MessageSocketClient.onError: it closes the socket and clears connecting so a
     * later connectNats2 can retry, then tells the listener through postMain.
     */
    final synchronized void natConnectError2() {
        if (RedirectProxy.redirect("natConnectError()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        closeConnect2();
        connecting = false;
        HandlerUtils.getInstance().postMain(() -> notifyConnectError());
    }

    /**
     * Config events carry document visibility and background. The posted task merges them with the
     * board URLs and the title, type, source and format cached by the last doc event, and stores
     * the background for later doc events when it runs. It always returns true, so config events
     * never fall through to comment parsing.
     */
    private boolean dealConfigEvent2(final JSONObject object) {
        RedirectProxy.Result result = RedirectProxy.redirect("dealConfigEvent(org.json.JSONObject)", new Object[]{object}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }

        final boolean isDocOpen = LiveJsonParser.isDocOpen(object);
        final String backgroundUrl = LiveJsonParser.getDocUrl(object);
        if (messageListener != null) {
            HandlerUtils.getInstance().postMain(() -> {
                if (RedirectProxy.redirect("lambda$dealConfigEvent$6(boolean,java.lang.String)", new Object[]{new Boolean(isDocOpen), backgroundUrl}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
                    return;
                }
                messageListener.setDocVisible(isDocOpen);
                AttachmentBean docInfo = new AttachmentBean();
                docInfo.socketUrl = boardSocketUrl;
                docInfo.requestUrl = boardRequestUrl;
                docInfo.backgroundUrl = backgroundUrl;
                docInfo.title = docTitle;
                docInfo.type = docType;
                docInfo.source = docSource;

                docBackgroundUrl = backgroundUrl;

                docInfo.format = docFormat;
                CloudLogger.info("LiveMsgManager-DocView", "dealConfigEvent:", "****");
                // The title argument is empty here; the cached title travels inside docInfo
                // instead.
                messageListener.onDocLoaded(isDocOpen, "", backgroundUrl, docInfo);
            });
        }

        return true;
    }

    /**
     * Parses a document attachment, fills in the board URLs and the cached background, and caches
     * its title, type, source and format for config events. The listener is notified even when
     * parsing yields null, and the event always counts as handled.
     */
    private boolean dealDocEvent2(JSONObject object) {
        RedirectProxy.Result result = RedirectProxy.redirect("dealDocEvent(org.json.JSONObject)", new Object[]{object}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }

        final AttachmentBean docInfo = LiveJsonParser.parseDoc(object);
        if (docInfo != null) {
            docInfo.socketUrl = boardSocketUrl;
            docInfo.requestUrl = boardRequestUrl;
            docInfo.backgroundUrl = docBackgroundUrl;

            docTitle = docInfo.title;
            docType = docInfo.type;
            docSource = docInfo.source;

            docFormat = docInfo.format;
        }

        if (messageListener != null) {
            CloudLogger.info("LiveMsgManager-DocView", "dealDocEvent:", "****");
            HandlerUtils.getInstance().postMain(() -> {
                if (RedirectProxy.redirect("lambda$dealDocEvent$7(com.huawei.works.videolive.common.entity.AttachmentBean)", new Object[]{docInfo}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
                    return;
                }
                messageListener.onDocAttachment(docInfo);
            });
        }
        return true;
    }

    /**
     * Accepts a presence reply only when its errcode is 1000. An empty reply gives false, a reply
     * without errcode gives optInt's 0 and so false, and text that is not JSON throws
     * JSONException.
     */
    private boolean onLineOk2(String onLine) throws JSONException {
        RedirectProxy.Result result = RedirectProxy.redirect("onLineOk(java.lang.String)", new Object[]{onLine}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }

        if (StringUtil2.isEmpty(onLine)) {
            return false;
        }

        JSONObject resultJson = new JSONObject(onLine);
        int errcode = resultJson.optInt("errcode");
        return errcode == 1000;
    }

    /**
     * Dispatches one JSON payload in order: live-status events (both "live_type" and "live"
     * present) go straight to the listener. Otherwise, unless the live type is 1, typed events are
     * tried next and anything they leave unhandled is parsed as a comment. On live type 1 only
     * status events get through.
     */
    private void dealMessage2(String data) {
        if (RedirectProxy.redirect("dealMessage(java.lang.String)", new Object[]{data}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        JSONObject object = null;
        try {
            object = new JSONObject(data);
        } catch (JSONException e) {
            LogUtils2.error(e);
        }
        if (object == null) {
            return;
        }

        if (object.has("live_type") && object.has("live")) {
            // optBoolean yields false when "live" is not a boolean or a "true"/"false" string.
            final boolean status = object.optBoolean("live");
            if (messageListener != null) {
                HandlerUtils.getInstance().postMain(() -> {
                    if (RedirectProxy.redirect("lambda$dealMessage$2(boolean)", new Object[]{new Boolean(status)}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
                        return;
                    }
                    messageListener.onLiveStatusChanged(status);
                });
            }
            return;
        }

        // Live type 1 gets no comment, notice or document handling from the socket.
        if(VideoConfig.getLiveType() != 1){
            if (dealMessageType2(object)) {
                return;
            }

            final MessageBean2 message = LiveJsonParser.parseMessage(data);
            if (message == null) {
                return;
            }

            if (messageListener != null) {
                HandlerUtils.getInstance().postMain(() -> onMessageReceived(message));
            }
        }
    }

    /**
     * Called from the socket's callback thread for each text frame. An "INFO " greeting triggers
     * CONNECT, the subscriptions and the PING task, in that order, so CONNECT precedes the SUB
     * lines. PING is answered with PONG and PONG is ignored. Anything else is treated as a message
     * whose JSON body may follow a header line.
     */
    final void onReceiveSocketMsg2(String message) {
        if (RedirectProxy.redirect("onReceiveSocketMsg(java.lang.String)", new Object[]{message}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        LogUtils2.info("WebSocketClient onMessage: " + message);
        if (StringUtil2.isEmpty(message)) {
            return;
        }
        if (message.startsWith("INFO ")) {
            openConnect2();
            subscribe2(isAudience, sessionKey);
            startHeartbeat2();
            return;
        }
        if (message.startsWith("PONG\r\n")) {
            // pong
            return;
        }
        if (message.startsWith("PING\r\n")) {
            commentHeartbeat2();
            return;
        }
        if (StringUtil2.isEmpty(message)) {
            LogUtils2.warn("WebSocketClient onMessage  message null");
            return;
        }
        // Drops everything before the first brace, so "MSG t 1 9\r\n{...}" becomes "{...}". An
        // index of 0 keeps the text as is, and -1 (no brace) also keeps it, leaving dealMessage2
        // to log the JSON parse error.
        int index = message.indexOf("{");
        if (index > 0) {
            message = message.substring(index);
        }
        CloudLogger.info("LiveMsgManager-DocView", "WebSocketClient onMessage:", message);
        dealMessage2(message);
    }

    /**
     * Returns true when the event was consumed, false to let dealMessage2 parse the payload as a
     * comment. Lowercase "type" covers announcements, doc and config events, and any other value
     * falls through. Without "type", anchors consume everything, so they never get comments this
     * way; otherwise only an uppercase "Type" of comments_config_update is consumed.
     */
    private boolean dealMessageType2(JSONObject object) {
        RedirectProxy.Result result = RedirectProxy.redirect("dealMessageType(org.json.JSONObject)", new Object[]{object}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }

        if (object.has("type")) {
            String type = object.optString("type");
            if ("announcement_update".equals(type)) {
                final LiveNotice notice = LiveJsonParser.parseNotice(object);
                if (messageListener != null) {
                    HandlerUtils.getInstance().postMain(() -> {
                        if (RedirectProxy.redirect("lambda$dealMessageType$4(com.huawei.works.videolive.common.entity.NoticeBean)", new Object[]{notice}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
                            return;
                        }
                        messageListener.onNotice(notice);
                    });
                }
            } else if ("doc".equals(type)) {
                return dealDocEvent2(object);
            } else if ("config".equals(type)) {
                return dealConfigEvent2(object);
            } else {
                return false;
            }
        } else {
            if (isAnchor) {
                return true;
            }
            String type = object.optString("Type");
            if ("comments_config_update".equals(type)) {
                // The parser writes the new switch into channel before the posted task reads
                // channel.open.
                LiveJsonParser.updateCommentsConfig(channel, object);
                HandlerUtils.getInstance().postMain(() -> {
                    if (RedirectProxy.redirect("lambda$dealMessageType$5()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
                        return;
                    }
                    messageListener.setCommentSwitch(channel.open);
                });
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Dereferences userInfo.userCode, so userInfo must be set. On live type 1 nothing is
     * requested. A null result leaves channel.open as it was, which matters because
     * sendChannelMessage2 gates comments on it.
     */
    private void getCommentSwitch2(UserInfo userInfo) {
        if (RedirectProxy.redirect("getCommentSwitch(com.huawei.works.videolive.common.entity.UserInfo)", new Object[]{userInfo}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (VideoConfig.getLiveType() != 1){
            liveApi.getCommentSwitch(userInfo.userCode, new ResponseCallback() {

                {
                    boolean isSupport = RedirectProxy.redirect("LiveMessageManager$5(com.huawei.works.videolive.manager.LiveMessageManager)", new Object[]{LiveMessageManager.this}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$5$PatchRedirect).isSupport;
                }

                @Override
                public void onSuccess(RetrofitResponse response, Object result) {
                    if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,java.lang.Object)", new Object[]{response, result}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$5$PatchRedirect).isSupport) {
                        return;
                    }
                    onSuccessTyped(response, (Boolean) result);
                }

                public void onSuccessTyped(RetrofitResponse response, Boolean open) {

                    if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,java.lang.Boolean)", new Object[]{response, open}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$5$PatchRedirect).isSupport) {
                        return;
                    }

                    LogUtils2.debug("getCommentSwitch onSuccess==>" + open);
                    if (open != null) {
                        // Written from the callback and read later by sendChannelMessage2, so
                        // comments are refused until a reply has set it to true.
                        channel.open = open;
                        if (messageListener != null) {
                            messageListener.setCommentSwitch(channel.open);
                        }
                    }
                }

                @Override
                public void onFailure(BaseException exception) {
                    if (RedirectProxy.redirect("onFailure(com.huawei.it.w3m.core.exception.BaseException)", new Object[]{exception}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$5$PatchRedirect).isSupport) {
                        return;
                    }
                    LogUtils2.warn("getCommentSwitch onFailure==>" + exception.getMessage());
                }
            });
        }
    }

    /**
     * Each connection gets a fresh MessageSocketClient bound to this manager, using the library's
     * RFC 6455 draft.
     */
    private WebSocketClient getConnection2(URI uri) {
        RedirectProxy.Result result = RedirectProxy.redirect("getConnection(java.net.URI)", new Object[]{uri}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect);
        if (result.isSupport) {
            return (WebSocketClient) result.result;
        }

        return new MessageSocketClient(this, uri, new Draft_6455());
    }

    /**
     * Sent as the first frame after INFO; the JSON carries the client options and the trailing
     * "\r\n" ends the command line.
     */
    private void openConnect2() {
        if (RedirectProxy.redirect("openConnect()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (socket != null) {
            LogUtils2.info("WebSocketClient openConnect: ");
            String connect = "CONNECT{\"lang\":\"node\",\"version\":\"0.6.8\",\"verbose\":false,\"pedantic\":false} \r\n";
            socket.send(connect);
        }
    }

    /**
     * Needs userInfo with a token. It reads the document config and fetches document details only
     * when "open" is true. It caches the background, and when details exist also their type,
     * source and format, then posts onDocLoaded. The background is cached even when the document
     * is closed, so later doc events reuse it.
     */
    private void getMuduDoc2(UserInfo info) {
        if (RedirectProxy.redirect("getMuduDoc(com.huawei.works.videolive.common.entity.UserInfo)", new Object[]{info}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        if (info == null) {
            return;
        }
        String guestToken = info.token;
        if (guestToken == null) {
            return;
        }

        JSONObject resultJson = liveApi.getDocConfig(info.channelId, guestToken);
        boolean open = resultJson.optBoolean("open");
        LogUtils2.debug("muduGetDocConfig doc open?==>" + open);
        final String docImageUrl = resultJson.optString("background");

        final AttachmentBean docInfo = (open ? liveApi.getDocInfo(info) : null);
        LogUtils2.debug("muduGetDocImageUrl default image url?==>" + StringUtil2.isEmpty(docImageUrl));
        docBackgroundUrl = docImageUrl;

        if (docInfo != null) {
            docInfo.requestUrl = boardRequestUrl;
            docInfo.socketUrl = boardSocketUrl;
            docInfo.backgroundUrl = docImageUrl;
            docType = docInfo.type;
            docSource = docInfo.source;
            docFormat = docInfo.format;
        }

        // With no document the cached title becomes "", so a later config event does not show a
        // stale title.
        final String title = docTitle = (docInfo == null ? "" : docInfo.title);

        if (messageListener != null) {
            final boolean isDocOpen = open;
            CloudLogger.info("LiveMsgManager-DocView", "getMuduDoc:", "****");
            HandlerUtils.getInstance().postMain(() -> {
                if (RedirectProxy.redirect("lambda$getMuduDoc$12(boolean,java.lang.String,java.lang.String,com.huawei.works.videolive.common.entity.AttachmentBean)", new Object[]{new Boolean(isDocOpen), title, docImageUrl, docInfo}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
                    return;
                }
                messageListener.onDocLoaded(isDocOpen, title, docImageUrl, docInfo);
            });
        }
    }

    /**
     * Needs a token. The nickname is nickName for anonymous users, otherwise the user code plus "
     * " and the suffix when nicknames are not shown, so code "u1" and suffix "s" give "u1 s".
     * Reply code 1000 reports success to the listener, 2757 shows the sensitive-comment tip, and
     * any other code or a transport failure shows an empty tip.
     */
    private void postComment2(final String content, final UserInfo userInfo) {
        if (RedirectProxy.redirect("postComment(java.lang.String,com.huawei.works.videolive.common.entity.UserInfo)", new Object[]{content, userInfo}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        if (userInfo == null || StringUtil2.isEmpty(userInfo.token)) {
            LogUtils2.warn("postComment token empty");
            return;
        }
        String nickName = "";
        if (userInfo.anonymous) {
            nickName = userInfo.nickName;
        } else {
            nickName = userInfo.getUserCode();
            if (!VideoConfig.isNickNameShown()) {
                nickName += " " + userInfo.nickSuffix;
            }
        }
        JSONObject params = LiveJsonParser.buildCommentParams(userInfo.channelId, content, nickName, userInfo.getAvatar());
        // A null params object is only left out of the log; it is still passed to postComment.
        if (params != null) {
            LogUtils2.info("postComment jsonParams==>" + params.toString());
        }
        liveApi.postComment(userInfo.token, params, userInfo.isOwner(), new ResponseCallback() {

            {
                boolean isSupport = RedirectProxy.redirect("LiveMessageManager$1(com.huawei.works.videolive.manager.LiveMessageManager)", new Object[]{LiveMessageManager.this}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$1$PatchRedirect).isSupport;
            }

            @Override
            public void onSuccess(RetrofitResponse response, Object result) {
                if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,java.lang.Object)", new Object[]{response, result}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$1$PatchRedirect).isSupport) {
                    return;
                }
                onSuccessTyped(response, (String) result);
            }

            public void onSuccessTyped(RetrofitResponse<String> response, String data) {

                if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,java.lang.String)", new Object[]{response, data}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$1$PatchRedirect).isSupport) {
                    return;
                }

                if (messageListener == null) {
                    return;
                }
                LogUtils2.info("postComment result==>" + data);
                int errcode = LiveJsonParser.parseCommentResult(data);
                if (errcode == 1000) {
                    // A null bean with true tells the listener its own comment was accepted.
                    messageListener.onCommentPosted(null, true);
                } else if (errcode == 2757) {
                    messageListener.showTip(ResourceUtils.getString(R.string.live_tip_comment_failed_sensitive));
                } else {
                    messageListener.showTip("");
                }
            }

            @Override
            public void onFailure(BaseException exception) {
                if (RedirectProxy.redirect("onFailure(com.huawei.it.w3m.core.exception.BaseException)", new Object[]{exception}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$1$PatchRedirect).isSupport) {
                    return;
                }
                LogUtils2.info("postComment onFailure==>" + exception.getMessage());
                if (messageListener != null) {
                    messageListener.showTip("");
                }
            }
        });
    }

    /**
     * Shared resume path. It reconnects first with a fresh retry budget. A pause longer than
     * reconnectTimeout posts restartSession; otherwise non-owners refetch switch, notices and
     * (except on live type 1) the document, and presence restarts. For example, pageExitTime
     * 100000 and now 190000 give 90000 > 60000, so the full restart runs. With pageExitTime 0 the
     * light path always runs.
     */
    private void reStart2() {
        if (RedirectProxy.redirect("reStart()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        reconnectNats2();

        long span = System.currentTimeMillis() - pageExitTime;
        if (pageExitTime > 0 && span > reconnectTimeout) {
            HandlerUtils.getInstance().post(this::restartSession);
        } else {
            if (!userInfo.isOwner()) {
                getCommentSwitch2(userInfo);
                getNoticeHistory2();
                if (VideoConfig.getLiveType() != 1){
                    HandlerUtils.getInstance().post(this::reloadDoc);
                }
            }
            // Needed because onStopLive2 shut the presence executor down.
            startMuduOnLine2();
        }

        // Clearing the pause marker means onResumeLive2 will not restart again until another
        // onStopLive2 records a new pause.
        pageExitTime = 0;
        lastRunTime = 0;
    }

    /**
     * Requests the playback address once a token and session key exist. An empty channel list
     * reports null to the listener, and a failure reports a LiveAddress with code 500, so the
     * listener always gets an answer. On success the elapsed time is logged, e.g. start 1000 ms
     * and end 1250 ms log "250".
     */
    private void getMuduUrlLogic2() {
        if (RedirectProxy.redirect("getMuduUrlLogic()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        CloudLogger.info("MUDU_HWCloud", "getMuduLiveUrl==getMuduUrlLogic=", "YuanMuDuLogic");
        if (StringUtil2.isEmpty(guestToken)) {
            return;
        }
        if (StringUtil2.isEmpty(sessionKey)) {
            return;
        }
        final long startTime = System.currentTimeMillis();
        liveApi.getLiveAddress(sessionKey, guestToken, true, new ResponseCallback() {

            {
                boolean isSupport = RedirectProxy.redirect("LiveMessageManager$3(com.huawei.works.videolive.manager.LiveMessageManager,long)", new Object[]{LiveMessageManager.this, new Long(startTime)}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$3$PatchRedirect).isSupport;
            }

            @Override
            public void onSuccess(RetrofitResponse response, Object result) {
                if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,java.lang.Object)", new Object[]{response, result}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$3$PatchRedirect).isSupport) {
                    return;
                }
                onSuccessTyped(response, (LiveAddress) result);
            }

            public void onSuccessTyped(RetrofitResponse<String> response, LiveAddress address) {

                if (RedirectProxy.redirect("onSuccess(com.huawei.it.w3m.core.http.RetrofitResponse,com.huawei.works.videolive.common.entity.LiveAddress)", new Object[]{response, address}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$3$PatchRedirect).isSupport) {
                    return;
                }

                CloudLogger.info(LOG_TAG, "ParseReferer=header=", response.getHeaders().toString());
                if (address == null || address.channels == null || address.channels.isEmpty()) {
                    CloudLogger.warn("MUDU_HWCloud", "MuduUrlLogic", "=result is empty=");
                    if (messageListener != null) {
                        messageListener.onLiveAddress(null);
                    }
                    return;
                }
                if (messageListener != null) {
                    messageListener.onLiveAddress(address);
                }

                long endTime = System.currentTimeMillis();
                CloudLogger.info("MUDU_HWCloud", "startLive time getMuduLiveUrl:", (endTime - startTime) + "");
            }

            @Override
            public void onFailure(BaseException exception) {
                if (RedirectProxy.redirect("onFailure(com.huawei.it.w3m.core.exception.BaseException)", new Object[]{exception}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$3$PatchRedirect).isSupport) {
                    return;
                }
                CloudLogger.warn("MUDU_HWCloud", "getMuduLiveUrl onFailure==>", exception.getMessage());
                LiveAddress errorAddress = new LiveAddress();
                errorAddress.code = 500L;
                if (messageListener != null) {
                    messageListener.onLiveAddress(errorAddress);
                }
            }
        });
    }

    /**
     * Starts a fresh retry budget before connecting, for resume paths rather than error retries.
     */
    private synchronized void reconnectNats2() {
        if (RedirectProxy.redirect("reconnectNats()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        retryCount = 0;
        connectNats2();
    }

    /**
     * Skipped while a socket exists, so existing URLs are not refetched mid-connection. A missing
     * "board_rw_domain" leaves just the "/board/api/get-board?id=" suffix, and a missing "ws_url"
     * leaves socketUrl empty, which stops connectNats2. A null config or bad JSON leaves the
     * previous values.
     */
    private void getNatsConnectConfig2() {
        if (RedirectProxy.redirect("getNatsConnectConfig()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        if (socket != null) {
            return;
        }

        String config = liveApi.getNatsConfig();
        if (config != null) {
            try {
                JSONObject object = new JSONObject(config);
                natsAddress = object.optString("natsaddr");
                boardRequestUrl = object.optString("board_rw_domain") + "/board/api/get-board?id=";
                boardSocketUrl = object.optString("ws_url");
                socketUrl = boardSocketUrl;
            } catch (JSONException e) {
                LogUtils2.error(e);
            }
        }
    }

    /**
     * Run by SocketHeartbeat every 30 seconds; skipped while no socket exists.
     */
    private void sendPingHeartbeat() {
        if (RedirectProxy.redirect("sendHeartbeat()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        if (socket != null) {
            socket.send("PING \r\n");
        }
    }

    /**
     * The flags are stored even when an initialisation is already queued, and initInBackground
     * reads isAnchor when it runs. When a token already exists, non-anchors get onInitDone at
     * once. Otherwise the guard is set before posting, so further calls return until initUser2
     * clears it.
     */
    public void init4(final boolean isAnchor, final boolean isAudience, final String sessionKey) {
        if (RedirectProxy.redirect("init(boolean,boolean,java.lang.String)", new Object[]{new Boolean(isAnchor), new Boolean(isAudience), sessionKey}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        this.sessionKey = sessionKey;
        this.isAnchor = isAnchor;
        this.isAudience = isAudience;
        if (initPending) {
            return;
        }
        if (!StringUtil2.isEmpty(guestToken)) {
            if (!isAnchor && messageListener != null) {
                messageListener.onInitDone();
            }
            return;
        }

        initPending = true;

        HandlerUtils.getInstance().post(() -> initInBackground(sessionKey));
    }

    /**
     * The first listener wins; later calls are ignored, and the listener cannot be cleared.
     */
    public void setMessageListener2(MessageListener listener) {
        if (RedirectProxy.redirect("setMessageListener(com.huawei.works.videolive.manager.MessageListener)", new Object[]{listener}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (messageListener != null) {
            return;
        }
        messageListener = listener;
    }

    /**
     * Joining always treats the caller as a non-anchor. userInfo must not be null. If init4 has
     * already produced a token, the ids are copied in now; otherwise runLiveStart obtains them.
     */
    public void joinChannel2(UserInfo userInfo) {
        if (RedirectProxy.redirect("joinChannel(com.huawei.works.videolive.common.entity.UserInfo)", new Object[]{userInfo}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        isAnchor = false;

        this.userInfo = userInfo;
        channel.channelId = userInfo.channelId;

        if (!StringUtil2.isEmpty(guestToken)) {
            this.userInfo.token = guestToken;
            this.userInfo.setUserId(userId);

            channel.guestToken = guestToken;
            channel.mediaCenterId = mediaCenterId;
            channel.projectId = projectId;
        }

        liveStart2(this.userInfo.channelId);
    }

    public void setSocketByLiveType2(boolean socketEnabled) {
        if (RedirectProxy.redirect("setSocketByLiveType(boolean)", new Object[]{new Boolean(socketEnabled)}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        this.socketEnabled = socketEnabled;
    }

    /**
     * Only anchors reconnect and reload the newest announcement here; onResumeLive2 sends anchors
     * this way.
     */
    public void subScribeReStart2() {
        if (RedirectProxy.redirect("subScribeReStart()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (isAnchor) {
            reconnectNats2();
            getNoticeHistory2();
        }
    }

    /**
     * Called after a connection was lost. Offline calls do not use up a retry. Each other call
     * raises the count first, so from 0 the calls with counts 1 to 4 may connect and the fifth is
     * refused by connectNats2 until a reset.
     */
    public synchronized void abortedReconnectNats() {
        if (RedirectProxy.redirect("abortedRconnectNats()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (NetworkUtils2.isNetworkUnavailable()) {//当前网络不可用
            return;
        }
        retryCount++;
        connectNats2();
    }

    /**
     * The anchor and audience restart methods differ only in logging. stopped is cleared after
     * reStart2 so later stop and resume events are handled again.
     */
    public void anchorReStart2() {
        if (RedirectProxy.redirect("anchorReStart()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        if (channel == null) {
            return;
        }
        reStart2();
        stopped = false;
    }

    public void audienceReStart2() {
        if (RedirectProxy.redirect("audienceReStart()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        if (channel == null) {
            return;
        }

        LogUtils2.info("audienceReStart==>");
        reStart2();
        stopped = false;
    }

    /**
     * Checks in order: network, URL, an attempt already running, an open socket, and the retry
     * budget. It then marks connecting, closes any old client (setting closed so its late
     * callbacks are ignored), creates the new client and clears closed before connect. connect
     * returns at once, and MessageSocketClient's callbacks later clear connecting.
     */
    public synchronized void connectNats2() {
        if (RedirectProxy.redirect("connectNats()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (NetworkUtils2.isNetworkUnavailable()) { // 当前网络不可用
            LogUtils2.debug("connectWebSocket isNotNet==>");
            return;
        }

        if (StringUtil2.isEmpty(socketUrl)) {
            return;
        }

        if (connecting) {
            LogUtils2.debug("connecting return==>");
            return;
        }

        if (socket != null && socket.isOpen()) {
            return;
        }

        if (retryCount > 4) {
            return;
        }
        LogUtils2.debug("connectWebSocket==>");

        LogUtils2.info("natsConnect==>" + socketUrl);
        connecting = true;
        closeConnect2();

        URI uri = URI.create(socketUrl);
        if (uri == null) {
            return;
        }

        // Must be cleared before connect, or MessageSocketClient would drop this client's open and
        // message callbacks.
        closed = false;
        socket = getConnection2(uri);
        socket.connect();
    }

    /**
     * Stops presence, closes the socket and, for non-owners, posts the page-exit report.
     * pageExitTime -1 keeps onResumeLive2 from restarting (it needs a value of at least 1), and
     * onStopLive2 no longer overwrites it because it only records when the value is 0.
     */
    public void onDestroy2() {
        if (RedirectProxy.redirect("onDestroy()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (startExecutor != null) {
            startExecutor.shutdownNow();
        }
        if (startTask != null) {
            startTask.cancel(true);
        }

        closeConnect2();

        muduOnPageExit2();
        pageExitTime = -1;
    }

    /**
     * Does nothing while stopped. Anchors go through subScribeReStart2. Others need userInfo,
     * channel and a network, and restart only when onStopLive2 recorded a pause since the last
     * restart.
     */
    public void onResumeLive2() {
        if (RedirectProxy.redirect("onResumeLive()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        if (stopped) {
            return;
        }
        if (isAnchor) {
            subScribeReStart2();
            return;
        }
        if (userInfo == null) {
            return;
        }
        if (channel == null) {
            return;
        }

        if (NetworkUtils2.isNetworkUnavailable()) {
            return;
        }

        LogUtils2.info("onResumeLive==>");
        // Catches both 0 (never paused) and -1 (destroyed).
        if (pageExitTime < 1) {
            return;
        }

        reStart2();
    }

    /**
     * One presence tick. Non-owners report online with up to three attempts, and every client
     * refreshes the audience count. The catch matters: an exception escaping a scheduleAtFixedRate
     * task would cancel all later runs, so a null userInfo or a bad reply only logs an error.
     */
    @Override
    public void run() {
        if (RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        try {
            long now = System.currentTimeMillis();
            if (lastRunTime != 0) {
                LogUtils2.info("mudu onLine run spaceTime==>" + (now - lastRunTime));
            }
            lastRunTime = now;
            if (!userInfo.isOwner()) {
                muduHttpOnline2(userInfo, channel);
            }
            muduAudienceCountOnline2(userInfo.channelId, channel.projectId);
        } catch (Exception e) {
            LogUtils2.error(e);
        }
    }

    /**
     * Does nothing while stopped. Anchors just close the socket. Others keep the socket open,
     * record when the pause began and stop the presence loop, which reStart2 starts again.
     */
    public void onStopLive2() {
        if (RedirectProxy.redirect("onStopLive()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (stopped) {
            return;
        }
        if (isAnchor) {
            closeConnect2();
            return;
        }

        // Only the first stop since the last restart is recorded, so repeated stops do not shorten
        // the measured pause.
        if (pageExitTime == 0) {
            pageExitTime = System.currentTimeMillis();
        }

        if (startExecutor != null) {
            startExecutor.shutdownNow();
        }
        if (startTask != null) {
            startTask.cancel(true);
        }
    }

    /**
     * Synchronous, so it must not block the caller's UI thread. It returns null when no token
     * exists yet or the URL is empty.
     */
    public ListMap<String, Channel> getMuduLiveUrl3(String url, String channelCode) {
        RedirectProxy.Result result = RedirectProxy.redirect("getMuduLiveUrl(java.lang.String,java.lang.String)", new Object[]{url, channelCode}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect);
        if (result.isSupport) {
            return (ListMap) result.result;
        }

        CloudLogger.info("HWCloud", "LiveMessageManager=getMuduLiveUrl", "requestUrl=>" + url);
        if (StringUtil2.isEmpty(guestToken)) {
            return null;
        }
        if (StringUtil2.isEmpty(url)) {
            return null;
        }


        CloudLogger.info("HWCloud", "LiveMessageManager=getMuduLiveUrl", "=Do=>");
        // 执行请求操作
        return LiveApi.getInstance().fetchLiveUrls(url, channelCode, guestToken);
    }

    public void pullException2() {
        if (RedirectProxy.redirect("pullException()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        // onStopLive2 must run before stopped is set, because it returns early when stopped is
        // already true.
        onStopLive2();
        stopped = true;
    }

    /**
     * When the current live detail has a stream URL and the parser's cloud check passes, the
     * address comes from the detail's pull-stream JSON. Otherwise it is requested through
     * getMuduUrlLogic2. In the first case an empty pull-stream string calls nothing, neither the
     * listener nor the fallback.
     */
    public void getMuduLiveUrl2() {
        if (RedirectProxy.redirect("getMuduLiveUrl()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        LiveDetail detail = LiveJsonParser.getCurrentLiveDetail();
        if (detail != null) {
            if (!StringUtil2.isEmpty(detail.getStreamUrl())) {
                CloudLogger.info("HWCloud", "getMuduLiveUrl=StreamUrl=", detail.getStreamUrl() + "");
                CloudLogger.info("HWCloud", "getMuduLiveUrl=isHuaWeiCloud=", LiveJsonParser.isHuaWeiCloud(detail) + "");
                CloudLogger.info("HWCloud", "getMuduLiveUrl=NewLiveType==", detail.getNewLiveType() + "");
                if (LiveJsonParser.isHuaWeiCloud(detail)) {

                    CloudLogger.info("HWCloud", "getMuduLiveUrl=", "DoHW_URL==LOGIC");
                    final String streams = detail.getPullStreams();
                    if (!StringUtil2.isEmpty(streams)) {
                        try {
                            JSONObject object = new JSONObject(streams);
                            int errcode = object.optInt("errcode");
                            String msg = object.optString("msg");
                            // errcode 1000 builds an "flv" address from the parsed resolutions and
                            // "defaultResolution"; any other code shows the reply's msg as a
                            // toast, and the listener is not called.
                            if (errcode == 1000) {
                                //  成功
                                LiveAddress address = LiveJsonParser.buildLiveAddress("flv", true, LiveJsonParser.parseResolutions(object, object.optString("defaultResolution")));
                                if (messageListener != null) {
                                    messageListener.onLiveAddress(address);
                                }
                            } else {
                                Context context = CoreApi.getInstance().getApplicationContext();
                                CustomToast.makeToast(context, msg, Prompt.NORMAL).show();
                            }
                        } catch (JSONException e) {
                            CloudLogger.warn("HWCloud", "detail=MuDuLive=error=>", e.getMessage());
                        }
                    }
                } else {
                    getMuduUrlLogic2();
                }
            } else {
                getMuduUrlLogic2();
            }
        } else {
            getMuduUrlLogic2();
        }
    }

    /**
     * On live type 1 comments are ignored. Otherwise they are posted only when channel.open is
     * true, as set by the comment switch fetch or a config event; if not, the listener shows the
     * channel-not-open tip.
     */
    public void sendChannelMessage2(final UserInfo user, final String message) {
        if (RedirectProxy.redirect("sendChannelMessage(com.huawei.works.videolive.common.entity.UserInfo,java.lang.String)", new Object[]{user, message}, this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }
        if (VideoConfig.getLiveType() != 1) {
            if (channel != null && channel.open) {
                postComment2(message, user);
            } else {
                if (messageListener != null) {
                    String tip = ResourceUtils.getString(R.string.live_tip_comment_channel_not_open);
                    messageListener.showTip(tip);
                }
            }
        }
    }

    /**
     * Needs both session key and token, so calls before initUser2 do nothing; the list is fetched
     * by a posted task.
     */
    public void getNoticeHistory2() {
        if (RedirectProxy.redirect("getNoticeHistory()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        if (StringUtil2.isEmpty(sessionKey) || StringUtil2.isEmpty(guestToken)) {
            return;
        }
        HandlerUtils.getInstance().post(this::fetchNoticeHistory);
    }

    /**
     * Only the last notice in the returned list is delivered, e.g. index 2 of three entries. An
     * empty or null list delivers nothing.
     */
    private void fetchNoticeHistory() {
        if (RedirectProxy.redirect("lambda$getNoticeHistory$9()", new Object[0], this, RedirectController.com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect).isSupport) {
            return;
        }

        List<LiveNotice> list = liveApi.getNoticeList(sessionKey, guestToken);
        if (list == null) {
            return;
        }
        int size = list.size();
        if (size > 0) {
            size--;
            final LiveNotice notice = list.get(size);
            HandlerUtils.getInstance().postMain(() -> getNoticeHistoryHelper(notice));
        }
    }
}
