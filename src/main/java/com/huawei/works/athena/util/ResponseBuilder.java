/*
 * Both public methods go through build, which puts code and message and adds data only when it is
 * non-null.
 */
package com.huawei.works.athena.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON answers of the assistant's open methods: {"code": ..., "message": ..., "data": ...}, code "0" on success.
 */
public final class ResponseBuilder {
    private ResponseBuilder() {
    }

    public static String error(String code, String message) {
        return build(code, message, null);
    }

    public static String success(Object data) {
        return build("0", "success", data);
    }

    private static String build(String code, String message, Object data) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("message", message);
            // Error answers therefore carry no "data" key: error("1", "x") gives
            // {"code":"1","message":"x"}.
            if (data != null) {
                json.put("data", data);
            }
        } catch (JSONException e) {
            // A failed put is logged and the object built so far is still returned.
            AthenaLogger.w("ResponseBuilder", e.getMessage());
        }
        return json.toString();
    }
}
