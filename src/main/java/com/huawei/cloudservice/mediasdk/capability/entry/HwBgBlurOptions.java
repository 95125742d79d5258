/*
 * Options passed to MediaVideoOperator.setBgBlurOptions: the flag starts false and the radius
 * starts 0 until set.
 */
package com.huawei.cloudservice.mediasdk.capability.entry;

/**
 * The background blur of the local camera.
 */
public class HwBgBlurOptions {
    private boolean enabled;

    private int radius;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Stored as given, with no range check.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }
}
