/*
 * Treats both null and the empty string as empty, but not whitespace.
 */
package com.huawei.works.videolive.common.utils;

public final class StringUtil2 {
    private StringUtil2() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
