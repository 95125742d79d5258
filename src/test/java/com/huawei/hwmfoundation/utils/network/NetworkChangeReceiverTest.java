/*
 * Checks that network changes reported through the system connectivity callbacks reach an
 * observer, in order, and only once each even though the observer is registered twice. The
 * observer adds a line to a shared list for each event. The test fires the callbacks the receiver
 * has already registered, drains the main looper, and compares the list as one string. tearDown
 * removes the observer so later tests start without it.
 */
package com.huawei.hwmfoundation.utils.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {
    /**
     * Holds each observer call as text so the whole sequence can be compared in one assertion.
     */
    private final List<String> seen = new ArrayList<>();
    private final NetworkChangeObserver observer = new NetworkChangeObserver() {
        @Override
        public void onNetworkConnected(NetworkType networkType) {
            seen.add("connected " + networkType);
        }

        @Override
        public void onNetworkDisconnected() {
            seen.add("disconnected");
        }
    };

    @After
    public void tearDown() {
        NetworkChangeReceiver.unregisterObserver(observer);
    }

    @Test
    public void changesAfterTheStartReachObservers() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Set<ConnectivityManager.NetworkCallback> callbacks = shadowOf(manager).getNetworkCallbacks();
        // The receiver is expected to have registered its callback with the connectivity manager
        // already, before any observer is added.
        assertFalse(callbacks.isEmpty());
        NetworkChangeReceiver.registerObserver(observer);
        // Registering the same observer twice must not double its events; the expected list has
        // one line per change.
        NetworkChangeReceiver.registerObserver(observer);

        // The active network info is swapped before each callback fires so each callback sees the
        // state it announces: null for no network, then a connected Wi-Fi network.
        shadowOf(manager).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onCapabilitiesChanged(ShadowNetwork.newInstance(2), capabilities);
        }
        // Delivery to observers is expected through the main looper, so it is drained before the
        // list is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[disconnected, connected NETWORK_WIFI]", seen.toString());
    }
}
