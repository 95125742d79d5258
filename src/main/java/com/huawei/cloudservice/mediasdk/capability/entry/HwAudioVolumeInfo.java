package com.huawei.cloudservice.mediasdk.capability.entry;

/**
 * The volume of one speaker in a volume indication of the media engine.
 */
public class HwAudioVolumeInfo {
    public String combinedId;

    public int volume;
}
