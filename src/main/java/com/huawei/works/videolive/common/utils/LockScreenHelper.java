/*
 * Keeps, in one shared instance, whether the viewer locked the player's orientation. It starts
 * unlocked.
 */
package com.huawei.works.videolive.common.utils;

/**
 * Whether the viewer locked the player's orientation.
 */
public final class LockScreenHelper {
    private static final LockScreenHelper INSTANCE = new LockScreenHelper();
    private boolean locked;

    public static LockScreenHelper getInstance() {
        return INSTANCE;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
