/*
 * Turns media SDK callbacks from a conference into app state and UI events, mostly by writing to
 * ConfState or ConferenceDataManager and then posting numbered events through ConfTipHelper. Audio
 * volume indications run through onAudioVolumeIndication, then updateActiveSpeaker, then active,
 * which may ask InMeetingManager to update the CDN push. Stats callbacks refill shared quality
 * objects and keep per-user maps owned by InMeetingManager. Remote mute callbacks decide which ids
 * those maps hold, and stats are stored only for ids already present. Share callbacks need
 * onShareRequest to run before onShareSuccess, because only onShareRequest sets the sharing flag
 * that updateShareState reads.
 */
package unnamed;

import android.text.TextUtils;

import com.huawei.cloudservice.mediasdk.capability.api.AbstractMediaListener;
import com.huawei.cloudservice.mediasdk.capability.entry.HwAudioVolumeInfo;
import com.huawei.cloudservice.mediasdk.capability.entry.HwLocalAudioStats;
import com.huawei.cloudservice.mediasdk.capability.entry.HwLocalVideoStats;
import com.huawei.cloudservice.mediasdk.capability.entry.HwRemoteAudioStats;
import com.huawei.cloudservice.mediasdk.capability.entry.HwRemoteVideoStats;
import com.huawei.cloudservice.mediasdk.capability.entry.HwVideoCanvas;
import com.huawei.cloudservice.mediasdk.capability.whiteboard.bean.WhiteboardServiceEvent;
import com.huawei.cloudservice.mediasdk.common.Logger;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.cloudservice.mediaserviceui.conference.bean.AudioQuality;
import com.huawei.cloudservice.mediaserviceui.conference.bean.VideoQuality;
import com.huawei.cloudservice.mediaserviceui.conference.optioncmd.AttendeeOptions;
import com.huawei.cloudservice.mediaserviceui.utils.ArrayUtil;
import com.huawei.cloudservice.mediaserviceui.utils.VideoRatioUtils;
import com.huawei.cloudservice.mediaserviceui.utils.WindowFlagUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Conference Room Multimedia Callback
 *
 */
public class ConfMediaListener extends AbstractMediaListener {
    /**
     * Minimum hold time in milliseconds (5000) before a dominant speaker may be replaced or
     * cleared.
     */
    private static final long DOMINANT_PERIOD = 5 * 1000;
    private static final String TAG = "ConfMediaListener";

    /**
     * Threshold of mic obtained by active speaker recognition
     */
    private static final int VOLUME_VALID = 20;

    /**
     * Other parties' video quality
     */
    private final VideoQuality remoteVideoQuality = new VideoQuality();

    /**
     * Local video quality
     */
    private final VideoQuality localVideoQuality = new VideoQuality();

    /**
     * Local audio quality
     */
    private final AudioQuality localAudioQuality = new AudioQuality();

    /**
     * Other parties' audio quality
     */
    private final AudioQuality remoteAudioQuality = new AudioQuality();

    /**
     * Cache the signal source recognized by active speaker recognition.
     * The dominant speaker is kept for at least DOMINANT_PERIOD before it can be switched.
     */
    private volatile ConfUserInfo dominantSpeaker;

    /**
     * Time in milliseconds at which dominantSpeaker was chosen, or 0 when there is none;
     * updateActiveSpeaker measures the hold period from it.
     */
    private volatile long dominantStartTime = 0;

    /**
     * Singleton fetched once; it owns the per-user quality maps and the CDN push and share
     * operations called below.
     */
    private final InMeetingManager confManager = InMeetingManager.getInstance();

    /**
     * Time in milliseconds of the last tip posted by onVoiceNotice, used to post at most one tip
     * per 5000 ms.
     */
    private volatile long lastNoticeTime = 0;

    /**
     * Copies the sharing flag into the local user's share state, 1 or 0, so callers must set
     * ConfState sharing before calling this. The event is posted even when the local user info is
     * null.
     */
    private void updateShareState() {
        ConfUserInfo selfUserInfo = ConferenceDataManager.getInstance().getSelfUserInfo();
        if (selfUserInfo != null) {
            if (ConfState.getInstance().isSharing()) {
                selfUserInfo.setShareState(1);
            } else {
                selfUserInfo.setShareState(0);
            }
        }
        ConfTipHelper.postEvent(41, true);
    }

    /**
     * Identify active speakers
     *
     * @param totalVolume total volume
     * @param activeSpeaker loudest speaker of this indication, or null
     * @param userList speakers with an enabled mic
     */
    private void updateActiveSpeaker(int totalVolume, ConfUserInfo activeSpeaker, List<ConfUserInfo> userList) {
        // Anti-shake triggers only one CDN push for one active speaker recognition
        boolean hasChange = false;
        // The raw id of this indication's loudest speaker is taken before the hold logic below may
        // replace activeSpeaker, so active() gets the loudest id rather than the held one, or ""
        // when nobody passed the threshold.
        String activeSpeakerCombinedId = activeSpeaker != null ? activeSpeaker.getCombinedId() : "";
        long durationTime = System.currentTimeMillis() - dominantStartTime;

        // Example: A becomes dominant at t=0 and hasChange is true. B is loudest at 3 s, and 3000
        // <= 5000, so A is still reported and nothing changes. B is loudest at 6 s, so B replaces
        // A and the timer restarts. If A is still loudest after its period, A is kept without
        // resetting the timer. If there is then silence, the dominant speaker is cleared.
        if (dominantSpeaker == null) {
            if (activeSpeaker == null) {
                if (System.currentTimeMillis() - dominantStartTime > DOMINANT_PERIOD) {

                    dominantSpeaker = null;
                    dominantStartTime = 0;
                }
            } else {

                dominantSpeaker = activeSpeaker;
                dominantStartTime = System.currentTimeMillis();
                hasChange = true;
            }
        } else {
            // Within the hold period every indication reports the dominant speaker, whoever is
            // loudest.
            if (durationTime <= DOMINANT_PERIOD) {
                activeSpeaker = dominantSpeaker;
            } else if (activeSpeaker != null && !TextUtils.equals(activeSpeaker.getCombinedId(), dominantSpeaker.getCombinedId())) {
                dominantSpeaker = activeSpeaker;
                dominantStartTime = System.currentTimeMillis();
                hasChange = true;
            } else {

                // If the current dominantSpeaker is still the person with the largest volume, no updates No change is needed
                if (activeSpeaker != null && TextUtils.equals(activeSpeaker.getCombinedId(), dominantSpeaker.getCombinedId())) {
                    activeSpeaker = dominantSpeaker;
                } else {
                    // No one was loud enough after the hold period expired, so the slot is freed
                    // and the next loud speaker is taken at once.
                    dominantSpeaker = null;
                    dominantStartTime = 0;
                }
            }
        }

        // A speaker with role 2 does not trigger a CDN push
        if (activeSpeaker != null && activeSpeaker.getRole() == 2) {
            hasChange = false;
        }
        ConferenceDataManager dataManager = ConferenceDataManager.getInstance();
        // The CDN push is driven only when the local user is chairman of a conference of this
        // attendee kind and attendees can be started.
        if (dataManager.isSelfChairman() && dataManager.isAttendeeConference() && dataManager.canStartAttendee()) {
            active(activeSpeakerCombinedId, hasChange);
        }
        ConfTipHelper.postEvent(35, activeSpeaker, userList, totalVolume);
    }

    /**
     * Builds the video and audio ids for the CDN push. The video id is set only on a speaker
     * change and is blanked for a second-video user or while any user is locked. The audio id is
     * blanked for audio users. Example: hasChange false with speaker "A" not an audio user gives
     * updateCdnPush("", false, "A", true, true). With no speaker, both ids are "" and no call is
     * made.
     */
    private void active(String activeSpeakerCombinedId, boolean hasChange) {
        ConferenceDataManager dataManager = ConferenceDataManager.getInstance();
        String videoIdTemp = hasChange ? activeSpeakerCombinedId : "";
        String audioIdTemp = dataManager.isAudioUser(activeSpeakerCombinedId) ?
            "" : activeSpeakerCombinedId;
        String videoIdTemp2 = dataManager.isSecondVideoUser(videoIdTemp) ? "" : videoIdTemp;
        videoIdTemp2 = dataManager.hasLockedUser() ? "" : videoIdTemp2;
        if (!TextUtils.isEmpty(audioIdTemp) || !TextUtils.isEmpty(videoIdTemp2)) {

            confManager.updateCdnPush(videoIdTemp2, false, audioIdTemp, true, true);
        }
    }

    @Override
    public void onAudioRouteChanged(int routing) {
        Logger.i(TAG, " onAudioRouteChanged routing=" + routing);
        // Map the SDK routing to the conference audio route
        switch (routing) {
            case -1:
            case 3:
            case 4:
                ConfState.getInstance().setAudioRoute(0);
                break;
            case 0:
            case 2:
                ConfState.getInstance().setAudioRoute(2);
                break;
            case 1:
                ConfState.getInstance().setAudioRoute(1);
                break;
            case 5:
                ConfState.getInstance().setAudioRoute(3);
                break;
            default:
                ConfState.getInstance().setAudioRoute(0);
        }
        ConfTipHelper.postEvent(38, ConfState.getInstance().getAudioRoute());
    }

    @Override
    public void onAudioVolumeIndication(HwAudioVolumeInfo[] speakerList, int totalVolume) {
        // Collects known users whose mic is enabled and picks the loudest one whose volume is at
        // least VOLUME_VALID. Users below the threshold still go into the list with their volume.
        ConfUserInfo activeSpeakerTemp = null;
        List<ConfUserInfo> tempUserList = new ArrayList<>();
        if (!ArrayUtil.isEmpty(speakerList)) {
            for (HwAudioVolumeInfo volumeInfo : speakerList) {
                ConfUserInfo conferenceUser =
                    ConferenceDataManager.getInstance().getUserInfo(volumeInfo.combinedId);
                if (conferenceUser == null) {
                    continue;
                }
                if (!conferenceUser.isEnableMic()) {
                    continue;
                }

                // Refreshes the nickname from the display name so listeners of event 35 show the
                // current name; an empty display name keeps the old nickname.
                String nickName = ConferenceDataManager.getInstance().getDisplayName(conferenceUser.getCombinedId());
                if (!TextUtils.isEmpty(nickName)) {
                    conferenceUser.setNickName(nickName);
                }

                // Set before the comparison below, so getCurVolume on the current candidate
                // returns its volume from this same indication.
                conferenceUser.setCurVolume(volumeInfo.volume);

                if (volumeInfo.volume >= VOLUME_VALID) {
                    // Strict greater-than keeps the first of equal volumes. Example: volumes 15,
                    // 30, 30 give the first 30; the 15 is listed but is never a candidate.
                    if (activeSpeakerTemp == null || volumeInfo.volume > activeSpeakerTemp.getCurVolume()) {
                        activeSpeakerTemp = conferenceUser;
                    }
                }
                tempUserList.add(conferenceUser);
            }
        }

        // Recognized as active speaker
        updateActiveSpeaker(totalVolume, activeSpeakerTemp, tempUserList);
    }

    @Override
    public void onHowlingDownDetected(int level) {
        super.onHowlingDownDetected(level);
        Logger.d(TAG, "onHowlingDownDetected" + ":" + level);
    }

    @Override
    public void onHowlingUpDetected(int level) {
        super.onHowlingUpDetected(level);
        Logger.i(TAG, "onHowlingUpDetected" + ":" + level);
        // Mutes the local user only when howling suppression is on and the local mic is currently
        // enabled; otherwise the detection is just logged.
        if (ConfState.getInstance().isHowlingSuppressionOn()) {
            ConfUserInfo selfUser = ConferenceDataManager.getInstance().getSelfUserInfo();
            if (selfUser == null || !selfUser.isEnableMic()) {
                return;
            }
            confManager.performOptionOnCurrentUser(AttendeeOptions.MUTE);
            confManager.refreshInMeetingView();
        }
    }

    @Override
    public void onLocalAudioStateChanged(int state, int errorCode) {
        super.onLocalAudioStateChanged(state, errorCode);
        Logger.i(TAG, "onLocalAudioStateChanged state:%d error:%d", state, errorCode);
        // Only state 0 together with error code 4 sets the audio error flag, and nothing here
        // clears it.
        if (state == 0 && errorCode == 4) {
            ConfState.getInstance().setAudioStateError(true);
        }
    }

    @Override
    public void onLocalAudioStats(HwLocalAudioStats localAudioStats) {
        // The same localAudioQuality instance is refilled and passed on every call, so holders of
        // earlier references see the new values.
        localAudioQuality.setSampleRate(localAudioStats.sentSampleRate);
        localAudioQuality.setAudioRateBit(localAudioStats.sentBitrate);
        confManager.setAudioQuality(localAudioQuality);
        ConfTipHelper.postEvent(36, localAudioQuality);
    }

    @Override
    public void onLocalVideoFallbackToAudio(boolean isFallback) {
        super.onLocalVideoFallbackToAudio(isFallback);
        Logger.i(TAG, "on Local Video Fall back To Audio " + isFallback);
        if (confManager != null) {
            confManager.handleLocalFallback(isFallback);
        }
    }

    @Override
    public void onLocalVideoStats(HwLocalVideoStats localVideoStats) {
        localVideoQuality.setWidth(localVideoStats.encodedFrameWidth);
        localVideoQuality.setHeight(localVideoStats.encodedFrameHeight);
        localVideoQuality.setFrameRate(localVideoStats.sentFrameRate);
        localVideoQuality.setRate(localVideoStats.sentBitrate);
        confManager.setVideoQuality(localVideoQuality);
        ConfTipHelper.postEvent(33, localVideoQuality);
    }

    @Override
    public void onRemoteAudioMute(String combinedId, boolean mute) {
        Logger.i(TAG, "onRemoteAudioMute " + mute);
        Map<String, AudioQuality> map = confManager.getAudioQualities();
        // Muting removes the user's entry. Unmuting inserts an empty AudioQuality, and that entry
        // is what later lets onRemoteAudioStats store stats for this id.
        if (mute) {
            if (map == null) {
                return;
            }
            if (TextUtils.isEmpty(combinedId)) {
                return;
            }
            Logger.i(TAG, "remove remote mute audio");
            map.remove(combinedId);
            ConfTipHelper.postEvent(37, map);
        } else {
            if (map == null) {
                return;
            }
            if (TextUtils.isEmpty(combinedId)) {
                return;
            }
            Logger.i(TAG, "add remote mute audio");
            AudioQuality remoteAudioQua = new AudioQuality();
            map.put(combinedId, remoteAudioQua);
            ConfTipHelper.postEvent(37, map);
        }
    }

    @Override
    public void onRemoteAudioStateChanged(String combinedId, int state, int stateReason, int elapsed) {
        Logger.i(TAG, "onRemoteAudioStateChanged state=" + state + "reason=" + stateReason);
    }

    @Override
    public void onRemoteAudioStats(String combinedId, HwRemoteAudioStats remoteAudioStats) {

        // The shared remote object is updated before the map and id checks, so it holds the latest
        // stats from any user, even when the method returns early.
        remoteAudioQuality.setSampleRate(remoteAudioStats.receivedSampleRate);
        remoteAudioQuality.setAudioRateBit(remoteAudioStats.receivedBitrate);
        remoteAudioQuality.setAudioDelay(remoteAudioStats.networkTransportDelay);
        remoteAudioQuality.setAudioLoss(remoteAudioStats.audioLossRate);
        Map<String, AudioQuality> map = confManager.getAudioQualities();
        if (map == null) {
            return;
        }
        if (TextUtils.isEmpty(combinedId)) {
            return;
        }
        if (map.containsKey(combinedId)) {
            // Each id stores its own AudioQuality holding the latest stats for that id.
            AudioQuality idAudioQuality = new AudioQuality();
            idAudioQuality.setSampleRate(remoteAudioStats.receivedSampleRate);
            idAudioQuality.setAudioRateBit(remoteAudioStats.receivedBitrate);
            idAudioQuality.setAudioDelay(remoteAudioStats.networkTransportDelay);
            idAudioQuality.setAudioLoss(remoteAudioStats.audioLossRate);
            map.put(combinedId, idAudioQuality);
            ConfTipHelper.postEvent(37, map);
        } else {
            Logger.i(TAG, "onRemoteAudioStats : updateOnMute ");
            ConfTipHelper.postEvent(37, confManager.getAudioQualities());
        }
    }

    @Override
    public void onRemoteVideoFallbackToAudio(String combinedId, boolean isFallback) {
        super.onRemoteVideoFallbackToAudio(combinedId, isFallback);
        Logger.i(TAG, "on Remote Video Fall back To Audio " + isFallback);
        if (confManager != null) {
            confManager.handleRemoteFallback(combinedId, isFallback);
        }
    }

    @Override
    public void onRemoteVideoMute(String combinedId, boolean mute) {
        // Works like onRemoteAudioMute on the video map. An unmute inserts an empty VideoQuality
        // placeholder that onRemoteVideoStats will fill.
        Map<String, VideoQuality> map = confManager.getVideoQualities();
        if (mute) {
            if (map == null) {
                return;
            }
            if (TextUtils.isEmpty(combinedId)) {
                return;
            }
            Logger.i(TAG, "remove remote mute video");
            map.remove(combinedId);
            ConfTipHelper.postEvent(34, map);
        } else {
            if (map == null) {
                return;
            }
            if (TextUtils.isEmpty(combinedId)) {
                return;
            }
            Logger.i(TAG, "add remote mute video");
            VideoQuality remoteQua = new VideoQuality();
            map.put(combinedId, remoteQua);
            ConfTipHelper.postEvent(34, map);
        }
    }

    @Override
    public void onRemoteVideoStats(String combinedId, HwRemoteVideoStats remoteVideoStats) {
        // The shared remoteVideoQuality is refilled before the checks, so it always holds the
        // stats of the latest callback from any user.
        remoteVideoQuality.setWidth(remoteVideoStats.width);
        remoteVideoQuality.setHeight(remoteVideoStats.height);
        remoteVideoQuality.setFrameRate(remoteVideoStats.decoderOutputFrameRate);
        remoteVideoQuality.setFrameRate(remoteVideoStats.decoderOutputFrameRate);
        remoteVideoQuality.setRate(remoteVideoStats.receivedBitrate);
        remoteVideoQuality.setLossRate(remoteVideoStats.packetLossRate);
        remoteVideoQuality.setVideoType(remoteVideoStats.videoType);
        Map<String, VideoQuality> map = confManager.getVideoQualities();
        if (map == null) {
            return;
        }
        if (TextUtils.isEmpty(combinedId)) {
            return;
        }

        if (map.containsKey(combinedId)) {
            VideoQuality idVideoQuality = new VideoQuality();
            idVideoQuality.setWidth(remoteVideoStats.width);
            idVideoQuality.setHeight(remoteVideoStats.height);
            idVideoQuality.setFrameRate(remoteVideoStats.decoderOutputFrameRate);
            idVideoQuality.setRate(remoteVideoStats.receivedBitrate);
            idVideoQuality.setLossRate(remoteVideoStats.packetLossRate);
            idVideoQuality.setVideoType(remoteVideoStats.videoType);
            // With a custom media provider, only video type 0 is stored and posted. The shared
            // field was just set from this same callback, so it tests this user's type; other
            // types leave the entry untouched and post nothing.
            if (ConferenceDataManager.getInstance().isCustomMediaProvider()) {
                if (remoteVideoQuality.getVideoType() == 0) {
                    map.put(combinedId, idVideoQuality);
                    ConfTipHelper.postEvent(34, map);
                }
            } else {
                map.put(combinedId, idVideoQuality);
                ConfTipHelper.postEvent(34, map);
            }

        } else {
            ConfTipHelper.postEvent(34, confManager.getVideoQualities());
        }
    }

    @Override
    public void onScreenShareAnnotationEnd(int role) {
        super.onScreenShareAnnotationEnd(role);
        WhiteboardServiceEvent whiteboardServiceEvent = new WhiteboardServiceEvent();
        whiteboardServiceEvent.setEndService(true);
        whiteboardServiceEvent.setTargetRole(role);
        EventBus.getDefault().post(whiteboardServiceEvent);
        confManager.switchWhiteboardService(false, role);

    }

    @Override
    public void onScreenShareAnnotationInit(int role, int state, int errReason) {
        super.onScreenShareAnnotationInit(role, state, errReason);

        // Role 1 turns the whiteboard service on directly; any other role is only announced to
        // subscribers as a start event with endService false.
        if (role == 1) {
            confManager.switchWhiteboardService(true, role);
        } else {
            WhiteboardServiceEvent whiteboardServiceEvent = new WhiteboardServiceEvent();
            whiteboardServiceEvent.setEndService(false);
            whiteboardServiceEvent.setTargetRole(role);
            EventBus.getDefault().post(whiteboardServiceEvent);
        }
    }

    @Override
    public void onShareCancel() {
        Logger.e(TAG, "onShareCancel");
    }

    @Override
    public void onShareEnd() {
        Logger.e(TAG, "onShareEnd");

        // The sharing flag is cleared before updateShareState, which reads it, so the local share
        // state becomes 0. The local user's entry is then removed from the CDN push.
        ConfState.getInstance().setSharing(false);
        ConfTipHelper.postEvent(39, false);
        updateShareState();

        WindowFlagUtil.updateWindowFlag(false);

        confManager.removeCdnPush(ConferenceDataManager.getInstance().getLocalCombinedId(), 2,
            "");

    }

    @Override
    public void onShareFail(int errorCode) {
        // Resets sharing the same way as onShareEnd, but leaves the window flag and CDN push alone
        // and posts the error code as event 7.
        ConfState.getInstance().setSharing(false);
        ConfTipHelper.postEvent(39, false);
        updateShareState();

        ConfTipHelper.postEvent(7, errorCode);
    }

    @Override
    public void onShareRequest() {
        Logger.i(TAG, "onShareRequest");

        // Only this callback sets sharing to true. onShareSuccess relies on it having run first,
        // or updateShareState would store 0.
        ConfState.getInstance().setSharing(true);
    }

    @Override
    public void onShareSuccess() {
        Logger.i(TAG, "onShareSuccess");
        ConfTipHelper.postEvent(39, true);
        updateShareState();

        WindowFlagUtil.updateWindowFlag(true);

        String combinedId = ConferenceDataManager.getInstance().getLocalCombinedId();

        // The local id is pushed for both video and audio once sharing succeeds.
        confManager.updateCdnPush(combinedId, true, combinedId, true, true);
    }

    @Override
    public void onStartAnnotation() {
        super.onStartAnnotation();

    }

    @Override
    public void onVideoSizeChanged(String combinedId, int width, int height, int rotateDegree) {
        // Only remote video is handled; size changes for the local id are ignored.
        if (TextUtils.equals(ConferenceDataManager.getInstance().getLocalCombinedId(), combinedId)) {
            return;
        }
        HwVideoCanvas attendeeCanvas = ConferenceDataManager.getInstance().findAttendeeCanvas(combinedId);
        int canvasWidth = width;
        int canvasHeight = height;
        // A 90 or 270 degree rotation swaps the axes. Example: 1280x720 rotated 90 gives a
        // 720x1280 canvas, which counts as portrait below.
        if (rotateDegree == 90 || rotateDegree == 270) {
            canvasWidth = height;
            canvasHeight = width;
        }
        if (attendeeCanvas != null) {
            attendeeCanvas.updateSize(canvasWidth, canvasHeight, rotateDegree);
            Logger.i(TAG, "onRemoteVideoStats" + canvasWidth + ", " + canvasHeight);

            ConferenceDataManager manager = ConferenceDataManager.getInstance();

            // Render mode 1 is hidden, 2 is fit
            if (manager.isAudience() && manager.hasShareCanvases() && manager.isAutoRenderMode()) {
                if (canvasWidth > canvasHeight) {
                    if (attendeeCanvas.getRenderMode() != 1) {
                        Logger.i(TAG, "onRemoteVideoStats: HIDDEN");
                        attendeeCanvas.setRenderMode(1);
                        manager.setRemoteRenderMode(combinedId, 1);
                    }
                } else {
                    if (attendeeCanvas.getRenderMode() != 2) {
                        Logger.i(TAG, "onRemoteVideoStats: FIT");
                        attendeeCanvas.setRenderMode(2);
                        manager.setRemoteRenderMode(combinedId, 2);
                    }
                }
                return;
            }

            // Otherwise a ratio that is not wide uses mode 1 and a wide one uses mode 2. The
            // canvas and the manager are changed only when the mode actually differs, so repeated
            // callbacks of the same size do nothing.
            if (!VideoRatioUtils.isWideRatio(canvasWidth, canvasHeight,
                    confManager.getContextOrDefault())) {
                if (attendeeCanvas.getRenderMode() != 1) {
                    Logger.i(TAG, "onRemoteVideoStats: HIDDEN");
                    attendeeCanvas.setRenderMode(1);
                    manager.setRemoteRenderMode(combinedId, 1);
                }
            } else {
                if (attendeeCanvas.getRenderMode() != 2) {
                    Logger.i(TAG, "onRemoteVideoStats: FIT");
                    attendeeCanvas.setRenderMode(2);
                    manager.setRemoteRenderMode(combinedId, 2);
                }
            }
        }
    }

    @Override
    public void onVoiceNotice(int audit, int reason, int exceptionType) {
        // At most one tip every 5000 ms. Example: exceptionType 100 and audit 60 gives 60 < 70, so
        // tip 67; audit 80 gives tip 66. Calls within the window are dropped without updating
        // lastNoticeTime.
        if (System.currentTimeMillis() - lastNoticeTime >= 5000) {
            lastNoticeTime = System.currentTimeMillis();
            if (audit < exceptionType * 0.7) {
                ConfTipHelper.postTip(67);
            } else {
                ConfTipHelper.postTip(66);
            }
        }
    }

    /**
     * This and the following callbacks have empty bodies, so these events change no state here.
     * Active speakers are worked out from onAudioVolumeIndication instead.
     */
    @Override
    public void onActiveSpeaker(String combinedId) {
    }

    @Override
    public void onFirstLocalAudioFrame(int elapsed) {
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    }

    @Override
    public void onFirstRemoteVideoFrame(String combinedId, int width, int height, int elapsed) {
    }

    @Override
    public void onLocalAudioStateChanged() {
    }

    @Override
    public void onLocalShareStats(HwLocalVideoStats statistics) {
    }

    @Override
    public void onLocalVideoStateChanged(int state, int errorCode) {
    }

    @Override
    public void onRemoteShareStats(HwRemoteVideoStats statistics) {
    }
}
