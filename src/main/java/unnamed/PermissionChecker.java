/*
 * Checks runtime permissions through ContextCompat, sorts a permission request's results into
 * granted and denied lists for a listener, and shows a dialog that leads to the app's page in
 * system settings. The shared instance keeps no state between calls.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import androidx.core.content.ContextCompat;

/**
 * Checks the app's runtime permissions.
 */
public final class PermissionChecker {
    private static final PermissionChecker INSTANCE = new PermissionChecker();

    private PermissionChecker() {
    }

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    /**
     * @return whether every permission given is granted
     */
    public boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission not granted; when no permissions are given, the answer is
        // true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean hasPermission(Context context, String permission) {
        return hasPermissions(context, permission);
    }

    /** Tells the listener which of the permissions asked for were granted, and which denied. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
            MailSendListener listener) {
        java.util.List<String> granted = new java.util.ArrayList<>();
        java.util.List<String> denied = new java.util.ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied)
                    .add(permissions[i]);
        }
        // Granted permissions are reported before denied ones, each callback is made only when its
        // list is not empty, and requestCode is passed through unchanged.
        if (!granted.isEmpty()) {
            listener.onPermissionsGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            listener.onPermissionsDenied(requestCode, denied);
        }
    }

    /**
     * Explains a permission that was refused for good, and offers the app's settings page to grant it there.
     */
    public void showGoSettingDialog(Context context, String message, String title, String cancelText,
            DialogInterface.OnClickListener cancelListener, String settingText, int requestCode) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNegativeButton(cancelText, cancelListener)
                .setPositiveButton(settingText, (dialog, which) -> {
                    // Opens this app's details page in system settings, where the user can grant
                    // the permission.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    // From an Activity, the result returns to its onActivityResult with
                    // requestCode; another kind of context cannot start an activity without
                    // FLAG_ACTIVITY_NEW_TASK and gets no result back.
                    if (context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, requestCode);
                    } else {
                        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    dialog.dismiss();
                }).show();
    }
}
