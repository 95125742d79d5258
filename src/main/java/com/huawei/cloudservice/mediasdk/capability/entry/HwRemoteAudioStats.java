package com.huawei.cloudservice.mediasdk.capability.entry;

/**
 * Statistics of a remote audio stream.
 */
public class HwRemoteAudioStats {
    public int receivedSampleRate;

    public int receivedBitrate;

    public int networkTransportDelay;

    public int audioLossRate;
}
