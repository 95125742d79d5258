/*
 * Parses JSON text into the given class with Gson, turning Gson's parse failures into a
 * ClientException with the same message.
 */
package com.huawei.sharedrive.sdk.android.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.sharedrive.sdk.android.exception.ClientException;

/**
 * JSON replies to objects.
 */
public final class JSONUtil {
    private JSONUtil() {
    }

    public static <T> T stringToObject(String json, Class<T> type) throws ClientException {
        try {
            // A new Gson per call; null input yields null rather than an exception.
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            throw new ClientException(e.getMessage());
        }
    }
}
