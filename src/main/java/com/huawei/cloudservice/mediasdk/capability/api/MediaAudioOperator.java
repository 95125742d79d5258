package com.huawei.cloudservice.mediasdk.capability.api;

import java.util.HashSet;
import java.util.Set;

/**
 * The media engine's audio of a conference. The engine and the device's microphone and speaker are not part of
 * this build: this plain stand-in keeps the states asked for and the loaded effects, and answers 0 (success).
 */
public class MediaAudioOperator {
    private final Set<Integer> effects = new HashSet<>();

    private boolean speakerphone = true;

    private boolean localAudio = true;

    private boolean localMuted;

    private boolean allRemoteMuted;

    public synchronized boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public synchronized int setEnableSpeakerphone(boolean enable) {
        speakerphone = enable;
        return 0;
    }

    public synchronized int enableLocalAudio(boolean enabled) {
        localAudio = enabled;
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean mute) {
        localMuted = mute;
        return 0;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localMuted;
    }

    public synchronized int muteAllRemoteAudioStreams(boolean mute) {
        allRemoteMuted = mute;
        return 0;
    }

    public synchronized int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan,
        double gain, boolean publish) {
        effects.add(soundId);
        return 0;
    }

    public synchronized int unloadEffect(int soundId) {
        return effects.remove(soundId) ? 0 : -1;
    }
}
