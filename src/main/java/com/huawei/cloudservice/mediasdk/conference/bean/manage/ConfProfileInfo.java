/*
 * Wraps one VideoProfile whose width and height are fixed when it is built, while its blur radius
 * can still be changed later through its setter.
 */
package com.huawei.cloudservice.mediasdk.conference.bean.manage;

/**
 * The profile of a conference service: the video it is set up for.
 */
public class ConfProfileInfo {
    private final VideoProfile conferenceVideo;

    public ConfProfileInfo(VideoProfile conferenceVideo) {
        this.conferenceVideo = conferenceVideo;
    }

    public VideoProfile getConferenceVideo() {
        return conferenceVideo;
    }

    /**
     * A video size.
     */
    public static class VideoProfile {
        private final int width;

        private final int height;

        /**
         * Stays 0 until setBlurRadius is called; the change shows through every ConfProfileInfo
         * that holds this same profile object.
         */
        private int blurRadius;

        public VideoProfile(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getBlurRadius() {
            return blurRadius;
        }

        public void setBlurRadius(int blurRadius) {
            this.blurRadius = blurRadius;
        }
    }
}
