package com.huawei.hwmfoundation.utils.network;

/**
 * Told of connectivity changes by NetworkChangeReceiver.
 */
public interface NetworkChangeObserver {
    void onNetworkConnected(NetworkType networkType);

    void onNetworkDisconnected();
}
