/*
 * One shared Gson instance does all conversions both ways, and Gson instances may be shared across
 * threads.
 */
package com.huawei.preconfui.utils;

import com.google.gson.Gson;

/**
 * JSON of the booking requests.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
