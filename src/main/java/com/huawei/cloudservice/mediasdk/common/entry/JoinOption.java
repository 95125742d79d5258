/*
 * Defaults: microphone, camera and BI report off, front camera on, streamMode 0, nickName null.
 * The encoder map is created once and returned live, so callers fill it through
 * getStreamEncodeMap().put; no setter replaces it.
 */
package com.huawei.cloudservice.mediasdk.common.entry;

import com.huawei.cloudservice.mediasdk.capability.entry.HwVideoEncoderConfig;

import java.util.HashMap;

/**
 * How the local user joins a conference: microphone, camera, name and video streams.
 */
public class JoinOption {
    /**
     * A plain HashMap, not safe for concurrent changes; it accepts null keys and values, and its
     * Integer keys are given no meaning here.
     */
    private final HashMap<Integer, HwVideoEncoderConfig> streamEncodeMap = new HashMap<>();

    private boolean micState;

    private boolean cameraState;

    /**
     * The only boolean that starts true; a caller who wants the rear camera must set it false.
     */
    private boolean frontCamera = true;

    private String nickName;

    private boolean enableBIReport;

    private int streamMode;

    public boolean isMicState() {
        return micState;
    }

    public void setMicState(boolean micState) {
        this.micState = micState;
    }

    public boolean isCameraState() {
        return cameraState;
    }

    public void setCameraState(boolean cameraState) {
        this.cameraState = cameraState;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isEnableBIReport() {
        return enableBIReport;
    }

    public void setEnableBIReport(boolean enableBIReport) {
        this.enableBIReport = enableBIReport;
    }

    public int getStreamMode() {
        return streamMode;
    }

    public void setStreamMode(int streamMode) {
        this.streamMode = streamMode;
    }

    /**
     * Returns the map itself, not a copy, so clearing it clears this option's stream settings.
     */
    public HashMap<Integer, HwVideoEncoderConfig> getStreamEncodeMap() {
        return streamEncodeMap;
    }
}
