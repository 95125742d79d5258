/*
 * Stand-in: the grant listener of the meeting permission library (not part of this project, not served).
 */
package com.huawei.clpermission;

public interface BottomController {
    void onGrant();

    void onDeny();
}
