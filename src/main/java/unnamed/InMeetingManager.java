/*
 * Keeps one shared meeting session for the app: the current conference, its controller and its
 * audio, video and share operators, plus the registered meeting view that supplies the dialog
 * manager and error handler. handleIntent is the entry point: it reads launch extras, resolves a
 * ConferenceService, then either joins through joinConference or queryConferenceByCode, both of
 * which call initConference and then joinConferenceWith, or resumes the view through
 * resumeFromFloatView. Most public methods forward to the controller or an operator, log the SDK
 * result, toast on a nonzero code and return a fallback code when the target is not set. State is
 * shared with the ConfState and ConferenceDataManager singletons. exitConf(true, ...) tears the
 * session down and reset() drops the per-meeting references, so initConference must run again
 * before operator-backed calls are made.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.huawei.cloudservice.mediasdk.MediaServiceFactory;
import com.huawei.cloudservice.mediasdk.capability.api.MediaAudioOperator;
import com.huawei.cloudservice.mediasdk.capability.api.MediaShareOperator;
import com.huawei.cloudservice.mediasdk.capability.api.MediaVideoOperator;
import com.huawei.cloudservice.mediasdk.capability.entry.HwBeautyOptions;
import com.huawei.cloudservice.mediasdk.capability.entry.HwBgBlurOptions;
import com.huawei.cloudservice.mediasdk.capability.entry.HwVideoCanvas;
import com.huawei.cloudservice.mediasdk.capability.entry.HwVideoEncoderConfig;
import com.huawei.cloudservice.mediasdk.capability.entry.LiveCdnViewParam;
import com.huawei.cloudservice.mediasdk.common.Logger;
import com.huawei.cloudservice.mediasdk.common.entry.JoinOption;
import com.huawei.cloudservice.mediasdk.common.internal.AbstractWsChannel;
import com.huawei.cloudservice.mediasdk.common.util.MediaUtil;
import com.huawei.cloudservice.mediasdk.common.util.UiExec;
import com.huawei.cloudservice.mediasdk.conference.api.ConfController;
import com.huawei.cloudservice.mediasdk.conference.api.Conference;
import com.huawei.cloudservice.mediasdk.conference.bean.ConferenceInfo;
import com.huawei.cloudservice.mediasdk.conference.bean.manage.ConfProfileInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConferenceStateInfo;
import com.huawei.cloudservice.mediasdk.conference.internal.listener.IConferenceCallback;
import com.huawei.cloudservice.mediasdk.service.ConferenceService;
import com.huawei.cloudservice.mediasdk.service.PreviewService;
import com.huawei.cloudservice.mediaserviceui.R;
import com.huawei.hwmconf.presentation.view.activity.InMeetingBaseActivity;
import com.huawei.cloudservice.mediaserviceui.conference.bean.AudioQuality;
import com.huawei.cloudservice.mediaserviceui.conference.bean.VideoQuality;
import com.huawei.cloudservice.mediaserviceui.conference.dialog.ConfDialogManager;
import com.huawei.cloudservice.mediaserviceui.conference.optioncmd.AttendeeOptions;
import com.huawei.cloudservice.mediaserviceui.conference.optioncmd.OptionCommand;
import com.huawei.cloudservice.mediaserviceui.conference.optioncmd.OptionCommandFactory;
import com.huawei.cloudservice.mediaserviceui.conference.service.WhiteboardService;
import com.huawei.cloudservice.mediaserviceui.conference.view.ConfPanelView;
import com.huawei.cloudservice.mediaserviceui.handle.ConferenceJoinManager;
import com.huawei.cloudservice.mediaserviceui.handle.MeetingTracker;
import com.huawei.cloudservice.mediaserviceui.receiver.HeadsetListener;
import com.huawei.cloudservice.mediaserviceui.receiver.HeadsetReceiver;
import com.huawei.cloudservice.mediaserviceui.receiver.MeetingReceiver;
import com.huawei.cloudservice.mediaserviceui.utils.CallerTracer;
import com.huawei.conference.LogUI;
import com.huawei.cloudservice.mediaserviceui.utils.PrefUtil;
import com.huawei.cloudservice.mediaserviceui.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 会议室管理器
 */
public class InMeetingManager {
    /**
     * Log tag for every Logger call here except the CDN push messages, which use CDN_TAG so they
     * can be filtered on their own.
     */
    private static final String TAG = "pj";

    private static final String CDN_TAG = "InMeetingMediatorImpl::CdnPush";

    /**
     * Created eagerly when the class loads and reused for every meeting, which is why exitConf has
     * to clear the per-meeting fields through reset() instead of discarding the object.
     */
    private static final InMeetingManager INSTANCE = new InMeetingManager();

    /**
     * Assigned by initConference and by resumeFromFloatView; reset() does not clear it, so after
     * an exit it still refers to the last conference until a new one is set.
     */
    private Conference conference;

    /**
     * Written only by handleIntent, first from the media service factory by service id and
     * otherwise from the join manager's service.
     */
    private ConferenceService conferenceService;

    // 会议室界面
    private InMeetingView2 inMeetingView;

    // 会议室控制器
    private ConfController confController;

    // 音频控制器
    private MediaAudioOperator audioOperator;

    // 视频控制器
    private MediaVideoOperator videoOperator;

    // 共享控制器
    private MediaShareOperator shareOperator;

    // 摄像头是否可用，默认开启
    private boolean cameraEnabled = true;

    // 麦克风是否可用，默认开启
    private boolean micEnabled = true;

    /**
     * Set to true on the first exitConf(true, ...) so that repeated exit calls return early; only
     * handleIntent sets it back to false, which re-arms exit for the next meeting.
     */
    private boolean leaving = Boolean.FALSE;

    /**
     * Comes from the registered view through registerInMeetingView and is cleared by reset(). The
     * join and query paths call getErrorHandler() directly, so a view must have registered before
     * they run.
     */
    private ConferenceErrorHandler errorHandler;

    // 是否前置摄像头
    private boolean frontCamera;

    /**
     * Also supplied by the registered view; handleIntent and resumeFromFloatView call methods on
     * it directly, so those paths depend on a view being registered first.
     */
    private ConfDialogManager dialogManager;

    /**
     * Lazy cache used only by getOrCreateLocalCanvas; createLocalCanvas and getLocalVideoCanvas
     * build a new canvas on each call and never store it here.
     */
    private HwVideoCanvas localCanvas;

    /**
     * A single JoinOption shared by every join path. Because it is final and never rebuilt, a
     * setting made by one join (stream mode, removed encoder entries, front camera) stays in place
     * for later joins unless that path sets it again.
     */
    private final JoinOption joinOption = new JoinOption();

    /**
     * These four are created lazily. initListeners builds the two listeners, and initConference
     * builds the two receivers only when they are null, which stops re-initialisation from
     * registering twice. reset() and releaseReceivers set them back to null.
     */
    private ConferenceMessageListener conferenceListener = null;
    private ConfMediaListener mediaListener = null;
    private MeetingReceiver meetingReceiver = null;
    private HeadsetReceiver headsetReceiver;

    private ConfPanelView panelView;


    /**
     * Taken from the launch intent in handleIntent. conferenceCode is null whenever the extra is
     * missing or empty, and conferenceId is the key used to look up the cached nickname when
     * joining.
     */
    private String conferenceId;
    private String conferenceCode;
    private String serviceId;

    private VideoQuality videoQuality;

    /**
     * Per-user quality maps keyed by string. initConference replaces them with new concurrent
     * maps, and reset() only empties them, so callers holding the old references see empty maps.
     */
    private Map<String, AudioQuality> audioQualities;
    private Map<String, VideoQuality> videoQualities;
    private AudioQuality audioQuality;

    /**
     * Built by OptionCommandFactory in initConference; performOptionWith reads it directly, so
     * options can only be run once a conference has been initialised.
     */
    private Map<AttendeeOptions, OptionCommand> optionCommands;

    // 上次播放进会音的时间戳
    private long lastEffectTime = 0L;

    // 进会音效id
    private int enterEffectId = -1;

    /**
     * Created once by initListeners and handed to MeetingReceiver when it registers; reset()
     * clears it so the next meeting gets a fresh holder.
     */
    private ConfStateHolder stateHolder = null;

    public static InMeetingManager getInstance() {
        return INSTANCE;
    }

    public void setDialogManager(ConfDialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    public void setErrorHandler(ConferenceErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public ConfStateHolder getStateHolder() {
        return stateHolder;
    }

    /**
     * Token refresh only happens when the conference object is also an AbstractWsChannel; any
     * other conference type, or no conference at all, makes this a no-op.
     */
    public void refreshToken() {
        if (conference instanceof AbstractWsChannel) {
            final AbstractWsChannel webChannel = ((AbstractWsChannel) conference);
            webChannel.handleRefreshToken(null);
        }
    }

    /**
     * Delegates to createRendererCanvas, which registers the new canvas in ConferenceDataManager
     * under the given id.
     */
    public HwVideoCanvas createRemoteCanvas(String chairmanUserCode) {
        return createRendererCanvas(chairmanUserCode, 2);
    }

    public void setAudioQuality(AudioQuality audioQuality) {
        this.audioQuality = audioQuality;
    }

    public void setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
    }

    /**
     * Returns null when no share operator is set, so callers have to check the result.
     */
    public HwVideoCanvas createDefaultShareCanvas(String combinedId) {
        return createShareCanvas(combinedId, 2);
    }

    /**
     * The first call creates the local renderer view and keeps it, and later calls return the same
     * canvas until releaseLocalCanvas drops it. videoOperator must already be set by
     * initConference.
     */
    public HwVideoCanvas getOrCreateLocalCanvas() {
        if (localCanvas == null) {
            SurfaceView localRendererView = videoOperator.createLocalRendererView();
            localCanvas = new HwVideoCanvas(localRendererView, 1, 0);
        }
        return localCanvas;
    }

    public Conference getConference() {
        return conference;
    }

    public Map<String, AudioQuality> getAudioQualities() {
        return audioQualities;
    }

    public Map<String, VideoQuality> getVideoQualities() {
        return videoQualities;
    }

    /**
     * When no view is registered the layout mode falls back to 2.
     */
    public int getLayoutMode() {
        if (inMeetingView != null) {
            return inMeetingView.getLayoutMode();
        }
        return 2;
    }

    /**
     * Returns the operator's result code, or -1 when initConference has not supplied a video
     * operator.
     */
    public int enableLocalVideo(boolean enabled) {
        if (videoOperator != null) {
            int enableLocalVideo = videoOperator.enableLocalVideo(enabled);

            Logger.i(TAG, "enableLocalVideo result=" + enableLocalVideo);
            return enableLocalVideo;
        }
        return -1;
    }

    /**
     * While a join is still pending in a webinar where the local user is audience, the request is
     * refused with -1 and never reaches the video operator. Otherwise the operator's code is
     * returned, or -1 when there is no operator.
     */
    public int muteLocalVideo(boolean mute, boolean open) {
        if (ConfState.getInstance().isJoinPending()) {
            if (ConferenceDataManager.getInstance().isWebinarConference() && ConferenceDataManager.getInstance()
                    .isAudience()) {
                return -1;
            }
        }
        if (videoOperator != null) {
            int muteLocalVideoStream = videoOperator.muteLocalVideoStream(mute);
            Logger.i(TAG, "muteLocalVideoStream result=" + muteLocalVideoStream);
            return muteLocalVideoStream;
        }
        return -1;
    }

    /**
     * A null conference returns at once and leaves any previous controller and operators in place.
     * Listeners are prepared first so that the objects registered at the end already exist, and
     * the quality maps and option commands are rebuilt on every call.
     */
    public void initConference(final Conference conference) {
        if (conference == null) {
            Logger.e(TAG, "conference is null");
            return;
        }
        initListeners();
        audioQualities = new ConcurrentHashMap<>(16);
        videoQualities = new ConcurrentHashMap<>(16);
        audioQuality = new AudioQuality();
        videoQuality = new VideoQuality();
        optionCommands = OptionCommandFactory.createCommands();
        this.conference = conference;
        confController = conference.getConfController();
        audioOperator = conference.getAudioOperator();
        videoOperator = conference.getVideoOperator();
        shareOperator = conference.getShareOperator();


        // The receiver is registered only when none exists, so a second initConference in the same
        // meeting does not register it twice; it is given the state holder that initListeners has
        // just created.
        if (null == meetingReceiver) {
            meetingReceiver = new MeetingReceiver();
            meetingReceiver.register(getAppContext(), stateHolder);
        }

        if (null == headsetReceiver) {
            headsetReceiver = new HeadsetReceiver();
            headsetReceiver.register(getContext2(), new HeadsetListener());
        }

        // Listeners are attached last, after the controller and operators are captured, so
        // callbacks that arrive afterwards can use them.
        conference.registerListener(conferenceListener);
        conference.registerMediaListener(mediaListener);

        Logger.i(TAG, "conference registerListener");
    }

    /**
     * An existing conference listener is kept and only told to refresh its error handler, so a
     * newly registered view's handler reaches it without replacing the listener. The media
     * listener and state holder are created only when missing.
     */
    private void initListeners() {
        if (conferenceListener != null) {
            conferenceListener.refreshErrorHandler();
        } else {
            conferenceListener = new ConferenceMessageListener();
        }

        if (mediaListener == null) {
            mediaListener = new ConfMediaListener();
        }

        if (stateHolder == null) {
            stateHolder = new ConfStateHolder();
        }
    }

    public InMeetingView2 getInMeetingView() {
        return inMeetingView;
    }

    /**
     * Registering the same view again does nothing. A different view replaces the old one,
     * supplies the dialog manager and error handler, and then initListeners passes the new handler
     * on to the existing listener; that order matters because the refresh reads the handler just
     * set.
     */
    public void registerInMeetingView(@NonNull InMeetingView2 view) {
        Logger.i(TAG, "registerInMeetingView now:%s before:%s", view, inMeetingView);
        if (inMeetingView == view) {
            return;
        }
        inMeetingView = view;
        setDialogManager(inMeetingView.getConfDialogManager());
        setErrorHandler(inMeetingView.createErrorHandler());
        initListeners();
    }

    /**
     * A page that goes away stops being the view; a newer page that registered meanwhile stays.
     */
    public void unregisterInMeetingView(InMeetingView2 view) {
        if (inMeetingView == view) {
            inMeetingView = null;
        }
    }

    /**
     * Returns null when no view is registered.
     */
    public Context getInMeetingViewContext() {
        InMeetingView2 view = getInMeetingView();
        return view != null ? view.getContext() : null;
    }

    public void setViewFlag(boolean flag) {
        if (inMeetingView != null) {
            inMeetingView.setFlag(flag);
        }
    }

    /**
     * Only records the mode in ConfState; the view is not touched here.
     */
    public void setViewMode(int viewModel) {
        ConfState.getInstance().setViewModeValue(viewModel);
    }

    /**
     * Calls the view without a null check, so a view must be registered.
     */
    public void setViewPreview(boolean flag) {
        inMeetingView.setPreview(flag);
    }

    /**
     * The value is saved in ConfState even when no view is registered, so a view that registers
     * later can still read it.
     */
    public void setShowCamera(boolean showCamera) {
        ConfState.getInstance().setShowCameraState(showCamera);
        if (inMeetingView != null) {
            inMeetingView.setShowCamera(showCamera);
        }
    }

    public void setViewVisible(boolean flag) {
        if (inMeetingView != null) {
            inMeetingView.setVisible(flag);
        }
    }

    public void refreshInMeetingView() {
        if (getInMeetingView() != null) {
            getInMeetingView().refresh();
        }
    }

    /**
     * Returns false when there is no audio operator, the same as when the speakerphone is off.
     */
    public boolean isSpeakerphoneEnabled() {
        if (audioOperator != null) {
            return audioOperator.isSpeakerphoneEnabled();
        }
        return false;
    }

    /**
     * Does nothing except log when the factory returns no preview service for the current context.
     */
    public void stopPreview() {
        PreviewService previewService =
                MediaServiceFactory.getInstance().getPreviewService(getContext2());
        if (previewService != null) {
            previewService.stopPreview();
        } else {
            Logger.i(TAG, "PreviewService doesn't exist when stop preview");
        }
    }

    /**
     * Returns the operator's result, or -1 before initConference.
     */
    public int setSpeakerphone(boolean enable) {
        if (audioOperator != null) {
            return audioOperator.setEnableSpeakerphone(enable);
        }
        return -1;
    }

    /**
     * 启动白板服务
     *
     * @param context 上下文
     */
    public void startWhiteboardService(Context context) {
        // Any exception from startService is logged and swallowed, so the caller carries on as if
        // the call had returned.
        Intent intent = new Intent(context, WhiteboardService.class);
        try {
            context.startService(intent);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
    }

    /**
     * Builds a new bound canvas on every call rather than returning the cached localCanvas.
     */
    public HwVideoCanvas getLocalVideoCanvas() {
        return createLocalCanvas();
    }

    /**
     * Creates a new local view, binds it as the local video sink, and records it in
     * ConferenceDataManager under the local combined id so layout code can find it. videoOperator
     * must already be set.
     */
    public HwVideoCanvas createLocalCanvas() {
        SurfaceView localRendererView = videoOperator.createLocalRendererView();
        HwVideoCanvas hwVideoCanvas = new HwVideoCanvas(localRendererView, 1, 0);
        videoOperator.setupLocalVideo(hwVideoCanvas);
        ConferenceDataManager.getInstance().addAttendeeCanvas(ConferenceDataManager.getInstance().getLocalCombinedId(),
                hwVideoCanvas);
        return hwVideoCanvas;
    }

    /**
     * Only drops the cached reference; no SDK release is called, and the next
     * getOrCreateLocalCanvas builds a new view.
     */
    public void releaseLocalCanvas() {
        if (localCanvas != null) {
            localCanvas = null;
        }
    }

    /**
     * 创建渲染canvas
     *
     * @param chairmanUserCode 用户标识
     * @param what             无用
     * @return 渲染canvas
     */
    public HwVideoCanvas createRendererCanvas(String chairmanUserCode, int what) {
        // The canvas mode is always 2, whatever value is passed as the second argument.
        SurfaceView rendererView = videoOperator.createRendererView();
        HwVideoCanvas hwVideoCanvas = new HwVideoCanvas(rendererView, 2, 0);
        ConferenceDataManager.getInstance().addAttendeeCanvas(chairmanUserCode, hwVideoCanvas);
        return hwVideoCanvas;
    }

    /**
     * Unlike createRendererCanvas, the second argument is used as the canvas mode; the canvas is
     * stored as a share canvas under combinedId.
     */
    public HwVideoCanvas createShareCanvas(String combinedId, int what) {
        if (shareOperator != null) {
            SurfaceView surfaceView = shareOperator.createShareView();
            HwVideoCanvas hwVideoCanvas = new HwVideoCanvas(surfaceView, what, 0);
            ConferenceDataManager.getInstance().addShareCanvas(combinedId, hwVideoCanvas);
            return hwVideoCanvas;
        } else {
            Logger.e(TAG, "share operator not exist");
            return null;
        }
    }

    /**
     * Reads the info held by ConferenceDataManager rather than the info on the conference field.
     */
    public ConferenceInfo getConferenceInfo() {
        return ConferenceDataManager.getInstance()
                .getConferenceInfo();
    }

    /**
     * No controller means nothing happens and nothing is logged; a nonzero SDK code shows the
     * generic failure toast.
     */
    public void inviteParticipants(List<ConfUserInfo> confUserInfos) {
        if (confController != null) {
            int result = confController.inviteParticipant(confUserInfos);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            Logger.e(TAG, "inviteParticipant result" + result);
        }
    }

    /**
     * Returns null, not an empty list, when no conference info is loaded. The local user gets self
     * options and every other user gets the options this user may apply to them; for example, a
     * non-chairman viewing someone in a conference that is not a video conference gets an empty
     * list.
     */
    public List<AttendeeOptions> getUserOptions(ConfUserInfo userInfo) {
        ConferenceInfo conferenceInfo = getConferenceInfo();
        if (conferenceInfo == null) {
            Logger.i(TAG, "getUserOptions: ConferenceInfo == null");
            return null;
        }
        List<AttendeeOptions> options = new ArrayList<>();
        if (ConferenceDataManager.getInstance().isLocalUser(userInfo.getCombinedId())) {
            addAttendeeOptions(userInfo, options);
        } else {
            addChairmanOptions(userInfo, options);
        }
        return options;
    }

    /**
     * The passcode check picks between the choose-see and cancel variants. Example trace for a
     * chairman in a non-webinar video conference looking at a remote user with mic on, hand down,
     * camera off, not broadcast, not sharing and no passcode match: MUTE_ATTENDEE,
     * OPEN_CAMERA_ATTENDEE, BROADCAST, CHOOSE_SEE, SET_CHAIRMAN, SCREEN_SHARE, KICK_OUT.
     */
    private void addChairmanOptions(ConfUserInfo userInfo, List<AttendeeOptions> options) {
        String attendeeCode = ConferenceDataManager.getInstance().getPasscodeValue();
        boolean sameAsAttendee = TextUtils.equals(attendeeCode, userInfo.getCombinedId());
        // getConferenceInfo() is non-null here because getUserOptions already returned on null.
        if (getConferenceInfo().isChairman()) {
            if (userInfo.isEnableMic()) {
                options.add(AttendeeOptions.MUTE_ATTENDEE);
            } else {
                options.add(AttendeeOptions.CANCEL_MUTE_ATTENDEE);
            }
            if (userInfo.isRaiseHanded()) {
                options.add(AttendeeOptions.CANCEL_RAISE_HAND_ATTENDEE);
            }
            ConferenceDataManager dataManager = ConferenceDataManager.getInstance();
            if (dataManager.isVideoConference()) {
                if (userInfo.isEnableCamera()) {
                    options.add(AttendeeOptions.CLOSE_CAMERA_ATTENDEE);
                } else {
                    options.add(AttendeeOptions.OPEN_CAMERA_ATTENDEE);
                }
                String broadcastId = ConferenceDataManager.getInstance().getLockedUserCombinedId();
                if (TextUtils.equals(broadcastId, userInfo.getCombinedId())) {
                    options.add(AttendeeOptions.CANCEL_BROADCAST);
                } else {
                    options.add(AttendeeOptions.BROADCAST);
                }
                options.add(sameAsAttendee ? AttendeeOptions.CANCEL_CHOOSE_SEE : AttendeeOptions.CHOOSE_SEE);
            }
            options.add(AttendeeOptions.SET_CHAIRMAN);
            // Converting to audience is offered only when the webinar has started and interaction
            // is not paused.
            if (dataManager.isWebinarConference()
                    && dataManager.isWebinarStarted()
                    && !dataManager.isInteractionPaused()) {
                options.add(AttendeeOptions.CONVERT_ATTENDEE_TO_AUDIENCE);
            }
            // A share state of 1 offers the stop-share action; any other value offers the
            // invite-to-share action.
            if (userInfo.getShareState() == 1) {
                options.add(AttendeeOptions.SCREEN_SHARE_CLOSE);
            } else {
                options.add(AttendeeOptions.SCREEN_SHARE);
            }
            options.add(AttendeeOptions.KICK_OUT);
        } else {
            // Non-chairmen can only choose whom they watch, and only in video conferences.
            if (ConferenceDataManager.getInstance().isVideoConference()) {
                options.add(sameAsAttendee ? AttendeeOptions.CANCEL_CHOOSE_SEE : AttendeeOptions.CHOOSE_SEE);
            }
        }
    }

    /**
     * Options for the local user, in a fixed order: apply for chairman when no chairman is
     * present, the broadcast toggle when the local user is chairman in a video conference, the mic
     * toggle, the camera toggle in video conferences, and rename last. Example: a non-chairman
     * with the mic off in a voice conference that has a chairman gets CANCEL_MUTE and RENAME.
     */
    private void addAttendeeOptions(ConfUserInfo userInfo, List<AttendeeOptions> options) {
        ConferenceDataManager dataManager = ConferenceDataManager.getInstance();
        if (!dataManager.isChairmanPresent()) {
            options.add(AttendeeOptions.APPLY_CHAIRMAN);
        }
        if (dataManager.isVideoConference()) {
            if (getConferenceInfo().isChairman()) {
                String broadcastId = dataManager.getLockedUserCombinedId();
                if (TextUtils.equals(broadcastId, userInfo.getCombinedId())) {
                    options.add(AttendeeOptions.CANCEL_BROADCAST);
                } else {
                    options.add(AttendeeOptions.BROADCAST);
                }
            }
        }
        if (userInfo.isEnableMic()) {
            options.add(AttendeeOptions.MUTE);
        } else {
            options.add(AttendeeOptions.CANCEL_MUTE);
        }
        if (dataManager.isVideoConference()) {
            if (userInfo.isEnableCamera()) {
                options.add(AttendeeOptions.CLOSE_CAMERA);
            } else {
                options.add(AttendeeOptions.OPEN_CAMERA);
            }
        }
        options.add(AttendeeOptions.RENAME);
    }

    /**
     * With no view registered the selector is silently dropped and the callback never fires.
     */
    public void showUserSelector(String[] items, SelectionCallback callback) {
        if (getInMeetingView() != null) {
            getInMeetingView().showSelector(items, callback);
        }
    }

    /**
     * Runs the command with an empty string as its argument.
     */
    public void performOption(AttendeeOptions option) {
        performOptionWith( option, "");
    }

    /**
     * The argument is the local user's info from ConferenceDataManager, which the command receives
     * as it is, even when it is null.
     */
    public void performOptionOnCurrentUser(AttendeeOptions option) {
        performOptionWith( option, ConferenceDataManager.getInstance().getSelfUserInfo());
    }

    /**
     * A null option is ignored and an option with no registered command only logs a warning;
     * optionCommands must have been built by initConference.
     */
    public void performOptionWith(AttendeeOptions option, Object arg) {
        if (option == null) {
            return;
        }
        OptionCommand command = optionCommands.get(option);
        if (command != null) {
            command.execute(arg);
        } else {
            Logger.w(TAG, "cannot find option: " + option);
        }
    }

    /**
     * The error handler is told to refresh before the checks, so the view updates even when the
     * join is then abandoned for a missing conference. Only mic, camera, front camera, nickname
     * and the BI flag are set here, so stream mode and encoder settings come from whatever the
     * shared joinOption already holds.
     */
    public void joinAsChairman(String code) {
        getErrorHandler().onRefresh(true);
        if (conference == null || conference.getConferenceInfo() == null) {
            Logger.e(TAG, "join no chairman mConference is null");
            getErrorHandler().onConferenceMissing();
            return;
        }
        joinOption.setMicState(micEnabled);
        joinOption.setCameraState(cameraEnabled);
        joinOption.setFrontCamera(frontCamera);
        joinOption.setNickName(ConferenceDataManager.getInstance().getCachedSelfName(conference.getConferenceInfo().getConferenceId()));
        // The BI report flag defaults to true when the preference has never been written.
        boolean isTurnEnable = PrefUtil.getBoolean("reportBiFlag", true);
        joinOption.setEnableBIReport(isTurnEnable);
        // The initial mic and camera flags are saved in ConfState before joining, so
        // checkScreenService can later put them back into a relaunch intent.
        ConfState.getInstance().setInitCameraEnabled(cameraEnabled);
        ConfState.getInstance().setInitMicEnabled(micEnabled);
        int resultCode = conference.join(code, joinOption);
        if (resultCode != 0) {
            getErrorHandler().onJoinError(resultCode);
        }
    }

    /**
     * An empty or missing audience code returns quietly without calling the error handler.
     * Otherwise the attendee code in the state info is blanked through clearAudienceCode before
     * joinAsChairman joins with the audience code.
     */
    public void joinAsAudience() {
        String code = audienceCode();
        if (TextUtils.isEmpty(code)) {
            Logger.e(TAG, "Audience password is empty");
            return;
        }
        clearAudienceCode();
        joinAsChairman(code);
    }

    private void clearAudienceCode() {
        ConferenceStateInfo conferenceStateInfo = ConferenceDataManager.getInstance().getConferenceStateInfo();
        if (conferenceStateInfo == null) {
            return;
        }
        conferenceStateInfo.setAttendeeCode("");
    }

    /**
     * Returns an empty string when no state info exists, which joinAsAudience treats as a reason
     * to skip the join.
     */
    private String audienceCode() {
        ConferenceStateInfo conferenceStateInfo = ConferenceDataManager.getInstance().getConferenceStateInfo();
        if (conferenceStateInfo == null) {
            return "";
        }
        return conferenceStateInfo.getAudienceCode();
    }

    /**
     * Returns the controller's code, or -1 with no toast when there is no controller.
     */
    public int kickOutParticipant(String combinedId) {
        if (confController != null) {
            int kickOff = confController.kickoffParticipant(combinedId);
            Logger.i(TAG, "kickOutParticipant result=" + kickOff);
            if (kickOff != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            return kickOff;
        }
        return -1;
    }

    /**
     * The result code from muteRemoteVoice is discarded.
     */
    public void muteUser(ConfUserInfo user) {
        muteRemoteVoice(user.getCombinedId());
    }

    public int muteRemoteVoice(String combinedId) {
        if (confController != null) {
            int mute = confController.mute(combinedId);
            if (mute != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            Logger.e(TAG, "muteRemoteVoice result=" + mute);
            return mute;
        }
        return -1;
    }

    public int unhandParticipant(String combinedId) {
        if (confController != null) {
            int unhandsParticipant = confController.unhandsParticipant(combinedId);
            Logger.i(TAG, "unhandParticipant result=" + unhandsParticipant);
            if (unhandsParticipant != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            return unhandsParticipant;
        }
        return -1;
    }

    /**
     * Passes the flag straight through: sharing true enables all remote video and false disables
     * it.
     */
    public void setAllShareState(boolean sharing) {
        if (!sharing) {
            setAllRemoteVideoEnabled(Boolean.FALSE);
        } else {
            setAllRemoteVideoEnabled(Boolean.TRUE);
        }
    }

    public int releaseChairman() {
        if (confController != null) {
            int result = confController.releaseChairman();
            Logger.i(TAG, "releaseChairman result=" + result);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            return result;
        }
        return -1;
    }

    public int applyChairman(String combinedId) {
        if (confController != null) {
            int result = confController.applyChairman(combinedId);
            Logger.i(TAG, "applyChairman result=" + result);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            return result;
        }
        return -1;
    }

    /**
     * The member must be non-null because its combined id is read before the controller call.
     */
    public int transferChairman(ConfUserInfo conferenceMember) {
        if (confController != null) {
            int result = confController.transferChairman(conferenceMember.getCombinedId());
            Logger.i(TAG, "transferChairman result=" + result);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            return result;
        }
        return -1;
    }

    /**
     * Calls the view without a null check, so a view must be registered.
     */
    public void setNotifyFlag(boolean flag) {
        inMeetingView.setNoticeFlag(flag);
    }

    /**
     * Only endConf true does any work; false just logs. leaving is set first so that a call made
     * during teardown returns early. The app is notified only when fromContext is true.
     */
    public void exitConf(boolean endConf,boolean fromContext) {
        if (leaving) {
            Logger.e(TAG, "leaveConf has leave exitConf:%b finish:%b", endConf , fromContext);
            return;
        }
        Logger.i(TAG, "exitConf:%b finish:%b callBy:%s:", endConf,fromContext, CallerTracer.getCaller());

        if (endConf) {
            leaving = true;
            //通知应用结束会议
            if (fromContext) {
                ConferenceJoinManager.getInstance().notifyConfEnd();
            }
            // Runs before ConferenceDataManager.leaveConference, because the report reads whether
            // this is a personal room from the data that leaveConference clears.
            reportExitStatus();
            ConfRuntime.getInstance().release(ConferenceJoinManager.getInstance().getConferenceId());
            //清理会议数据
            ConferenceDataManager.getInstance().leaveConference(fromContext);
            //释放本地画布
            releaseLocalCanvas();
            CallStateManager.getInstance().clear();
            //释放广播
            releaseReceivers();
            //释放进会音效
            unloadEnterEffect();
            // releaseReceivers and unloadEnterEffect must run before this, because reset() nulls
            // the receiver and audio operator references without unregistering or unloading
            // anything.
            reset();
            MeetingTracker.endTracking();
            ConfRuntime.getInstance().finish();
        }
    }

    /**
     * Clears the per-meeting references. It leaves leaving true, and it keeps conference,
     * conferenceService, joinOption, the mic, camera and front-camera flags, enterEffectId and
     * optionCommands as they are.
     */
    private void reset() {
        inMeetingView = null;
        dialogManager = null;
        panelView = null;
        errorHandler = null;
        conferenceId = null;
        conferenceCode = null;
        serviceId = null;
        audioQuality = null;
        videoQuality = null;
        if (audioQualities != null) {
            audioQualities.clear();
        }
        if (videoQualities != null) {
            videoQualities.clear();
        }
        conferenceListener = null;
        mediaListener = null;
        meetingReceiver = null;
        confController = null;
        audioOperator = null;
        videoOperator = null;
        shareOperator = null;
        lastEffectTime = 0L;
        stateHolder = null;
    }

    /**
     * Acts only for a personal room: when the call state is 2 it records the current time as the
     * call time and sends one report, and in every personal-room case it then sets the call status
     * to 5.
     */
    private void reportExitStatus() {
        if (ConferenceDataManager.getInstance().isPersonalRoom()) {
            if (CallStateManager.getInstance().getCallState() == 2) {
                CallStateManager.getInstance().setCallTime(System.currentTimeMillis());
                BiReporter.getInstance().report(0, "0", 0);
            }
            CallStateManager.getInstance().setCallStatus(5);
        }
    }

    /**
     * 切换白板服务
     *
     * @param firstTime 为true时启动服务，否则停止服务
     * @param stream    白板状态值
     */
    public void switchWhiteboardService(boolean firstTime, int stream) {
        Context context = ConferenceJoinManager.getInstance().getAppContext();
        if (context == null) {
            LogUI.info(TAG, "switchWhiteBoardService context == null");
            return;
        }

        // Example traces: firstTime true with stream 1 starts the service, firstTime false with
        // stream 1 or 3 stops it, and any other pair (for instance firstTime true with stream 3)
        // does nothing.
        if (firstTime && stream == 1) {
            startWhiteboardService(context);
        } else if (!firstTime && (stream == 1 || stream == 3)) {
            context.stopService(new Intent(context, WhiteboardService.class));
        }
    }

    /**
     * 检查是否从屏幕共享服务进入
     *
     * @param intent 意图
     * @return boolean
     */
    public boolean checkScreenService(Intent intent) {
        boolean fromService = intent.getBooleanExtra("FROM_SERVICE", false);
        Logger.i(TAG, "checkForScreenService:%b", fromService);

        // A launch from the screen-share service has its intent rewritten in place with the live
        // conference id, service id and initial mic and camera flags. handleIntent reads those
        // extras next, so it sees the running conference.
        if (fromService) {
            //会议信息
            ConferenceInfo conferenceInfo = getConferenceInfo();
            if (conferenceInfo != null) {
                boolean micEnabled = ConfState.getInstance().isInitMicEnabled();
                boolean cameraEnabled = ConfState.getInstance().isInitCameraEnabled();
                intent.putExtra("conference_id", conferenceInfo.getConferenceId());
                intent.putExtra("service_id", ConferenceDataManager.getInstance().getConferenceIdValue());
                intent.putExtra("init_enable_mic", micEnabled);
                intent.putExtra("init_enable_camera", cameraEnabled);
                // A missing extra stores 0 as the service-end flag.
                int fromServiceEnd = intent.getIntExtra("FROM_SERVICE_END", 0);
                ConfState.getInstance().setFromServiceEndFlag(fromServiceEnd);
            } else {
                Logger.e(TAG, "conference info is null");
            }
        }

        return fromService;
    }

    /**
     * 处理意图
     *
     * @param intent 意图
     * @return boolean
     */
    public boolean handleIntent(Intent intent) {
        this.leaving = false;
        boolean fromScreen = checkScreenService(intent);
        conferenceId = intent.getStringExtra("conference_id");
        serviceId = intent.getStringExtra("service_id");
        String confCode = intent.getStringExtra("conference_code");
        if (!TextUtils.isEmpty(confCode)) {
            conferenceCode = confCode;
        } else {
            conferenceCode = null;
        }
        // 检测conferenceId是否为空
        if (handleEmptyConferenceId(fromScreen)) {
            return false;
        }

        // 判断服务Id是否为空
        if (TextUtils.isEmpty(serviceId)) {
            Logger.e(TAG, "serviceId is empty");
            getErrorHandler().onConferenceMissing();
            return false;
        }

        // 获取会议服务对象
        conferenceService = MediaServiceFactory.getInstance().getConfService(serviceId);
        // Falls back to the join manager's service when the factory has none registered under this
        // service id.
        if (conferenceService == null) {
            conferenceService = ConferenceJoinManager.getInstance().getConfService2();
        }
        if (conferenceService == null) {
            Logger.e(TAG, "get ConferenceService is null");
            getErrorHandler().onConferenceMissing();
            return false;
        }

        // Extras that are absent fall back to the values last saved in ConfState.
        micEnabled = intent.getBooleanExtra("init_enable_mic", ConfState.getInstance().isInitMicEnabled());
        cameraEnabled = intent.getBooleanExtra("init_enable_camera", ConfState.getInstance().isInitCameraEnabled());
        frontCamera = intent.getBooleanExtra("conference_front_camera", ConfState.getInstance().isFrontCamera());
        // The earphone flag is inverted into the speaker state, so a missing extra leaves the
        // speaker on.
        boolean earPhone = intent.getBooleanExtra("conference_ear_phone", false);
        ConfState.getInstance().setSpeakerOn(!earPhone);
        // When the requested camera is unavailable the switch dialog gets 1 if the rear camera was
        // requested and 0 if the front camera was requested; the join still goes ahead.
        if (cameraEnabled && !MediaUtil.checkCurrentCameraEnable(frontCamera)) {
            getDialogManager().showCameraSwitchDialog(!frontCamera ? 1 : 0);
        }

        // 把服务Id存储到ConferenceDataManager中
        ConferenceDataManager.getInstance().setConferenceId(serviceId);
        // 获取Conference对象
        Conference conference = ConferenceDataManager.getInstance().getConference();
        // needRejoin is false when this conference is already active, a join is pending or the
        // meeting is floating, and in those cases the existing session is resumed instead of
        // joined again.
        if (needRejoin(conference, conferenceId)) {
            // 没有入会或数据不匹配则重新入会
            joinConference(conferenceCode);
        } else {
            // 入会后，直接从悬浮窗回到会议室
            resumeFromFloatView(conference);
        }
        return true;
    }

    /**
     * initConference sets the conference field, but the check tests loadedConference first so that
     * a null result, which leaves the old field untouched, takes the failure path. Media type 1
     * turns the camera off before joining. The join manager is notified even if the join call then
     * reports an error.
     */
    private void joinConference(String conferenceCode) {
        boolean isWebinarConf = ConferenceDataManager.getInstance().isWebinarConference();
        Logger.i(TAG, "joinConference webinarConference:%b", isWebinarConf);
        // 初始化会议与控制器对象
        Conference loadedConference = ConferenceDataManager.getInstance().getConference();
        initConference(loadedConference);
        if (loadedConference != null && conference.getConferenceInfo() != null) {
            long timestamp = System.currentTimeMillis();
            //获取会议信息
            ConferenceInfo conferenceInfo = conference.getConferenceInfo();
            //判断媒体类型
            if (conferenceInfo.getMediaType() == 1) {
                cameraEnabled = false;
            }
            if (isWebinarConf) {
                joinConferenceWith(conferenceCode, timestamp);
            } else {
                String chairmanCode = conferenceInfo.getChairmanCode();
                String attendeeCode = conferenceInfo.getAttendeeCode();
                // A non-empty chairman code takes priority; for example, an empty chairman code
                // with attendee code "A" joins with "A".
                String code = TextUtils.isEmpty(chairmanCode) ? attendeeCode : chairmanCode;
                // 调用入会接口
                joinConferenceWith(code, timestamp);
            }
            //入会后回调进度
            ConferenceJoinManager.getInstance().notifyConfInfoSuccess(conferenceInfo.getConferenceId(), conferenceInfo.getTopic());
        } else {
            Logger.e(TAG, "joinConference error mConference == null:%s", conference);
            ConfTipHelper.postWithData(18, R.string.conf_join_fail_tip);
        }
    }

    /**
     * Fixes stream mode 2 and removes encoder entries 6 and 2 from the shared option's map, and
     * because the option is reused those removals persist. The ConfState flags are written before
     * joining. On success the caller's timestamp and the joined camera state are stored in the
     * conference's local extension map.
     */
    private void joinConferenceWith(String code, long timestamp) {
        joinOption.setMicState(micEnabled);
        joinOption.setCameraState(cameraEnabled);
        joinOption.setFrontCamera(frontCamera);
        joinOption.setNickName(ConferenceDataManager.getInstance().getCachedSelfName(conferenceId));
        joinOption.setStreamMode(2);
        HashMap<Integer, HwVideoEncoderConfig> streamEncodeMap = joinOption.getStreamEncodeMap();
        streamEncodeMap.remove(6);
        streamEncodeMap.remove(2);

        ConfState.getInstance().setInitCameraEnabled(cameraEnabled);
        ConfState.getInstance().setInitMicEnabled(micEnabled);
        ConfState.getInstance().setFrontCameraState(frontCamera);
        boolean isTurnEnable = PrefUtil.getBoolean("reportBiFlag", true);
        joinOption.setEnableBIReport(isTurnEnable);
        int ret = conference.join(code, joinOption);
        if (ret != 0) {
            getErrorHandler().onJoinError(ret);
        } else {
            Map<String, Object> localExtension = conference.getConferenceInfo().getConfLocalExtension();
            localExtension.put("query_conf", timestamp);
            localExtension.put("join_camera_state", cameraEnabled);
        }

        Logger.i(TAG, "join conference result is " + ret);
    }

    /**
     * When a session is active, pending or floating, only the view is resumed, and that needs a
     * registered view. Otherwise, if a chairman is present, it joins again with the chairman code
     * preferred, reusing the front camera and stream settings already in joinOption; with no
     * chairman it shows the not-in-meeting dialog.
     */
    private void resumeFromFloatView(Conference conference) {
        if (ConfState.getInstance().isInConference() || ConfState.getInstance().isJoinPending()) {
            getInMeetingView().resumeView();
            return;
        }
        if (ConfState.getInstance().isFloating()) {
            getInMeetingView().resumeView();
            return;
        }
        this.conference = conference;
        if (ConferenceDataManager.getInstance().isChairmanPresent()) {
            Logger.e(TAG, "back from floatView but last join error");
            //上次入会失败，重新加入会议
            joinOption.setMicState(micEnabled);
            joinOption.setCameraState(cameraEnabled);
            joinOption.setNickName(ConferenceDataManager.getInstance().getCachedSelfName(conferenceId));
            ConfState.getInstance().setInitCameraEnabled(cameraEnabled);
            ConfState.getInstance().setInitMicEnabled(micEnabled);
            ConferenceInfo conferenceInfo = this.conference.getConferenceInfo();
            String chairmanCode = conferenceInfo.getChairmanCode();
            String attendeeCode = conferenceInfo.getAttendeeCode();
            String code = TextUtils.isEmpty(chairmanCode) ? attendeeCode : chairmanCode;
            boolean isTurnEnable = PrefUtil.getBoolean("reportBiFlag", true);
            joinOption.setEnableBIReport(isTurnEnable);
            int res = this.conference.join(code, joinOption);
            if (res != 0) {
                getErrorHandler().onJoinError(res);
            }
        } else {
            Logger.e(TAG, "back from floatView but host not in meeting");
            getDialogManager().showNotInMeeting();
        }
    }

    // 检查是否需要重新加入
    private boolean needRejoin(Conference conference, String conferenceId) {
        boolean rejoin = false;
        boolean sameConfNow = (conference != null)
                && (conference.getConferenceInfo() != null)
                && TextUtils.equals(conference.getConferenceInfo().getConferenceId(), conferenceId);
        boolean confActive = ConfState.getInstance().isInConference();
        rejoin = !(sameConfNow && confActive);
        rejoin = rejoin && (!ConfState.getInstance().isJoinPending());
        rejoin = rejoin && (!ConfState.getInstance().isFloating());
        return rejoin;
    }

    // 监测conferenceId是否为空
    private boolean handleEmptyConferenceId(boolean fromScreen) {
        if (TextUtils.isEmpty(conferenceId)) {
            if (fromScreen) {
                Context context = getInMeetingViewContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                Logger.i(TAG, "initConference fromScreen finish");
                return true;
            }
            Logger.e(TAG, "conferenceId is empty");
            getErrorHandler().onConferenceMissing();
            return true;
        }
        return false;
    }

    /**
     * The timestamp is taken before the asynchronous query so that the "query_conf" extension
     * records when the lookup began. A null conference or missing info is reported as failure -1.
     * The conference is stored in ConferenceDataManager before the webinar check runs. Webinars
     * join with joinCode, and other conferences with the chairman code, falling back to the
     * attendee code.
     */
    public void queryConferenceByCode(String conferenceCode, final String joinCode) {
        Logger.i(TAG, "queryConferenceByConferenceCode");
        final long timestamp = System.currentTimeMillis();
        ConferenceJoinManager.getInstance()
                .queryConferenceInstance(conferenceCode,
                        joinCode,
                        new IConferenceCallback() {
                            @Override
                            public void onConferenceLoad(Conference conference) {
                                if (conference != null) {
                                    ConferenceInfo conferenceInfo = conference.getConferenceInfo();
                                    if (conferenceInfo == null) {
                                        getErrorHandler().onFailed(-1, "conference info is null");
                                        return;
                                    }
                                    if (conferenceInfo.getMediaType() == 1) {
                                        cameraEnabled = false;
                                    }
                                    initConference(conference);
                                    ConferenceDataManager.getInstance().setConference(conference);
                                    if (ConferenceDataManager.getInstance().isWebinarConference()) {
                                        joinConferenceWith(joinCode, timestamp);
                                    } else {
                                        String chairmanCode = conferenceInfo.getChairmanCode();
                                        String attendeeCode = conferenceInfo.getAttendeeCode();
                                        String code = TextUtils.isEmpty(chairmanCode) ? attendeeCode : chairmanCode;
                                        // 调用入会接口
                                        joinConferenceWith(code, timestamp);
                                    }
                                    //查询入会后回调结果
                                    ConferenceJoinManager.getInstance()
                                            .notifyConfInfoSuccess(conferenceInfo.getConferenceId(),
                                                    conferenceInfo.getTopic());
                                } else {
                                    getErrorHandler().onFailed(-1, "conference  is null");
                                }
                            }

                            @Override
                            public void onFailed(int errorCode, String msg) {
                                getErrorHandler().onFailed(errorCode, msg);
                            }
                        });
    }

    /**
     * Mic is turned off in advance when RECORD_AUDIO has not been granted, so the join does not
     * ask for an unusable mic. The service id is passed as the lookup code and the stored
     * conferenceCode as the join code.
     */
    public void queryConferenceById(String serviceId) {
        Logger.i(TAG, "queryConferenceByConferenceId code empty:%b", TextUtils.isEmpty(conferenceCode));
        if (micEnabled && !PermissionChecker.getInstance()
                .hasPermission(getContext2(), Manifest.permission.RECORD_AUDIO)) {
            micEnabled = false;
        }
        queryConferenceByCode(serviceId, conferenceCode);
    }

    /**
     * The preference is saved before the SDK call, so it keeps the requested value even when the
     * call fails; ConfState is updated only on success.
     */
    public int enableBeautyCamera(boolean camera) {
        if (videoOperator != null) {
            HwBeautyOptions beautyOptions = ConfState.getInstance().getBeautyOptions();
            PrefUtil.putBoolean("isBeautyCameraSwitch", camera);
            int result = videoOperator.setBeautyEffectOptions(camera, beautyOptions);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            } else {
                ConfState.getInstance().setBeautyEnabled(camera);
            }
            Logger.i(TAG, "enableBeautyCamera result=" + result);
            return result;
        }
        return -1;
    }

    /**
     * The blur radius from the service profile overrides the stored options when a profile with
     * video settings exists; otherwise the options' current radius is used.
     */
    public int enableBgBlur(boolean enable) {
        if (videoOperator != null) {
            HwBgBlurOptions options = ConfState.getInstance().getBgBlurOptions();
            ConferenceService confService = ConferenceJoinManager.getInstance().getConfService2();
            ConfProfileInfo confProfileInfo = confService != null ? confService.getProfile() : null;
            if (confProfileInfo != null && confProfileInfo.getConferenceVideo() != null) {
                options.setRadius(confProfileInfo.getConferenceVideo().getBlurRadius());
            }
            int result = videoOperator.setBgBlurOptions(enable, options);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            } else {
                ConfState.getInstance().setBgBlurEnabled(enable);
            }
            Logger.i(TAG, enable + " BgBlur result=" + result);
            return result;
        }
        return -1;
    }

    /**
     * Checks that the camera on the other side is available and returns 201 without a toast if it
     * is not. On success the ConfState flag is flipped and then copied into the field and
     * joinOption, so a later rejoin uses the new side.
     */
    public int switchLocalCamera() {
        if (!MediaUtil.checkCurrentCameraEnable(!ConfState.getInstance().isFrontCamera())) {
            return 201;
        }
        if (videoOperator != null) {
            int result = videoOperator.switchCamera();
            Logger.i(TAG, "switchLocalCamera result=" + result);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            } else {
                ConfState.getInstance().toggleFrontCamera();
                setFrontCamera(ConfState.getInstance().isFrontCamera());
            }
            return result;
        }
        return -1;
    }

    /**
     * Keeps the field, ConfState and the shared join option in step so that later joins start on
     * this camera.
     */
    public void setFrontCamera(boolean face) {
        this.frontCamera = face;
        ConfState.getInstance().setFrontCameraState(face);
        joinOption.setFrontCamera(face);
    }

    /**
     * Same audience rule as muteLocalVideo: during a pending webinar join as audience the request
     * returns -1.
     */
    public int muteLocalAudio(boolean mute) {
        if (ConfState.getInstance().isJoinPending() && ConferenceDataManager.getInstance().isWebinarConference()) {
            if (ConferenceDataManager.getInstance().isAudience()) {
                return -1;
            }
        }
        if (audioOperator != null) {
            int muteLocalAudioStream = audioOperator.muteLocalAudioStream(mute);
            Logger.i(TAG, "muteLocalAudioStream result=" + muteLocalAudioStream);
            return muteLocalAudioStream;
        }
        return -1;
    }

    public int enableLocalAudio(boolean enabled) {
        if (audioOperator != null) {
            int enableLocalAudio = audioOperator.enableLocalAudio(enabled);
            Logger.i(TAG, "enableLocalAudio result=" + enableLocalAudio);
            return enableLocalAudio;
        }
        return -1;
    }

    /**
     * Two controller calls are made and their codes added, and a nonzero sum shows the toast.
     * Example: mute true with chairmanMute false calls muteAll and then prohibitAllOpenMic.
     */
    public int muteAllRemoteVoice(boolean mute, boolean chairmanMute) {
        if (confController != null) {
            int result = mute ? confController.muteAll() : confController.unmuteAll();
            result += chairmanMute ? confController.allowAllOpenMic() : confController.prohibitAllOpenMic();
            Logger.i(TAG, "muteAllRemoteVoice result=" + result);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            return result;
        }
        return -1;
    }

    public int muteAllRemoteAudio(boolean mute) {
        if (audioOperator != null) {
            int muteAllRemoteAudioStreams = audioOperator.muteAllRemoteAudioStreams(mute);
            Logger.i(TAG, "muteAllRemoveAudioStreams result=" + muteAllRemoteAudioStreams);
        }
        return -1;
    }

    public int muteAllRemoteVideo(boolean mute) {
        if (videoOperator != null) {
            int muteAllRemoteVideoStreams = videoOperator.muteAllRemoteVideoStreams(mute);
            Logger.i(TAG, "muteRemoteVideoStream result=" + muteAllRemoteVideoStreams);
        }
        return -1;
    }

    /**
     * The id is stored in ConfState and read back before the check, and an empty value returns -1
     * without reaching the controller. The controller is called with remote media mode 0, while
     * setRemoteMedia below uses 1.
     */
    public int replaceBroadcaster(String combinedId) {
        if (confController != null) {
            ConfState.getInstance().setBroadcasterCombinedId(combinedId);
            String applyBroadcasterCombinedId = ConfState.getInstance().getBroadcasterCombinedId();
            if (TextUtils.isEmpty(applyBroadcasterCombinedId) || TextUtils.isEmpty(combinedId)) {
                Logger.e(TAG, "applyBroadcasterCombinedId or be replaced combinedId null");
                return -1;
            }

            int result = confController.setRemoteMedia(combinedId, 0);
            Logger.i(TAG, "replaceBroadcaster result=" + result);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            return result;
        }
        return -1;
    }

    public int setRemoteMedia(String combinedId) {
        if (confController != null) {
            int result = confController.setRemoteMedia(combinedId, 1);
            Logger.i(TAG, "setRemoteMedia result=" + result);
            return result;
        }
        return -1;
    }

    public int raiseHand(boolean raise) {
        if (confController != null) {
            int result = confController.raiseHand(raise);
            Logger.i(TAG, "raiseHandForAttendee result=" + result);
            return result;
        }
        return -1;
    }

    /**
     * Without a controller this returns 4 rather than -1.
     */
    public int setAudienceMediaRight(String audienceCombinedId, Integer operate) {
        if (confController != null) {
            int result = confController.setAudienceMediaRight(audienceCombinedId, operate);
            Logger.i(TAG, "setAudienceMediaRight result=" + result);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            return result;
        }
        return 4;
    }

    public void setState(int action) {
        if (confController != null) {
            int result = confController.setState(action);
            Logger.i(TAG, "setState result=" + result);
        }
    }

    public int convertAudienceRole(String audienceCombinedId, boolean toAudience) {
        if (confController != null) {
            int result = confController.convertAudienceRole(audienceCombinedId, toAudience);
            Logger.i(TAG, "convertAudienceRole result=" + result);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            return result;
        }
        return 4;
    }

    /**
     * Codes from up to three calls are added. Traces: open true gives allowAllOpenCamera plus
     * openAllRemoteCamera; open false with the second flag true gives closeAllRemoteCamera plus
     * allowAllOpenCamera; open false with the flag false gives closeAllRemoteCamera plus
     * prohibitAllOpenCamera.
     */
    public int openAllRemoteCamera(boolean open, boolean chairmanOpenOrProhibitCamera) {
        if (confController != null) {
            int result = open ? 0 : confController.closeAllRemoteCamera();
            result += open ? confController.allowAllOpenCamera() : 0;
            result += open ? confController.openAllRemoteCamera() : chairmanOpenOrProhibitCamera ? confController.allowAllOpenCamera() : confController.prohibitAllOpenCamera();
            Logger.i(TAG, open + " openAllRemoteCamera result=" + result);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            return result;
        }
        return -1;
    }

    /**
     * Opening sends inviteOpenCamera to that user and closing calls closeCamera; both show the
     * failure toast on a nonzero code.
     */
    public int openRemoteCamera(String combinedId, boolean open) {
        if (confController != null) {
            int result = open ? confController.inviteOpenCamera(combinedId) : confController.closeCamera(combinedId);
            Logger.i(TAG, open + " openRemoteCamera result=" + result);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            return result;
        }
        return -1;
    }

    public int inviteShare(String combinedId) {
        if (confController != null) {
            int result = confController.inviteShare(combinedId);
            Logger.e(TAG, "stopUserShare result=" + result);
        }
        return -1;
    }

    public int stopShareOf(String combinedId) {
        if (confController != null) {
            int result = confController.stopUserShare(combinedId);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            Logger.e(TAG, "stopUserShare result=" + result);
            return result;
        }
        return -1;
    }

    /**
     * Returns the requested state on success instead of 0; for example, state 1 accepted returns
     * 1. Failure shows a toast and returns -1, so callers must compare with -1 rather than test
     * for nonzero.
     */
    public int switchWaitingRoomState(int state) {
        if (confController != null) {
            int result = confController.switchWaitingRoomState(state);
            Logger.i(TAG, "switchWaitingRoomState result=" + result + " state:" + state);
            if (result == 0) {
                return state;
            }
            ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
        }
        return -1;
    }

    /**
     * The toast is shown first and whatever the extension update returns, so it can appear even if
     * setConfExtensions then fails.
     */
    public void setChatEnabled(boolean enable, Map<String, String> extensions) {
        ToastUtil.show(getContext2(), enable ? R.string.has_enable_chat : R.string.has_disable_chat);
        setConfExtensions(extensions);
    }

    /**
     * State 1 means audio on, and media type 0 enables video. Example: state 1, media type 0, mic
     * state 1, camera state 0 leaves the mic as it is but runs CLOSE_CAMERA on the local user.
     * Local capture is enabled or disabled only when it differs from isSelfMediaOn, and the result
     * is always 0 once the info exists.
     */
    public int setMediaState(int state) {
        ConferenceInfo conferenceInfo = getConferenceInfo();
        ConfUserInfo selfUserInfo = ConferenceDataManager.getInstance().getSelfUserInfo();
        if (conferenceInfo == null || selfUserInfo == null) {
            return -1;
        }
        //是否开启了语音
        boolean audioOn = state == 1;
        //是否开启了视频
        boolean videoOn = conferenceInfo.getMediaType() == 0;
        boolean soundMatch = audioOn && selfUserInfo.getMicState() == 1;
        boolean videoMatch = audioOn && videoOn && selfUserInfo.getCameraState() == 1;
        if (!soundMatch) {
            performOptionOnCurrentUser(AttendeeOptions.MUTE);
        }
        if (!videoMatch) {
            performOptionOnCurrentUser(AttendeeOptions.CLOSE_CAMERA);
        }
        // When local media is switched on, the mic and camera are enabled and then muted again if
        // they started disabled, so the streams exist while the user's initial choice is
        // respected.
        if (audioOn && !ConferenceDataManager.getInstance().isSelfMediaOn()) {
            enableLocalAudio(true);
            if (!ConfState.getInstance().isInitMicEnabled()) {
                muteLocalAudio(true);
            }
            if (videoOn) {
                enableLocalVideo(true);
                if (!ConfState.getInstance().isInitCameraEnabled()) {
                    muteLocalVideo(true, false);
                }
            }
        } else if (!audioOn && ConferenceDataManager.getInstance().isSelfMediaOn()) {
            enableLocalAudio(false);
            if (videoOn) {
                enableLocalVideo(false);
            }
        }
        ConferenceDataManager.getInstance().setMediaState(state);
        Logger.i(TAG, "setMediaState result=" + 0);
        return 0;
    }

    public int inviteUnmute(String combinedId) {
        if (confController != null) {
            int result = confController.inviteUnmute(combinedId);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            Logger.e(TAG, "inviteUnMute result=" + result);
        }
        return -1;
    }

    public int setNickname(String nickname) {
        if (confController != null) {
            int result = confController.setNickname(nickname);
            Logger.i(TAG, "setNickName result=" + result);
            return result;
        }
        return -1;
    }

    /**
     * Without a controller this returns 4 rather than -1.
     */
    public int setConfExtensions(Map<String, String> extentions) {
        if (confController != null) {
            int result = confController.setConfExtensions(extentions);
            Logger.i(TAG, "setConfExtensions result=" + result);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            return result;
        }
        return 4;
    }

    public int queryUsersInWaitingRoom() {
        if (confController != null) {
            int result = confController.queryUsersInWaitRoom();
            Logger.e(TAG, "query user in waiting room, result " + result);
            return result;
        }
        return -1;
    }

    /**
     * An empty cached user name skips the controller call.
     */
    public void syncNickname() {
        String cachedName = ConferenceJoinManager.getInstance().getUserName();
        if (!TextUtils.isEmpty(cachedName)) {
            setNickname(ConferenceJoinManager.getInstance().getUserName());
        }
    }

    public int replyWaitingUsers(List<ConfUserInfo> participantList, int oper) {
        if (confController != null) {
            int result = confController.replyWaitingUsers(participantList, oper);
            Logger.e(TAG, "waitingUsersAgree result=" + result);
            return result;
        }
        return -1;
    }

    /**
     * Takes Object so it can serve as an option-command argument; anything other than a
     * ConfUserInfo, including null, returns -1.
     */
    public int cancelUserBroadcast(Object user) {
        if (confController != null && user instanceof ConfUserInfo) {
            ConfUserInfo userInfo = ((ConfUserInfo) user);
            int result = confController.broadcastUserVideo(userInfo.getCombinedId(), false);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            Logger.i(TAG, "cancelUserBroadcast result=" + result);
            return result;
        }
        return -1;
    }

    /**
     * userInfo must be non-null; its id is broadcast with the flag true, the opposite of
     * cancelUserBroadcast.
     */
    public int lockScreen(ConfUserInfo userInfo) {
        if (confController != null) {
            int result = confController.broadcastUserVideo(userInfo.getCombinedId(), true);
            Logger.i(TAG, "lockScreen result=" + result);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            return result;
        }
        return -1;
    }

    public int setBackgroundReplace(boolean enable, String bgPath) {
        if (videoOperator != null) {
            int result = videoOperator.setBackgroundReplace(enable, bgPath);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            Logger.i(TAG, enable + " BgReplace result=" + result);
            return result;
        }
        return -1;
    }

    /**
     * Asks for the opposite of the lock state in ConfState; ConfState itself is not changed here.
     */
    public int toggleConferenceLock() {
        if (confController != null) {
            int result = confController.lockConf(!ConfState.getInstance().isLock());
            Logger.i(TAG, "toggleConferenceLock result=" + result);
            if (result != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
            return result;
        }
        return -1;
    }

    /**
     * Only a view that is an InMeetingBaseActivity handles back; otherwise false tells the caller
     * to deal with the key itself.
     */
    public boolean handleBackEvent(long backKeyPressedTime) {
        if (getInMeetingView() instanceof InMeetingBaseActivity) {
            return getInMeetingView().handleBack(backKeyPressedTime);
        }
        return false;
    }

    /**
     * The poor-network toast is shown even when the user is unknown. The user's flag is set at
     * once on the calling thread and set again on the UI thread before the view applies it.
     */
    public void handleRemoteFallback(String combinedId, boolean fallback) {
        ConfUserInfo userInfo = ConferenceDataManager.getInstance().getUserInfo(combinedId);
        ToastUtil.show(getContext2(), R.string.conf_poor_network_tips);
        if (userInfo != null) {
            //更新User 状态
            userInfo.setFallbackOrRecover(fallback);
            //更新 UI
            UiExec.submit(() -> setRemoteFallback(userInfo, fallback));
        } else {
            Logger.w(TAG, "can't find user which remote fall back in conf manager");
        }
    }

    /**
     * Unlike the remote case, the local user's flag is set only inside the UI-thread task.
     */
    public void handleLocalFallback(boolean fallback) {
        ConfUserInfo userInfo = ConferenceDataManager.getInstance().getSelfUserInfo();
        ToastUtil.show(getContext2(), R.string.conf_poor_network_tips);
        if (userInfo != null) {
            //更新 UI
            UiExec.submit(() -> setLocalFallback(userInfo, fallback));
        } else {
            Logger.w(TAG, "can't find user which local fall back in conf manager");
        }
    }

    private void setLocalFallback(ConfUserInfo userInfo, boolean fallback) {
        userInfo.setFallbackOrRecover(fallback);
        if (getInMeetingView() != null) {
            getInMeetingView().applyFallback(userInfo);
        }
    }

    private void setRemoteFallback(ConfUserInfo userInfo, boolean fallback) {
        userInfo.setFallbackOrRecover(fallback);
        if (getInMeetingView() != null) {
            getInMeetingView().applyFallback(userInfo);
        }
    }

    public void showOperationTip() {
        ConfTipHelper.post(42);
    }

    public void showNotifyTip() {
        ConfTipHelper.post(43);
    }

    /**
     * Each receiver is unregistered with the same kind of context it was registered with and then
     * nulled, so the next initConference can register a new one.
     */
    public void releaseReceivers() {
        if (meetingReceiver != null) {
            meetingReceiver.unregister(getAppContext());
            meetingReceiver = null;
        }

        if (headsetReceiver != null) {
            headsetReceiver.unregister(getContext2());
            headsetReceiver = null;
        }
    }

    /**
     * The join manager's context, used for toasts, system services and the headset receiver.
     */
    public Context getContext2() {
        return ConferenceJoinManager.getInstance().getAppContext();
    }

    /**
     * Prefers the registered view's context and falls back to the join manager's context when
     * there is no view or it has no context.
     */
    public Context getContextOrDefault() {
        if (getInMeetingView() != null && getInMeetingView().getContext() != null) {
            return getInMeetingView().getContext();
        }
        return getContext2();
    }

    public Context getAppContext() {
        Context context = getContext2();
        return context != null ? context.getApplicationContext() : null;
    }

    /**
     * The tip carries the list that was passed in, but the view's waiting count comes from
     * ConferenceDataManager's waiting list; when that list is null nothing is posted.
     */
    public void updateUserList(List<ConfUserInfo> userList) {
        List<ConfUserInfo> participantList = ConferenceDataManager.getInstance().getWaitingRoomUsers();
        if (participantList != null) {
            ConfTipHelper.postWithData(31, userList);
            if (getInMeetingView() != null) {
                getInMeetingView().setWaitingFlag(true);
                getInMeetingView().setWaitingCount(participantList.size());
                getInMeetingView().refreshWaiting();
            }
        }
    }

    public ConferenceErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public ConfDialogManager getDialogManager() {
        return dialogManager;
    }

    public void setMeetingViewVisible(boolean visible) {
        if (getInMeetingView() != null) {
            getInMeetingView().setMeetingVisible(visible);
        }
    }

    /**
     * Only the chairman of a webinar that can start may change the push. The video adjustment and
     * the audio removal are combined with OR, and an update is sent only if either changed
     * something. confController must be set by initConference.
     */
    public void removeCdnPush(String videoUser, int isShare, String audioUser) {
        if (TextUtils.isEmpty(videoUser) && TextUtils.isEmpty(audioUser)) {
            return;
        }

        ConferenceDataManager dataManager = ConferenceDataManager.getInstance();
        if (!dataManager.isSelfChairman()) {
            return;
        }

        if (!dataManager.isWebinarConference()) {
            return;
        }

        if (TextUtils.isEmpty(videoUser) && TextUtils.isEmpty(audioUser)) {
            return;
        }

        if (!dataManager.canStartWebinar()) {
            return;
        }
        boolean isChanged = false;
        if (!TextUtils.isEmpty(videoUser)) {
            isChanged = dataManager.adjustVideoUsers(videoUser, isShare);
        }

        if (!TextUtils.isEmpty(audioUser)) {
            isChanged |= dataManager.removeAudioUser(audioUser);
        }
        if (!isChanged) {
            return;
        }
        LiveCdnViewParam params = dataManager.buildCdnPushParam();
        Logger.i(CDN_TAG, "removeCdnPush videoUser:%s isShare:%b audioUser:%s", videoUser, isShare, audioUser);
        confController.updatePushStream2CdnLiveCast(params);
    }

    /**
     * When no speaker users exist yet, both lists are rebuilt and an update is always pushed.
     * Otherwise a non-empty video user always counts as a change, while the audio user counts only
     * when addAudioUser reports one, which isForce can influence.
     */
    public void updateCdnPush(String videoUser, boolean isShare, String audioUser, boolean isForce, boolean startIfNeed) {
        ConferenceDataManager dataManager = ConferenceDataManager.getInstance();
        if (!dataManager.isSelfChairman() || dataManager.getConferenceInfo() == null) {
            Logger.i(TAG, "updateCdnPush isHost:%b %s", dataManager.isSelfChairman(), dataManager.getConferenceInfo());
            return;
        }

        if (!dataManager.isWebinarConference()) {
            return;
        }

        if (!dataManager.canStartWebinar()) {
            return;
        }

        boolean isChanged = false;
        if (!dataManager.hasSpeakerUsers()) {
            dataManager.refreshVideoUsers();
            dataManager.refreshAudioUsers();
            isChanged = true;
        } else {
            if (!TextUtils.isEmpty(videoUser)) {
                dataManager.setVideoUser(videoUser, isShare);
                isChanged = true;
            }

            if (!TextUtils.isEmpty(audioUser)) {
                isChanged |= dataManager.addAudioUser(audioUser, isForce);
            }
        }

        if (!isChanged) {
            return;
        }

        LiveCdnViewParam params = dataManager.buildCdnPushParam();
        Logger.i(CDN_TAG, "updateCdnPush videoUser:%s isShare:%b audioUser:%s force:%b realTime:%b", videoUser, isShare, audioUser, isForce, startIfNeed);
        confController.updatePushStream2CdnLiveCast(params);
    }

    /**
     * Starting rebuilds both user lists before building the parameters, so the push begins from
     * current attendance. Stopping sends 0 together with the join manager's conference id.
     */
    public void setCdnPush(boolean startPush) {
        if (confController != null) {
            if (startPush) {
                ConferenceDataManager dataManager = ConferenceDataManager.getInstance();
                dataManager.refreshVideoUsers();
                dataManager.refreshAudioUsers();
                LiveCdnViewParam params = dataManager.buildCdnPushParam();
                Logger.i(CDN_TAG, "startCdnPush");
                confController.startPushStream2CdnLiveCast(params);
            } else {
                Logger.i(CDN_TAG, "stopCdnPush");
                confController.stopPushStream2CdnLiveCast(0, ConferenceJoinManager.getInstance().getConferenceId());
            }
        }
    }

    /**
     * The preference key is per user, "bullet_show_" followed by the user id, and defaults to
     * true. Example: with no stored value the first call stores false and returns false. It calls
     * the view without a null check.
     */
    public boolean toggleBulletShow() {
        String bulletKey = "bullet_show_" + ConferenceJoinManager.getInstance().getUserId();
        boolean bulletShow = PrefUtil.getBoolean(bulletKey, true);
        PrefUtil.putBoolean(bulletKey, (!bulletShow));
        inMeetingView.toggleBulletView();
        return !bulletShow;
    }

    public void setPerformanceMode() {
        PerformanceManager.getInstance().setMode(3);
    }

    public void closePreparationMode() {
        if (confController != null) {
            confController.closePreparationMode();
        }
    }

    /**
     * Nothing plays in silent or vibrate ringer mode. lastEffectTime is updated even when a play
     * is skipped, so calls at 0, 600 and 1300 ms play only the first; the sound needs a quiet gap
     * of at least one second. The first call after reset always passes because the time starts at
     * 0.
     */
    public void playEnterEffect() {
        if (audioOperator == null) {
            return;
        }
        //获取声音管理器
        final AudioManager audioManager = (AudioManager) getContext2().getSystemService(Context.AUDIO_SERVICE);

        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT
                || audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
            Logger.w(TAG, "RingerMode=" + audioManager.getRingerMode());
            return;
        }
        //间隔1s
        final long intervals = System.currentTimeMillis() - lastEffectTime;
        lastEffectTime = System.currentTimeMillis();
        if (intervals < 1000) {
            Logger.w(TAG, "intervals < 1s,skip play effect.");
            return;
        }
        //播放进会音效
        int playRet = audioOperator.playEffect(enterEffectId, "/assets/enter_conf.mp3", 0, 1.0, 0.0, 100.0, false);
        Logger.i(TAG, "play effect result playRet=" + playRet);
    }

    /**
     * While a share is open and there is no chairman, remote video is forced on whatever value is
     * passed.
     */
    public void setRemoteVideoEnabled(boolean enable) {
        if (inMeetingView == null) {
            return;
        }
        if (ConferenceDataManager.getInstance().isShareOpen() && !ConferenceDataManager.getInstance().hasChairman()) {
            inMeetingView.setRemoteVideo(true);
        } else {
            inMeetingView.setRemoteVideo(enable);
        }
    }

    /**
     * Only an effect id other than -1 is unloaded, and the id is then reset to -1, so repeated
     * calls do nothing.
     */
    public void unloadEnterEffect() {
        if (audioOperator == null) {
            return;
        }
        if (enterEffectId != -1) {
            audioOperator.unloadEffect(enterEffectId);
            enterEffectId = -1;
        }
    }

    /**
     * The field, join option and ConfState are kept in step so the next join uses this mic state;
     * a recovery also sets the recover flag to 2.
     */
    public void setMicState(boolean openMic, boolean isRecover) {
        this.micEnabled = openMic;
        joinOption.setMicState(openMic);
        ConfState.getInstance().setMicOpen(openMic);
        if (isRecover) {
            ConfState.getInstance().setRecoverFlag(2);
        }
    }

    /**
     * Same as setMicState for the camera, except that a recovery sets the recover flag to 1.
     */
    public void setCameraState(boolean openCamera, boolean isRecover) {
        this.cameraEnabled = openCamera;
        joinOption.setCameraState(openCamera);
        ConfState.getInstance().setCameraOpen(openCamera);
        if (isRecover) {
            ConfState.getInstance().setRecoverFlag(1);
        }
    }

    /**
     * Calls allShare on the controller with the flag and toasts on a nonzero code; without a
     * controller nothing happens.
     */
    public void setAllRemoteVideoEnabled(boolean enabled) {
        if (confController != null) {
            int ret = confController.allShare(enabled);
            if (ret != 0) {
                ToastUtil.show(getContext2(), R.string.uconference_operation_failure);
            }
        }
    }
}
