/*
 * Tells whether an array is null or has no elements.
 */
package com.huawei.cloudservice.mediaserviceui.utils;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
