package com.huawei.preconfui.eventbus;

/**
 * Whether the user may record conferences; posted sticky when the corporate setting is known.
 */
public class RecordPermissionEvent {
    private final boolean permission;

    public RecordPermissionEvent(boolean permission) {
        this.permission = permission;
    }

    public boolean hasPermission() {
        return permission;
    }
}
