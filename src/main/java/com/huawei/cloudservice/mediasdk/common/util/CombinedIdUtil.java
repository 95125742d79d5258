/*
 * Builds participant ids of the form user@device and splits them back into their two parts.
 */
package com.huawei.cloudservice.mediasdk.common.util;

/**
 * A participant's combined id: the user id and the device id, joined by '@'.
 */
public final class CombinedIdUtil {
    private static final String SEPARATOR = "@";

    private CombinedIdUtil() {
    }

    public static String getCombinedId(String userId, String deviceId) {
        return userId + SEPARATOR + deviceId;
    }

    public static String getUserIdFromCombinedId(String combinedId) {
        // Splits at the last '@', so "a@b@d7" gives user "a@b"; a null or '@'-free id is returned
        // whole as the user id.
        int index = combinedId == null ? -1 : combinedId.lastIndexOf(SEPARATOR);
        return index < 0 ? combinedId : combinedId.substring(0, index);
    }

    public static String getDeviceIdFromCombinedId(String combinedId) {
        int index = combinedId == null ? -1 : combinedId.lastIndexOf(SEPARATOR);
        // For "a@b@d7" this gives "d7"; a null or '@'-free id gives an empty device id.
        return index < 0 ? "" : combinedId.substring(index + 1);
    }
}
