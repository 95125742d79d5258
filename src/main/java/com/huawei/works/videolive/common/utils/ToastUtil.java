/*
 * Shows a short toast when a context is given and does nothing otherwise.
 */
package com.huawei.works.videolive.common.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does the same as show.
     */
    public static void showToast(Context context, String msg) {
        show(context, msg);
    }
}
