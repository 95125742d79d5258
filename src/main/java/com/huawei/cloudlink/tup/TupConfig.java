/*
 * Static switches for conference features; only screen sharing can be changed at runtime, the
 * other two methods return fixed values.
 */
package com.huawei.cloudlink.tup;

/**
 * Features of the conference stack that the app turns on.
 */
public final class TupConfig {
    /**
     * Volatile so a change made on one thread is seen by readers on other threads; starts true.
     */
    private static volatile boolean needScreenShare = true;

    private TupConfig() {
    }

    public static boolean isNeedScreenShare() {
        return needScreenShare;
    }

    public static void setNeedScreenShare(boolean need) {
        needScreenShare = need;
    }

    public static java.lang.Object getTvTerminalType() {
        return null;
    }
    public static boolean isNeedConfChat() {
        return true;
    }
}
