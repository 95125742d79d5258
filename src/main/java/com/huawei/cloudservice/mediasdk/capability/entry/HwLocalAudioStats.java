package com.huawei.cloudservice.mediasdk.capability.entry;

/**
 * Statistics of the local audio stream.
 */
public class HwLocalAudioStats {
    public int sentSampleRate;

    public int sentBitrate;
}
