package com.huawei.preconfui.eventbus;

/**
 * Whether the user may send SMS notices of conferences; posted sticky when the corporate setting is known.
 */
public class SmsPermissionEvent {
    private final boolean permission;

    public SmsPermissionEvent(boolean permission) {
        this.permission = permission;
    }

    public boolean hasPermission() {
        return permission;
    }
}
