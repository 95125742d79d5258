/*
 * Shows a short toast of a string resource on the core API's application context, so callers need
 * no activity.
 */
package com.huawei.hwespace.widget.dialog;

import android.widget.Toast;

import com.huawei.welink.core.api.CoreApi;

/**
 * Short notices of the IM screens.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void show(int resId) {
        Toast.makeText(CoreApi.getInstance().getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
