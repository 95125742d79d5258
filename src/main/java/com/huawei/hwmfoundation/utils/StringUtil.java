package com.huawei.hwmfoundation.utils;

/**
 * String helpers for logs.
 */
public class StringUtil {
    /**
     * Masks the middle of a value (a URL, a number) before it goes to a log.
     */
    public static String formatString(String value) {
        if (value == null || value.length() < 8) {
            return value == null ? "" : "****";
        }
        int keep = value.length() / 4;
        return value.substring(0, keep) + "****" + value.substring(value.length() - keep);
    }

    public static java.lang.String formatName(java.lang.String p0) {
        return null;
    }
    public static long string2Long(java.lang.Object p0, long p1) {
        try {
            return Long.parseLong(String.valueOf(p0).trim());
        } catch (NumberFormatException e) {
            return p1;
        }
    }
    public static long string2Long(java.lang.String p0, int p1) {
        return string2Long((Object) p0, (long) p1);
    }
}
