package com.huawei.cloudservice.mediasdk.capability.api;

import com.huawei.cloudservice.mediasdk.capability.entry.HwVideoCanvas;

/**
 * The video streams of a conference: local and remote views, their modes and mutes.
 */
public interface MediaVideoOperator {
    void releaseLocalVideo();

    void releaseRemoteVideo(String combinedId);

    void setRemoteRenderMode(String combinedId, int renderMode);

    void setRemoteVideoStreamType(String combinedId, int streamType);

    void setupRemoteVideo(String combinedId, HwVideoCanvas canvas);

    int muteRemoteVideoStream(String combinedId, boolean mute);
}
