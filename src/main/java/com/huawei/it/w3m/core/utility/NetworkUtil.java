/*
 * Reports whether a network is available by asking NetworkUtils.isConnected.
 */
package com.huawei.it.w3m.core.utility;

/**
 * The device's network.
 */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isConnectivityAvailable() {
        return NetworkUtils.isConnected();
    }
}
