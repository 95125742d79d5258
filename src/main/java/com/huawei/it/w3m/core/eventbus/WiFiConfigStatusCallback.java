package com.huawei.it.w3m.core.eventbus;

/**
 * Receives the company Wi-Fi configuration status asked of the MDM SDK.
 */
public interface WiFiConfigStatusCallback {
}
