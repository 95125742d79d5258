package com.huawei.cloudservice.mediasdk.jni.callback;

/**
 * Called by the engine when it needs fresh credentials.
 */
public interface NativeConfigCallback {
    void requestRefreshAuthInfo();
}
