/*
 * A mutable holder of four integer readings for one audio stream: sample rate, bit rate, delay and
 * loss. Each setter stores its value as given, with no range check, and every field reads 0 until
 * it is set.
 */
package com.huawei.cloudservice.mediaserviceui.conference.bean;

/**
 * The audio quality of a stream as shown in the meeting's statistics.
 */
public class AudioQuality {
    /**
     * The unit is not fixed by this class; whatever the caller passes is returned unchanged.
     */
    private int sampleRate;

    private int audioRateBit;

    private int audioDelay;

    private int audioLoss;

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getAudioRateBit() {
        return audioRateBit;
    }

    public void setAudioRateBit(int audioRateBit) {
        this.audioRateBit = audioRateBit;
    }

    public int getAudioDelay() {
        return audioDelay;
    }

    public void setAudioDelay(int audioDelay) {
        this.audioDelay = audioDelay;
    }

    public int getAudioLoss() {
        return audioLoss;
    }

    public void setAudioLoss(int audioLoss) {
        this.audioLoss = audioLoss;
    }
}
