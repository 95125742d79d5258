/*
 * Serializes any object to JSON with a fresh default Gson instance on each call.
 */
package com.huawei.cloudservice.mediasdk.common.util;

import com.google.gson.Gson;

public final class StringUtils {
    private StringUtils() {
    }

    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
