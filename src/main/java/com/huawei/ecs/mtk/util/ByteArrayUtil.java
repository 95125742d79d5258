/*
 * Delegates to Arrays.copyOfRange: the result has to minus from bytes, zero-padded past data's
 * end; bad bounds throw.
 */
package com.huawei.ecs.mtk.util;

import java.util.Arrays;

/**
 * Byte array helpers.
 */
public final class ByteArrayUtil {
    private ByteArrayUtil() {
    }

    public static byte[] copyOfRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }
}
