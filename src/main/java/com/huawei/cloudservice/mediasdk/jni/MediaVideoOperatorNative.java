package com.huawei.cloudservice.mediasdk.jni;

import com.huawei.cloudservice.mediasdk.capability.api.MediaVideoOperator;
import com.huawei.cloudservice.mediasdk.capability.entry.HwVideoCanvas;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The media engine's video calls. The engine is not part of this build: this plain stand-in keeps which remote
 * streams have a view, their render modes and stream types, and which are muted; it answers 0 (success).
 */
public class MediaVideoOperatorNative implements MediaVideoOperator {
    private final Map<String, HwVideoCanvas> remoteViews = new HashMap<>();

    private final Map<String, Integer> renderModes = new HashMap<>();

    private final Map<String, Integer> streamTypes = new HashMap<>();

    private final Set<String> muted = new HashSet<>();

    private boolean localVideo = true;

    @Override
    public synchronized void releaseLocalVideo() {
        localVideo = false;
    }

    @Override
    public synchronized void releaseRemoteVideo(String combinedId) {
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

    public synchronized boolean isMuted(String combinedId) {
        return muted.contains(combinedId);
    }
}
