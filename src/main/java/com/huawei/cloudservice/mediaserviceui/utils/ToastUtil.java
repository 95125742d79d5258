/*
 * Shows short or long toasts from string resources. Every method does nothing when the context is
 * null.
 */
package com.huawei.cloudservice.mediaserviceui.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short notices of the meeting pages.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showWithArg(Context context, int resId, Object... args) {
        if (context != null) {
            // The resource is a format string filled in from args. For example, a resource "%1$d
            // joined" with the argument 3 shows "3 joined".
            Toast.makeText(context, context.getString(resId, args), Toast.LENGTH_SHORT).show();
        }
    }

    public static void showWithGravity(Context context, int resId, int gravity) {
        if (context != null) {
            Toast toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
            // Zero x and y offsets place the toast exactly where the gravity puts it.
            toast.setGravity(gravity, 0, 0);
            toast.show();
        }
    }

    /**
     * A change of the network, shown longer.
     */
    public static void showNetworkState(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
        }
    }
}
