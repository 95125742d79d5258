/*
 * Holds at most one proximity wake lock, shared by the whole process. registerSensor acquires it
 * when the device supports that level. unRegisterSensor releases it and clears the field, so a
 * later register acquires a fresh lock.
 */
package com.huawei.hwmconf.presentation.util;


/**
 * Proximity monitoring of the meeting page: while registered, the screen turns off when the phone is held to the ear.
 */
public class SensorTracker {
    private static final SensorTracker INSTANCE = new SensorTracker();
    private android.os.PowerManager.WakeLock proximityLock;

    public static SensorTracker getInstance() {
        return INSTANCE;
    }
    public void registerSensor(android.app.Activity activity) {
        android.os.PowerManager pm = (android.os.PowerManager) activity.getSystemService(android.content.Context.POWER_SERVICE);
        // Skips the acquire when a lock is already held, so repeated registers leave a single lock
        // and one unregister releases it; an unsupported device never gets a lock.
        if (proximityLock == null && pm != null && pm.isWakeLockLevelSupported(android.os.PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
            proximityLock = pm.newWakeLock(android.os.PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "hwmconf:proximity");
            proximityLock.acquire();
        }
    }
    public void unRegisterSensor(android.app.Activity activity) {
        if (proximityLock != null) {
            proximityLock.release();
            proximityLock = null;
        }
    }
}
