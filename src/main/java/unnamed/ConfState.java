/*
 * Holds the local participant's view of the running conference in one process-wide instance. This
 * covers media switches, sharing, join and waiting-room flags, pending open and close user ids,
 * beauty and background-blur options, and per-menu setting switches. Every accessor is
 * synchronized on the instance, so each single read or write is consistent across threads. A
 * sequence of calls is not atomic as a whole. reset restores only some of the fields, so state
 * such as joining, sharing and the speaker survives it.
 */
package unnamed;

import com.huawei.cloudservice.mediasdk.capability.entry.HwBeautyOptions;
import com.huawei.cloudservice.mediasdk.capability.entry.HwBgBlurOptions;
import com.huawei.cloudservice.mediasdk.capability.entry.HwVideoEncoderConfig;

/**
 * The state of the local participant in the running conference.
 */
public final class ConfState {
    private static final ConfState INSTANCE = new ConfState();

    /**
     * Starts true, and reset sets it back to true.
     */
    private boolean selfPrimary = true;

    private boolean lock;

    private boolean confMicMuted;

    private boolean cameraDisabled;

    private boolean allowOpenCamera = true;

    private boolean raiseHanded;

    private boolean hostChanged;

    /**
     * The default encoder size, which reset restores.
     */
    private HwVideoEncoderConfig.VideoDimensions videoDimensions = HwVideoEncoderConfig.VD_720X1280;

    private boolean inConference;

    private boolean joinPending;

    private boolean sharing;

    private boolean micOpen;

    private boolean cameraOpen;

    /**
     * The speaker starts on, and reset leaves whatever was set.
     */
    private boolean speakerOn = true;

    private boolean initMicEnabled;

    private boolean initCameraEnabled;

    /**
     * The front camera is used by default. toggleFrontCamera flips it, and reset does not restore
     * it.
     */
    private boolean frontCamera = true;

    /**
     * Zero means no restore is running. isRecovering reads this field.
     */
    private int recoverFlag;

    private int audioRoute;

    private String broadcasterCombinedId;

    /**
     * This and pendingCloseUserId are null until set and are not cleared by reset.
     */
    private String pendingOpenUserId;

    private String pendingCloseUserId;

    /**
     * On by default, and reset keeps whatever was set.
     */
    private boolean joinTipEnabled = true;

    private boolean howlingSuppressionOn;

    private boolean floating;

    private boolean audioStateError;

    private boolean dataSynced;

    private int fromServiceEndFlag;

    private boolean joinApproved;

    private boolean joinProtectVisible;

    private boolean inWaitingRoom;

    private boolean unmuteApproved;

    private boolean networkInvalid;

    private int viewModeValue;

    private boolean showCameraState;

    /**
     * Both option objects are final. setBeautyEnabled and setBgBlurEnabled change them in place,
     * and reset does not touch them.
     */
    private final HwBeautyOptions beautyOptions = new HwBeautyOptions();

    private final HwBgBlurOptions bgBlurOptions = new HwBgBlurOptions();

    /** The settings switches of the meeting's menu that the user turned, by menu id. */
    private final java.util.Map<Integer, Boolean> settingSwitches = new java.util.HashMap<>();

    public static ConfState getInstance() {
        return INSTANCE;
    }

    /**
     * Clears the menu switches and restores the role, lock, conference mute, camera permission,
     * raised hand, encoder size and mic and camera open flags. Join, sharing, speaker, front
     * camera, pending-user, recover and option state keep their values.
     */
    public synchronized void reset() {
        settingSwitches.clear();
        selfPrimary = true;
        lock = false;
        confMicMuted = false;
        cameraDisabled = false;
        allowOpenCamera = true;
        raiseHanded = false;
        videoDimensions = HwVideoEncoderConfig.VD_720X1280;
        // With the mic closed after reset, isLocalMuted reports true.
        micOpen = false;
        cameraOpen = false;
    }

    public synchronized boolean isSelfPrimary() {
        return selfPrimary;
    }

    public synchronized void setSelfPrimary(boolean selfPrimary) {
        this.selfPrimary = selfPrimary;
    }

    public synchronized boolean isLock() {
        return lock;
    }

    public synchronized void setLock(boolean lock) {
        this.lock = lock;
    }

    public synchronized boolean isConfMicMuted() {
        return confMicMuted;
    }

    public synchronized void setConfMicMuted(boolean confMicMuted) {
        this.confMicMuted = confMicMuted;
    }

    public synchronized boolean isCameraDisabled() {
        return cameraDisabled;
    }

    public synchronized void setCameraDisabled(boolean cameraDisabled) {
        this.cameraDisabled = cameraDisabled;
    }

    public synchronized boolean isAllowOpenCamera() {
        return allowOpenCamera;
    }

    public synchronized void setAllowOpenCamera(boolean allowOpenCamera) {
        this.allowOpenCamera = allowOpenCamera;
    }

    public synchronized boolean isRaiseHanded() {
        return raiseHanded;
    }

    public synchronized void setRaiseHanded(boolean raiseHanded) {
        this.raiseHanded = raiseHanded;
    }

    public synchronized HwVideoEncoderConfig.VideoDimensions getVideoDimensions() {
        return videoDimensions;
    }

    public synchronized void setVideoDimensions(HwVideoEncoderConfig.VideoDimensions videoDimensions) {
        this.videoDimensions = videoDimensions;
    }

    public synchronized boolean isHostChanged() {
        return hostChanged;
    }

    public synchronized void setHostChanged(boolean hostChanged) {
        this.hostChanged = hostChanged;
    }

    /**
     * reset leaves this flag, so leaving the conference needs an explicit setInConference(false).
     */
    public synchronized boolean isInConference() {
        return inConference;
    }

    public synchronized void setInConference(boolean inConference) {
        this.inConference = inConference;
    }

    public synchronized boolean isJoinPending() {
        return joinPending;
    }

    public synchronized void setJoinPending(boolean joinPending) {
        this.joinPending = joinPending;
    }

    public synchronized boolean isSharing() {
        return sharing;
    }

    public synchronized void setSharing(boolean sharing) {
        this.sharing = sharing;
    }

    public synchronized boolean isMicOpen() {
        return micOpen;
    }

    public synchronized void setMicOpen(boolean micOpen) {
        this.micOpen = micOpen;
    }

    public synchronized boolean isCameraOpen() {
        return cameraOpen;
    }

    public synchronized void setCameraOpen(boolean cameraOpen) {
        this.cameraOpen = cameraOpen;
    }

    public synchronized boolean isSpeakerOn() {
        return speakerOn;
    }

    public synchronized void setSpeakerOn(boolean speakerOn) {
        this.speakerOn = speakerOn;
    }

    public synchronized boolean isInitMicEnabled() {
        return initMicEnabled;
    }

    public synchronized void setInitMicEnabled(boolean initMicEnabled) {
        this.initMicEnabled = initMicEnabled;
    }

    public synchronized boolean isInitCameraEnabled() {
        return initCameraEnabled;
    }

    public synchronized void setInitCameraEnabled(boolean initCameraEnabled) {
        this.initCameraEnabled = initCameraEnabled;
    }

    public synchronized boolean isFrontCamera() {
        return frontCamera;
    }

    /**
     * Sets the flag directly, whereas toggleFrontCamera flips it.
     */
    public synchronized void setFrontCameraState(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    /**
     * Any nonzero value makes isRecovering true until 0 is set again.
     */
    public synchronized void setRecoverFlag(int recoverFlag) {
        this.recoverFlag = recoverFlag;
    }

    /**
     * Returns 0 until set, and reset keeps the last route.
     */
    public synchronized int getAudioRoute() {
        return audioRoute;
    }

    public synchronized void setAudioRoute(int audioRoute) {
        this.audioRoute = audioRoute;
    }

    public synchronized String getBroadcasterCombinedId() {
        return broadcasterCombinedId;
    }

    public synchronized void setBroadcasterCombinedId(String broadcasterCombinedId) {
        this.broadcasterCombinedId = broadcasterCombinedId;
    }

    public synchronized String getPendingOpenUserId() {
        return pendingOpenUserId;
    }

    public synchronized void setPendingOpenUserId(String pendingOpenUserId) {
        this.pendingOpenUserId = pendingOpenUserId;
    }

    public synchronized String getPendingCloseUserId() {
        return pendingCloseUserId;
    }

    public synchronized void setPendingCloseUserId(String pendingCloseUserId) {
        this.pendingCloseUserId = pendingCloseUserId;
    }

    public synchronized boolean isJoinTipEnabled() {
        return joinTipEnabled;
    }

    public synchronized void setJoinTipEnabled(boolean joinTipEnabled) {
        this.joinTipEnabled = joinTipEnabled;
    }

    public synchronized boolean isHowlingSuppressionOn() {
        return howlingSuppressionOn;
    }

    public synchronized void setHowlingSuppressionOn(boolean howlingSuppressionOn) {
        this.howlingSuppressionOn = howlingSuppressionOn;
    }

    public synchronized boolean isFloating() {
        return floating;
    }

    public synchronized void setFloating(boolean floating) {
        this.floating = floating;
    }

    public synchronized void setAudioStateError(boolean audioStateError) {
        this.audioStateError = audioStateError;
    }

    public synchronized boolean isDataSynced() {
        return dataSynced;
    }

    public synchronized void setDataSynced(boolean dataSynced) {
        this.dataSynced = dataSynced;
    }

    public synchronized void setFromServiceEndFlag(int fromServiceEndFlag) {
        this.fromServiceEndFlag = fromServiceEndFlag;
    }

    public synchronized void setJoinApproved(boolean joinApproved) {
        this.joinApproved = joinApproved;
    }

    public synchronized void setJoinProtectVisible(boolean joinProtectVisible) {
        this.joinProtectVisible = joinProtectVisible;
    }

    public synchronized void setInWaitingRoom(boolean inWaitingRoom) {
        this.inWaitingRoom = inWaitingRoom;
    }

    public synchronized void setUnmuteApproved(boolean unmuteApproved) {
        this.unmuteApproved = unmuteApproved;
    }

    public synchronized void setNetworkInvalid(boolean networkInvalid) {
        this.networkInvalid = networkInvalid;
    }

    public synchronized void setViewModeValue(int viewModeValue) {
        this.viewModeValue = viewModeValue;
    }

    public synchronized void setShowCameraState(boolean showCameraState) {
        this.showCameraState = showCameraState;
    }

    /**
     * A recover flag is set while the camera (1) or microphone (2) state of a rejoin is restored.
     */
    public synchronized boolean isRecovering() {
        return recoverFlag != 0;
    }

    /**
     * Derived from micOpen alone: muted means the mic is not open, whatever confMicMuted holds.
     */
    public synchronized boolean isLocalMuted() {
        return !micOpen;
    }

    /**
     * The flip happens under the lock, so two concurrent toggles always cancel out, leaving the
     * previous value.
     */
    public synchronized void toggleFrontCamera() {
        frontCamera = !frontCamera;
    }

    /**
     * Returns the kept object itself rather than a copy, so a caller's changes apply to this state
     * directly.
     */
    public synchronized HwBeautyOptions getBeautyOptions() {
        return beautyOptions;
    }

    /**
     * Only the enabled flag changes, and the other beauty options keep their values.
     */
    public synchronized void setBeautyEnabled(boolean enabled) {
        beautyOptions.setEnabled(enabled);
    }

    public synchronized HwBgBlurOptions getBgBlurOptions() {
        return bgBlurOptions;
    }

    /**
     * Only the enabled flag changes, and the other blur options keep their values.
     */
    public synchronized void setBgBlurEnabled(boolean enabled) {
        bgBlurOptions.setEnabled(enabled);
    }

    /**
     * Returns null for a menu id that was never set, which differs from false. Callers can then
     * apply their own default.
     */
    public synchronized Boolean getSettingSwitch(int menuId) {
        return settingSwitches.get(menuId);
    }

    /**
     * Setting the same menu id again replaces the earlier value, and reset clears all of them.
     */
    public synchronized void setSettingSwitch(int menuId, boolean on) {
        settingSwitches.put(menuId, on);
    }
}
