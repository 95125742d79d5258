/*
 * Returns a shallow clone of the array, passing null through as null.
 */
package com.huawei.ecs.mtk.util;

/**
 * Defensive array copies.
 */
public final class ArrayCopyUtil {
    private ArrayCopyUtil() {
    }

    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }
}
