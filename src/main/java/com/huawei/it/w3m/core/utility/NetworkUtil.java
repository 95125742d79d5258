package com.huawei.it.w3m.core.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.welink.core.api.AppContextHolder;

/**
 * The device's network.
 */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isConnectivityAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getInstance().getApplicationContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
