package com.huawei.works.athena.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * String helpers of the assistant module.
 */
public final class AthenaStringUtil {
    private AthenaStringUtil() {
    }

    /**
     * @return the text, or "" for null
     */
    public static String safeString(String text) {
        return text == null ? "" : text;
    }

    /**
     * @return the JSON text as an object of the type, or null when it is null or no such JSON
     */
    public static <T> T parseObject(String json, Class<T> type) {
        try {
            return json == null ? null : new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
