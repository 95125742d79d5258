package com.huawei.cloudservice.mediasdk.capability.entry;

/**
 * The beauty effect of the local camera.
 */
public class HwBeautyOptions {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
