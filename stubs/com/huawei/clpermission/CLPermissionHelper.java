/*
 * Stand-in: the meeting permission library's helper (not part of this project, not served): the Android
 * permissions and the request code of each permission key, the permission checks and the rationale dialog.
 */
package com.huawei.clpermission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public final class CLPermissionHelper {
    private static final Map<String, String[]> PERMISSIONS = new HashMap<>();

    private static final Map<String, Integer> REQUEST_CODES = new HashMap<>();

    static {
        add("CAMERA_PERMISSION", 101, Manifest.permission.CAMERA);
        add("AUDIO_PERMISSION", 102, Manifest.permission.RECORD_AUDIO);
        add("PHONE_PERMISSION", 103, Manifest.permission.READ_PHONE_STATE);
        add("STORAGE_PERMISSION", 104, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE);
        add("AUDIO_AND_CAMERA_PERMISSION", 105, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        add("AUDIO_CAMERA_PHONE_STATE_PERMISSION", 106, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE);
        add("TAKE_PICTURE_PERMISSION", 114, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        add("HICAR_ACCESS_PERMISSION", 115, Manifest.permission.RECORD_AUDIO);
        add("FRONT_CAMERA_PERMISSION", 116, Manifest.permission.CAMERA);
    }

    private CLPermissionHelper() {
    }

    private static void add(String type, int requestCode, String... permissions) {
        PERMISSIONS.put(type, permissions);
        REQUEST_CODES.put(type, requestCode);
    }

    public static String[] getPermissions(Activity activity, String type) {
        String[] permissions = PERMISSIONS.get(type);
        if (permissions == null) {
            throw new IllegalArgumentException("unknown permission type " + type);
        }
        return permissions.clone();
    }

    public static int getRequestCode(String type) {
        Integer code = REQUEST_CODES.get(type);
        if (code == null) {
            throw new IllegalArgumentException("unknown permission type " + type);
        }
        return code;
    }

    public static boolean hasPermission(Context context, String type) {
        String[] permissions = PERMISSIONS.get(type);
        if (permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (!hasPermissionWithPerm(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissionWithPerm(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Explains why the permission is needed; confirming asks for it again with the same request code.
     */
    public static AlertDialog showRationaleDialog(Activity activity, String message, String confirm, String cancel,
        int themeResId, int requestCode, String permission) {
        AlertDialog dialog = new AlertDialog.Builder(activity, themeResId)
            .setMessage(message)
            .setPositiveButton(confirm, (d, which) -> activity.requestPermissions(new String[]{permission}, requestCode))
            .setNegativeButton(cancel, (d, which) -> d.dismiss())
            .create();
        dialog.show();
        return dialog;
    }
}
