/*
 * Remote streams are addressed by the combinedId that AbstractMediaListener reports in its video
 * events. A view reaches the engine by creating a SurfaceView with createRendererView or
 * createLocalRendererView, wrapping it in an HwVideoCanvas and passing that to setupRemoteVideo or
 * setupLocalVideo; releaseRemoteVideo and releaseLocalVideo drop it again.
 */
package com.huawei.cloudservice.mediasdk.capability.api;

import android.view.SurfaceView;

import com.huawei.cloudservice.mediasdk.capability.bean.HRTCOrientationMode;
import com.huawei.cloudservice.mediasdk.capability.entry.HwBeautyOptions;
import com.huawei.cloudservice.mediasdk.capability.entry.HwBgBlurOptions;
import com.huawei.cloudservice.mediasdk.capability.entry.HwVideoCanvas;

/**
 * The video streams of a conference: local and remote views, their modes and mutes.
 */
public interface MediaVideoOperator {
    void releaseLocalVideo();

    void releaseRemoteVideo(String combinedId);

    void setRemoteRenderMode(String combinedId, int renderMode);

    void setRemoteVideoStreamType(String combinedId, int streamType);

    /**
     * Returns nothing, unlike setupLocalVideo, so a failure here cannot be seen by the caller.
     */
    void setupRemoteVideo(String combinedId, HwVideoCanvas canvas);

    int muteRemoteVideoStream(String combinedId, boolean mute);

    SurfaceView createRendererView();

    SurfaceView createLocalRendererView();

    int setupLocalVideo(HwVideoCanvas canvas);

    int enableLocalVideo(boolean enabled);

    int muteLocalVideoStream(boolean mute);

    int muteAllRemoteVideoStreams(boolean mute);

    int switchCamera();

    /**
     * Both the enabled argument and the options object carry their own enabled flag; the two are
     * passed separately.
     */
    int setBeautyEffectOptions(boolean enabled, HwBeautyOptions options);

    int setBgBlurOptions(boolean enabled, HwBgBlurOptions options);

    /**
     * backgroundPath is a file path string, not a view or bitmap.
     */
    int setBackgroundReplace(boolean enabled, String backgroundPath);

    int setLayoutDirect(HRTCOrientationMode mode);
}
