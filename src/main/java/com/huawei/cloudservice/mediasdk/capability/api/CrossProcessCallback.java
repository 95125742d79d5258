package com.huawei.cloudservice.mediasdk.capability.api;

/**
 * Called from the share process when its floating button is used.
 */
public interface CrossProcessCallback {
    void onCallback(int action, String extra);
}
