/*
 * Takes conference control requests, answers each through the owning Conference's listener, and
 * keeps the values later requests read: the merged conference extensions and the live-streaming
 * parameters. Answers go through answer(), which posts one listener call to the main thread; each
 * request returns 0 at once, before its answer runs. allowAllOpenCamera, prohibitAllOpenCamera,
 * inviteUnmute and the three CDN methods return 0 without any listener call.
 */
package com.huawei.cloudservice.mediasdk.conference.api;

import com.huawei.cloudservice.mediasdk.capability.entry.LiveCdnViewParam;
import com.huawei.cloudservice.mediasdk.common.util.UiExec;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the conference server's room control: each request is taken (0), kept where a later request reads
 * it, and answered on the main thread through the conference's registered listener, as the server would.
 */
public class ConfController {
    /**
     * The owner whose listener and user registry the answers use; set once.
     */
    private final Conference conference;

    /**
     * Extension keys accumulate across calls; a key sent again overwrites its old value.
     */
    private final Map<String, String> extensions = new HashMap<>();

    /**
     * Null until a push starts, and null again after it stops.
     */
    private LiveCdnViewParam cdnPush;

    public ConfController(Conference conference) {
        this.conference = conference;
    }

    private int answer(Consumer<AbstractConferenceListener> event) {
        // The listener is read when the request is made, so one registered later misses this
        // answer; without a listener nothing is posted, but 0 is still returned.
        AbstractConferenceListener listener = conference.getListener();
        if (listener != null) {
            // Posting keeps callbacks off the caller's thread and in request order.
            UiExec.submit(() -> event.accept(listener));
        }
        return 0;
    }

    public int inviteParticipant(List<ConfUserInfo> users) {
        return answer(l -> l.onOperInviteParticipant(0, users));
    }

    public int kickoffParticipant(String combinedId) {
        return answer(l -> l.onOperKickoffParticipant(0, combinedId));
    }

    public int mute(String combinedId) {
        return answer(l -> l.onOperMuteVoice(0, false));
    }

    public int unhandsParticipant(String combinedId) {
        return answer(l -> l.onOperUnhandsParticipant(0, combinedId));
    }

    public int releaseChairman() {
        return answer(l -> l.onOperReleaseChairman(0));
    }

    public int applyChairman(String password) {
        return answer(l -> l.onOperApplyChairman(0, 1));
    }

    public int transferChairman(String combinedId) {
        return answer(l -> l.onOperTransferChairman(0, combinedId, 0));
    }

    public int muteAll() {
        return answer(l -> l.onOperMuteAll(0, true));
    }

    public int unmuteAll() {
        return answer(l -> l.onOperMuteAll(0, false));
    }

    public int allowAllOpenMic() {
        return answer(l -> l.onOperAllowOpenMic(0, true));
    }

    public int prohibitAllOpenMic() {
        return answer(l -> l.onOperAllowOpenMic(0, false));
    }

    public int setRemoteMedia(String combinedId, int mediaState) {
        return answer(l -> l.onOperChangeMediaState(0, combinedId, mediaState));
    }

    public int raiseHand(boolean raise) {
        return answer(l -> l.onOperRaiseHand(0, raise));
    }

    public int setAudienceMediaRight(String combinedId, Integer mute) {
        return answer(l -> l.onOperSetAudienceMediaRight(0, combinedId, mute));
    }

    public int setState(int action) {
        // The int action is boxed into the listener's Integer parameter.
        return answer(l -> l.onOperSetState(0, action));
    }

    public int convertAudienceRole(String combinedId, boolean toAudience) {
        return answer(l -> l.onOperConvertAudienceRole(0, combinedId));
    }

    public int closeAllRemoteCamera() {
        return answer(l -> l.onOperAllowUserCamera(0, false, null));
    }

    public int openAllRemoteCamera() {
        return answer(l -> l.onOperAllowUserCamera(0, true, null));
    }

    public int allowAllOpenCamera() {
        return 0;
    }

    public int prohibitAllOpenCamera() {
        return 0;
    }

    public int inviteOpenCamera(String combinedId) {
        return answer(l -> l.onOperOpenUserCamera(0, true, false, combinedId));
    }

    public int closeCamera(String combinedId) {
        return answer(l -> l.onOperOpenUserCamera(0, false, false, combinedId));
    }

    public int inviteShare(String combinedId) {
        return answer(l -> l.onOperShareBaseRsp(0));
    }

    public int stopUserShare(String combinedId) {
        return answer(l -> l.onOperShareBaseRsp(0));
    }

    public int switchWaitingRoomState(int state) {
        return answer(l -> l.onOperSwitchWaitingRoomState(0, state));
    }

    public int inviteUnmute(String combinedId) {
        return 0;
    }

    public int setNickname(String nickname) {
        return answer(l -> l.onOperSetNickname(0, nickname));
    }

    public int setConfExtensions(Map<String, String> values) {
        // Example: {a=1} and then a request with {a=2, b=3} leave {a=2, b=3}.
        extensions.putAll(values);
        // The listener gets this snapshot, so later requests do not change what an earlier, still
        // queued answer shows.
        Map<String, String> all = new HashMap<>(extensions);
        return answer(l -> l.onConfExtensionsChange(all));
    }

    public int queryUsersInWaitRoom() {
        // The operator returns a new list, so the answer reflects the waiting room at request
        // time.
        List<ConfUserInfo> users = conference.getUserOperator().getWaitingRoomUsers();
        return answer(l -> l.onQueryWaitingUserList(0, users));
    }

    public int replyWaitingUsers(List<ConfUserInfo> users, int oper) {
        return answer(l -> l.onReplyWaitingUsers(0, users));
    }

    public int broadcastUserVideo(String combinedId, boolean lock) {
        return answer(l -> l.onOperBroadcastUserVideo(0, lock, combinedId));
    }

    public int lockConf(boolean lock) {
        return answer(l -> l.onOperLockConference(0, lock));
    }

    public int startPushStream2CdnLiveCast(LiveCdnViewParam params) {
        // Start and update both replace the whole parameter object that getCdnPush returns.
        cdnPush = params;
        return 0;
    }

    public int updatePushStream2CdnLiveCast(LiveCdnViewParam params) {
        cdnPush = params;
        return 0;
    }

    public int stopPushStream2CdnLiveCast(int reason, String conferenceId) {
        cdnPush = null;
        return 0;
    }

    public LiveCdnViewParam getCdnPush() {
        return cdnPush;
    }

    public int closePreparationMode() {
        return answer(l -> l.onOperClosePreparationMode(0));
    }

    public int allShare(boolean enabled) {
        // Maps the flag to the int state the listener takes: true to 1, false to 0.
        return answer(l -> l.onOperAllShare(0, enabled ? 1 : 0));
    }
}
