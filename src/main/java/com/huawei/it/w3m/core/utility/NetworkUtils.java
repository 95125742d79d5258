/*
 * Reports whether the active network is connected, using the ConnectivityManager of the
 * application context.
 */
package com.huawei.it.w3m.core.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.welink.core.api.AppContextHolder;

/**
 * Whether the device has a network connection.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getInstance().getApplicationContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as not connected, so the
        // result is false and no exception is thrown.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected() {
        return isConnected();
    }
}
