/*
 * Tracks connectivity changes from two sources, a connectivity broadcast and a ConnectivityManager
 * network callback, and forwards each one to registered observers. Every static method works on
 * the one shared instance in InstanceHolder, so all sources feed the same observer list. Each
 * event reads the current network type, turns it into either a disconnect or a connect-with-type
 * call, and logs a status string through Foundation's UT handle. Call registerNetworkCallback
 * before callback events can reach observers, because it sets the context those events read.
 */
package com.huawei.hwmfoundation.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;

import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.HwmContext;

import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * The copy-on-write list means notifyObservers iterates a snapshot, so observers may register
     * or unregister during a notification without breaking the loop.
     */
    @NonNull
    private CopyOnWriteArrayList<NetworkChangeObserver> mObservers;
    /**
     * Set only by registerNetworkCallback; while it is null, callback events are still logged but
     * no observer is notified.
     */
    private Context mContext;
    /**
     * Callback events read the network type where they arrive, then post the observer notification
     * to the main thread; onAvailable only logs and notifies no one.
     */
    private ConnectivityManager.NetworkCallback mNetworkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            Foundation.getUTHandle().addUTNetworkStatus("available", null);
        }

        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            if (mContext != null) {
                final NetworkType networkType = NetworkUtils.getNetworkType(mContext);
                HwmContext.getInstance().runOnMainThread(() -> {
                    notifyObservers(networkType);
                });
            }
            Foundation.getUTHandle().addUTNetworkStatus("statusChanged", networkCapabilities);
        }

        @Override
        public void onLost(@NonNull Network network) {
            if (mContext != null) {
                final NetworkType networkType = NetworkUtils.getNetworkType(mContext);
                HwmContext.getInstance().runOnMainThread(() -> {
                    notifyObservers(networkType);
                });
            }
            Foundation.getUTHandle().addUTNetworkStatus("lost", null);
        }
    };

    public NetworkChangeReceiver() {
        mObservers = new CopyOnWriteArrayList<>();
    }

    /**
     * NETWORK_NO maps to onNetworkDisconnected for every observer; any other type, for example
     * WIFI, goes to onNetworkConnected with that same type.
     */
    private void notifyObservers(NetworkType networkType) {
        if (networkType == NetworkType.NETWORK_NO) {
            for (NetworkChangeObserver observer : mObservers) {
                observer.onNetworkDisconnected();
            }
        } else {
            for (NetworkChangeObserver observer : mObservers) {
                observer.onNetworkConnected(networkType);
            }
        }
    }

    /**
     * 注册 BroadcastReceiver
     * @param context Context
     */
    public static void registerReceiver(Context context) {
        if (context == null) {
            return;
        }
        // Always registers the shared instance, so the later unregisterReceiver call matches it.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(InstanceHolder.INSTANCE, intentFilter);
    }

    /**
     * 解除注册 BroadcastReceiver
     * @param context Context
     */
    public static void unregisterReceiver(Context context) {
        if (context == null) {
            return;
        }
        context.unregisterReceiver(InstanceHolder.INSTANCE);
    }

    /**
     * 注册NetworkCallback
     * @param context Context
     */
    public static void registerNetworkCallback(Context context) {
        if (context == null) {
            return;
        }
        // Stored before the callback is registered, so events that arrive right after registration
        // can already read the network type.
        InstanceHolder.INSTANCE.mContext = context;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A request with several transport types matches a network that has any one of them, so
        // Wi-Fi, cellular and ethernet networks all trigger the callback.
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        connectivityManager.registerNetworkCallback(
                builder.build(),
                InstanceHolder.INSTANCE.mNetworkCallback);
    }

    public static void registerObserver(NetworkChangeObserver observer) {
        if (observer == null || InstanceHolder.INSTANCE.mObservers == null) {
            return;
        }
        // Skips duplicates, so an observer added twice still gets one call per event.
        if (!InstanceHolder.INSTANCE.mObservers.contains(observer)) {
            InstanceHolder.INSTANCE.mObservers.add(observer);
        }
    }

    public static void unregisterObserver(NetworkChangeObserver observer) {
        if (observer == null || InstanceHolder.INSTANCE.mObservers == null) {
            return;
        }

        // Removing an observer that was never registered leaves the list unchanged.
        InstanceHolder.INSTANCE.mObservers.remove(observer);
    }

    public static boolean isObserverRegistered(NetworkChangeObserver observer) {
        if (observer == null || InstanceHolder.INSTANCE.mObservers == null) {
            return false;
        }

        return InstanceHolder.INSTANCE.mObservers.contains(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // Unlike the callback path, this path notifies observers directly on the thread that
        // delivers the broadcast.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkType networkType = NetworkUtils.getNetworkType(context);
            notifyObservers(networkType);
            Foundation.getUTHandle().addUTNetworkStatus("networkChanged", null);
        }
    }

    public static class InstanceHolder {
        /**
         * The single instance shared by every static method, created when InstanceHolder is first
         * used.
         */
        private static NetworkChangeReceiver INSTANCE = new NetworkChangeReceiver();

        private InstanceHolder() {
        }
    }
}
