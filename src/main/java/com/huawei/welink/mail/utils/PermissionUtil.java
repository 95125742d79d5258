/*
 * Requests runtime permissions for a fragment that is also a MailSendListener, then sorts the
 * answers into granted and denied lists before calling that fragment back.
 */
package com.huawei.welink.mail.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.welink.core.api.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.MailSendListener;

/**
 * Runtime permissions of the mail pages, answered to the page's onPermissionsGranted / onPermissionsDenied, and
 * whether rich text is allowed (setting MAIL_RICH_TEXT, on unless "false").
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static <F extends Fragment & MailSendListener> void requestPermissions(F fragment, int requestCode,
            String... permissions) {
        fragment.requestPermissions(permissions, requestCode);
    }

    public static <F extends Fragment & MailSendListener> void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults, F fragment) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Only pairs present in both arrays are read, so an empty answer calls back neither
        // method.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // One request can fire both callbacks, granted first and then denied, each only with a
        // non-empty list.
        if (!granted.isEmpty()) {
            fragment.onPermissionsGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            fragment.onPermissionsDenied(requestCode, denied);
        }
    }

    public static boolean hasRichTextPermission() {
        // Only the exact lowercase string "false" turns rich text off; "False" or any other value
        // leaves it on.
        return !"false".equals(ConfigUtils.getString(AppContextHolder.getInstance().getApplicationContext(),
                "MAIL_RICH_TEXT"));
    }
}
