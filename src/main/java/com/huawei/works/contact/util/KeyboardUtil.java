/*
 * Groups small device helpers: hiding the soft keyboard, checking the active network, and
 * converting dp to pixels with the host context's display density.
 */
package com.huawei.works.contact.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.huawei.works.contact.ContactsModule;

/**
 * Soft keyboard and network state.
 */
public final class KeyboardUtil {
    private KeyboardUtil() {
    }

    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hides the keyboard however it was shown; the request is tied to the window
            // of the given view.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) ContactsModule.getHostContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing connectivity service and no active network both count as unavailable.
        return info != null && info.isConnected();
    }

    /** @return whether the device is on the company network: a connected Wi-Fi or Ethernet */
    public static boolean isIntranet() {
        ConnectivityManager cm = (ConnectivityManager) ContactsModule.getHostContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Only the connection type is checked: any connected Wi-Fi or Ethernet counts, and mobile
        // data never does.
        return info != null && info.isConnected() && (info.getType() == ConnectivityManager.TYPE_WIFI
                || info.getType() == ConnectivityManager.TYPE_ETHERNET);
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For
        // example, 20dp at density 2.75 gives 55.5, cast to 55, and 15dp at 1.5 gives 23.
        return (int) (dp * ContactsModule.getHostContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
