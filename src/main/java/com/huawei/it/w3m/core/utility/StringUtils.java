/*
 * Null-safe emptiness checks. isBlank also counts a string of only spaces or control characters as
 * empty.
 */
package com.huawei.it.w3m.core.utility;

/**
 * Null-safe string checks.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
