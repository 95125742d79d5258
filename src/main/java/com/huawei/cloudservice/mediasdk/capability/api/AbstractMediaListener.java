/*
 * Remote users are named by a combinedId string that recurs across the audio, video and share
 * events, so a listener can key its per-user state on it. Statistics arrive in the Hw*Stats
 * holders. Two onLocalAudioStateChanged overloads exist, one with state and error code and one
 * with no arguments; overriding one does not catch calls to the other.
 */
package com.huawei.cloudservice.mediasdk.capability.api;

import com.huawei.cloudservice.mediasdk.capability.entry.HwAudioVolumeInfo;
import com.huawei.cloudservice.mediasdk.capability.entry.HwLocalAudioStats;
import com.huawei.cloudservice.mediasdk.capability.entry.HwLocalVideoStats;
import com.huawei.cloudservice.mediasdk.capability.entry.HwRemoteAudioStats;
import com.huawei.cloudservice.mediasdk.capability.entry.HwRemoteVideoStats;

/**
 * The events of the media engine in a conference (audio, video, share), each doing nothing until a listener takes it.
 */
public abstract class AbstractMediaListener {
    public void onAudioRouteChanged(int routing) {
    }

    /**
     * Each HwAudioVolumeInfo pairs a combinedId with that speaker's volume; totalVolume is given
     * separately.
     */
    public void onAudioVolumeIndication(HwAudioVolumeInfo[] speakerList, int totalVolume) {
    }

    public void onHowlingDownDetected(int level) {
    }

    public void onHowlingUpDetected(int level) {
    }

    public void onLocalAudioStateChanged(int state, int errorCode) {
    }

    public void onLocalAudioStats(HwLocalAudioStats localAudioStats) {
    }

    public void onLocalVideoFallbackToAudio(boolean isFallback) {
    }

    public void onLocalVideoStats(HwLocalVideoStats localVideoStats) {
    }

    public void onRemoteAudioMute(String combinedId, boolean mute) {
    }

    public void onRemoteAudioStateChanged(String combinedId, int state, int stateReason, int elapsed) {
    }

    public void onRemoteAudioStats(String combinedId, HwRemoteAudioStats remoteAudioStats) {
    }

    public void onRemoteVideoFallbackToAudio(String combinedId, boolean isFallback) {
    }

    public void onRemoteVideoMute(String combinedId, boolean mute) {
    }

    public void onRemoteVideoStats(String combinedId, HwRemoteVideoStats remoteVideoStats) {
    }

    public void onScreenShareAnnotationEnd(int role) {
    }

    /**
     * role is the same int kind that onScreenShareAnnotationEnd reports, so a listener can match
     * an end to its init.
     */
    public void onScreenShareAnnotationInit(int role, int state, int errReason) {
    }

    public void onShareCancel() {
    }

    public void onShareEnd() {
    }

    /**
     * The only share event that carries a reason; onShareCancel and onShareEnd carry none.
     */
    public void onShareFail(int errorCode) {
    }

    public void onShareRequest() {
    }

    public void onShareSuccess() {
    }

    public void onStartAnnotation() {
    }

    /**
     * The same width, height and rotation can be stored on the matching HwVideoCanvas through
     * updateSize.
     */
    public void onVideoSizeChanged(String combinedId, int width, int height, int rotateDegree) {
    }

    public void onVoiceNotice(int audit, int reason, int exceptionType) {
    }

    public void onActiveSpeaker(String combinedId) {
    }

    public void onFirstLocalAudioFrame(int elapsed) {
    }

    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(String combinedId, int width, int height, int elapsed) {
    }

    /**
     * Separate overload with no state; it is not called by the two-argument version.
     */
    public void onLocalAudioStateChanged() {
    }

    /**
     * Share statistics reuse the camera video stats type.
     */
    public void onLocalShareStats(HwLocalVideoStats statistics) {
    }

    public void onLocalVideoStateChanged(int state, int errorCode) {
    }

    /**
     * HwRemoteVideoStats carries no combinedId and this method takes none, so the event itself
     * does not say whose share it measures.
     */
    public void onRemoteShareStats(HwRemoteVideoStats statistics) {
    }
}
