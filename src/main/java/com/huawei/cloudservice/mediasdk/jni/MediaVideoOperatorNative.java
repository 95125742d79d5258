/*
 * Records the video calls in memory: maps and a set keyed by combined id hold the remote side, and
 * single fields hold the local canvas and flags. Every method that reads or writes these fields
 * holds the instance lock, so calls from different threads see each other's changes. The getters
 * read back what was set.
 */
package com.huawei.cloudservice.mediasdk.jni;

import android.view.SurfaceView;

import com.huawei.cloudservice.mediasdk.capability.bean.HRTCOrientationMode;
import com.huawei.cloudservice.mediasdk.capability.entry.HwBeautyOptions;
import com.huawei.cloudservice.mediasdk.capability.entry.HwBgBlurOptions;
import com.huawei.cloudservice.mediasdk.capability.api.MediaVideoOperator;
import com.huawei.cloudservice.mediasdk.capability.entry.HwVideoCanvas;
import com.huawei.cloudservice.mediasdk.common.MediaDataWrapper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The media engine's video calls. The engine is not part of this build: this plain stand-in keeps which remote
 * streams have a view, their render modes and stream types, and which are muted; it answers 0 (success).
 */
public class MediaVideoOperatorNative implements MediaVideoOperator {
    /**
     * Filled by setupRemoteVideo and cleared per id by releaseRemoteVideo; getRemoteView returns
     * null for an id with no view.
     */
    private final Map<String, HwVideoCanvas> remoteViews = new HashMap<>();

    private final Map<String, Integer> renderModes = new HashMap<>();

    private final Map<String, Integer> streamTypes = new HashMap<>();

    /**
     * Ids whose remote video was muted one by one; muteAllRemoteVideoStreams sets a separate flag
     * and leaves this set alone.
     */
    private final Set<String> muted = new HashSet<>();

    /**
     * Starts true; releaseLocalVideo and enableLocalVideo(false) both turn it false, and only
     * enableLocalVideo(true) turns it back.
     */
    private boolean localVideo = true;

    private HwVideoCanvas localCanvas;

    private boolean localMuted;

    private boolean allRemoteMuted;

    /**
     * Starts true and each switchCamera flips it, so two calls bring it back to true.
     */
    private boolean frontCamera = true;

    private HRTCOrientationMode layoutDirect;

    @Override
    public synchronized void releaseLocalVideo() {
        localVideo = false;
    }

    @Override
    public synchronized void releaseRemoteVideo(String combinedId) {
        // Removes only the view; the render mode, stream type and mute entry for the id stay in
        // place.
        remoteViews.remove(combinedId);
    }

    @Override
    public synchronized void setRemoteRenderMode(String combinedId, int renderMode) {
        renderModes.put(combinedId, renderMode);
    }

    @Override
    public synchronized void setRemoteVideoStreamType(String combinedId, int streamType) {
        streamTypes.put(combinedId, streamType);
    }

    @Override
    public synchronized void setupRemoteVideo(String combinedId, HwVideoCanvas canvas) {
        remoteViews.put(combinedId, canvas);
    }

    @Override
    public synchronized int muteRemoteVideoStream(String combinedId, boolean mute) {
        // Adding or removing an id twice has the same effect as doing it once, as the set holds
        // each id at most once.
        if (mute) {
            muted.add(combinedId);
        } else {
            muted.remove(combinedId);
        }
        return 0;
    }

    public synchronized boolean isLocalVideo() {
        return localVideo;
    }

    public synchronized HwVideoCanvas getRemoteView(String combinedId) {
        return remoteViews.get(combinedId);
    }

    public synchronized Integer getRenderMode(String combinedId) {
        return renderModes.get(combinedId);
    }

    /**
     * Reads only the per-id set, so it stays false for an id when only
     * muteAllRemoteVideoStreams(true) was called.
     */
    public synchronized boolean isMuted(String combinedId) {
        return muted.contains(combinedId);
    }

    @Override
    public SurfaceView createRendererView() {
        // Builds a new view on the context from MediaDataWrapper on each call and keeps no
        // reference to it; it touches no field, so it takes no lock.
        return new SurfaceView(MediaDataWrapper.getInstance().getContext());
    }

    @Override
    public SurfaceView createLocalRendererView() {
        return new SurfaceView(MediaDataWrapper.getInstance().getContext());
    }

    @Override
    public synchronized int setupLocalVideo(HwVideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    @Override
    public synchronized int enableLocalVideo(boolean enabled) {
        localVideo = enabled;
        return 0;
    }

    @Override
    public synchronized int muteLocalVideoStream(boolean mute) {
        localMuted = mute;
        return 0;
    }

    @Override
    public synchronized int muteAllRemoteVideoStreams(boolean mute) {
        allRemoteMuted = mute;
        return 0;
    }

    @Override
    public synchronized int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    @Override
    public int setBeautyEffectOptions(boolean enabled, HwBeautyOptions options) {
        // Returns 0 without keeping the flag or options, as do the blur and background replacement
        // calls below.
        return 0;
    }

    @Override
    public int setBgBlurOptions(boolean enabled, HwBgBlurOptions options) {
        return 0;
    }

    @Override
    public int setBackgroundReplace(boolean enabled, String backgroundPath) {
        return 0;
    }

    @Override
    public synchronized int setLayoutDirect(HRTCOrientationMode mode) {
        layoutDirect = mode;
        return 0;
    }

    public synchronized HwVideoCanvas getLocalCanvas() {
        return localCanvas;
    }

    public synchronized boolean isLocalMuted() {
        return localMuted;
    }
}
