/*
 * Requests one runtime permission from a fragment after logging the stated reason. After a denial
 * it offers a dialog whose right button opens the app's page in system settings.
 */
package com.huawei.works.contact.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.works.contact.R;

import java.util.List;

/**
 * Asks for a runtime permission, and points to the settings when it was denied.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /** @param reasonRes why the permission is needed, logged with the request */
    public static void requestPermission(Fragment fragment, int requestCode, String permission, int reasonRes) {
        LogUtil2.info("request " + permission + ": " + fragment.getString(reasonRes));
        // The answer arrives later in the fragment's onRequestPermissionsResult with this
        // requestCode; the call itself doesn't wait.
        fragment.requestPermissions(new String[] {permission}, requestCode);
    }

    public static void showDeniedDialog(Activity activity, List<String> permissions, int requestCode) {
        // A null or finishing activity gets no dialog and the method simply returns.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        W3Dialog dialog = new W3Dialog(activity);
        dialog.setMessage(activity.getString(R.string.contacts_permission_denied));
        dialog.setLeftButton(activity.getString(R.string.contacts_cancel), null);
        // The package URI built from the app's own package name opens that app's details screen in
        // system settings, where the user can grant the permission.
        dialog.setRightButton(activity.getString(R.string.contacts_settings), (d, which) -> activity.startActivity(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null))));
        dialog.show();
    }
}
