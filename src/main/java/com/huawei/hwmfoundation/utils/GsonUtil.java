package com.huawei.hwmfoundation.utils;


/**
 * Maps objects to and from JSON through a new default Gson on each call.
 */
public class GsonUtil {
    public static <T> T fromJson(String json, Class<T> cls) {
        return new com.google.gson.Gson().fromJson(json, cls);
    }
    public static String toJson(Object o) {
        return new com.google.gson.Gson().toJson(o);
    }
}
