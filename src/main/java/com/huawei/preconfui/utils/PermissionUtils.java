package com.huawei.preconfui.utils;

import android.app.Activity;
import android.widget.Toast;

import com.huawei.preconfui.R;

import java.util.List;

/**
 * Shows a short toast naming the refused permissions.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Tells the user which permissions were refused.
     */
    public static void showDeniedTip(Activity activity, int requestCode, List<String> permissions) {
        // The list's toString fills the message placeholder, so two names appear as "[a, b]"; a
        // null list throws here.
        Toast.makeText(activity, activity.getString(R.string.preconfui_permission_denied, permissions.toString()),
            Toast.LENGTH_SHORT).show();
    }
}
