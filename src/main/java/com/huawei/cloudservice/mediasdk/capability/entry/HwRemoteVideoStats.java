package com.huawei.cloudservice.mediasdk.capability.entry;

/**
 * Statistics of a remote video (or share) stream.
 */
public class HwRemoteVideoStats {
    public int width;

    public int height;

    public int decoderOutputFrameRate;

    public int receivedBitrate;

    public int packetLossRate;

    public int videoType;
}
