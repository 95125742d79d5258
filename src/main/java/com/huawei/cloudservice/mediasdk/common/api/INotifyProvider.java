package com.huawei.cloudservice.mediasdk.common.api;

/**
 * Registered by the app to be told of media SDK notices.
 */
public interface INotifyProvider {
    void onNotify(String type, String content);
}
