package com.huawei.works.athena.util;

/**
 * The device's network, for the assistant.
 */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isNetworkConnected() {
        return com.huawei.it.w3m.core.utility.NetworkUtil.isConnectivityAvailable();
    }
}
