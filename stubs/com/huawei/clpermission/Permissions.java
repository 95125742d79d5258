/*
 * Stand-in: one permission request of the meeting permission library (not part of this project, not served).
 */
package com.huawei.clpermission;

import android.app.Activity;

public final class Permissions {
    private final Activity activity;

    private final String[] permissions;

    private int requestCode;

    Permissions(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public Permissions requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void request(SelectorConfigManager callback) {
        PermissionRequester.request(activity, permissions, requestCode, callback);
    }
}
