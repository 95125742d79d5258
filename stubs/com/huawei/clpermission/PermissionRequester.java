/*
 * Stand-in: the meeting permission library's requester (not part of this project, not served). Permissions
 * already held are granted at once; the others are asked from Android, and the answer that the activity receives
 * (onRequestPermissionsResult) goes to the callback of that request code.
 */
package com.huawei.clpermission;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PermissionRequester {
    private static final Map<Integer, SelectorConfigManager> PENDING = new ConcurrentHashMap<>();

    private final Activity activity;

    private PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequester with(Activity activity) {
        return new PermissionRequester(activity);
    }

    public Permissions permissions(String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("no permission to request");
        }
        return new Permissions(activity, permissions);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    static void request(Activity activity, String[] permissions, int requestCode, SelectorConfigManager callback) {
        Map<String, CLGrantResult> results = new HashMap<>();
        boolean allGranted = true;
        for (String permission : permissions) {
            boolean granted = CLPermissionHelper.hasPermissionWithPerm(activity, permission);
            results.put(permission, granted ? CLGrantResult.GRANT : CLGrantResult.DENIED);
            allGranted &= granted;
        }
        if (allGranted) {
            callback.onGrant(results, requestCode);
            return;
        }
        PENDING.put(requestCode, callback);
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * Hands Android's answer to the callback waiting on requestCode; true if one was waiting.
     */
    public static boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        SelectorConfigManager callback = PENDING.remove(requestCode);
        if (callback == null) {
            return false;
        }
        if (permissions.length == 0) {
            callback.onCancel(String.valueOf(requestCode));
            return true;
        }
        Map<String, CLGrantResult> results = new HashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            results.put(permissions[i], grantResults[i] == 0 ? CLGrantResult.GRANT : CLGrantResult.DENIED);
        }
        callback.onGrant(results, requestCode);
        return true;
    }
}
