/*
 * A mutable holder of six integer readings for one video stream: frame size, frame rate, bit rate,
 * loss rate and a type code. The setters store values without range checks, so any field that was
 * never set reads 0.
 */
package com.huawei.cloudservice.mediaserviceui.conference.bean;

/**
 * The video quality of a stream as shown in the meeting's statistics.
 */
public class VideoQuality {
    private int width;

    private int height;

    private int frameRate;

    private int rate;

    private int lossRate;

    /**
     * The meaning of each type code is not defined here; the value is stored and returned as
     * given.
     */
    private int videoType;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getLossRate() {
        return lossRate;
    }

    public void setLossRate(int lossRate) {
        this.lossRate = lossRate;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}
