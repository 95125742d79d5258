package com.huawei.cloudservice.mediasdk.capability.entry;

/**
 * Statistics of the local video (or share) stream.
 */
public class HwLocalVideoStats {
    public int encodedFrameWidth;

    public int encodedFrameHeight;

    public int sentFrameRate;

    public int sentBitrate;
}
