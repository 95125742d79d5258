package com.huawei.cloudservice.mediasdk.capability.entry;

import android.view.View;

/**
 * A view that a video or share stream is drawn into, with its render and mirror modes.
 */
public class HwVideoCanvas {
    private final View view;

    private int renderMode;

    private final int mirrorMode;

    private int videoWidth;

    private int videoHeight;

    private int rotation;

    public HwVideoCanvas(View view, int renderMode, int mirrorMode) {
        this.view = view;
        this.renderMode = renderMode;
        this.mirrorMode = mirrorMode;
    }

    public View getView() {
        return view;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public int getMirrorMode() {
        return mirrorMode;
    }

    public int getWidth() {
        return view.getWidth();
    }

    public int getHeight() {
        return view.getHeight();
    }

    /**
     * The size and rotation of the video drawn into the view.
     */
    public void updateSize(int videoWidth, int videoHeight, int rotation) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.rotation = rotation;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getRotation() {
        return rotation;
    }
}
