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
}
