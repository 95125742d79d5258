package unnamed;

import com.huawei.cloudservice.mediasdk.capability.entry.HwVideoEncoderConfig;

/**
 * The state of the local participant in the running conference.
 */
public final class ConfState {
    private static final ConfState INSTANCE = new ConfState();

    private boolean selfPrimary = true;

    private boolean lock;

    private boolean confMicMuted;

    private boolean cameraDisabled;

    private boolean allowOpenCamera = true;

    private boolean raiseHanded;

    private boolean hostChanged;

    private HwVideoEncoderConfig.VideoDimensions videoDimensions = HwVideoEncoderConfig.VD_720X1280;

    public static ConfState getInstance() {
        return INSTANCE;
    }

    public synchronized void reset() {
        selfPrimary = true;
        lock = false;
        confMicMuted = false;
        cameraDisabled = false;
        allowOpenCamera = true;
        raiseHanded = false;
        videoDimensions = HwVideoEncoderConfig.VD_720X1280;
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
}
