/*
 * Reads the active network from the system's connectivity service, found through the application
 * context, and answers whether it is connected and of which type.
 */
package com.huawei.works.videolive.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.welink.core.api.CoreApi;

/**
 * The device's network state.
 */
public final class NetworkUtils2 {
    private NetworkUtils2() {
    }

    private static NetworkInfo active() {
        ConnectivityManager cm = (ConnectivityManager) CoreApi.getInstance().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service or no active network gives null, which every check below treats as not
        // connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isAvailable() {
        NetworkInfo info = active();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkUnavailable() { return !isAvailable(); }
    /**
     * Has the same result as isNetworkUnavailable: both are the negation of isAvailable.
     */
    public static boolean isNoNetwork() { return !isAvailable(); }

    public static boolean isWifiConnected() {
        NetworkInfo info = active();
        // Wi-Fi counts only while the active network is connected. A known but disconnected Wi-Fi
        // network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileNetwork() {
        NetworkInfo info = active();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
