package com.huawei.cloudservice.mediasdk.capability.entry;

/**
 * The local video's encoding: its dimensions.
 */
public class HwVideoEncoderConfig {
    public static final VideoDimensions VD_360X640 = new VideoDimensions(360, 640);

    public static final VideoDimensions VD_720X1280 = new VideoDimensions(720, 1280);

    /**
     * Width and height of the encoded video.
     */
    public static class VideoDimensions {
        public final int width;

        public final int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
