/*
 * Stand-in: the result callback of a permission request in the meeting permission library (not part of this
 * project, not served).
 */
package com.huawei.clpermission;

import java.util.Map;

public abstract class SelectorConfigManager {
    public abstract void onGrant(Map<String, CLGrantResult> permissionResults, int requestCode);

    public void onCancel(String type) {
    }
}
