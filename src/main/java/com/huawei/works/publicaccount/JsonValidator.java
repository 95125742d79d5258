/*
 * Checks whether a text parses as a JSON object with org.json. Null gives false, and so does any
 * text that JSONObject rejects, such as a JSON array.
 */
package com.huawei.works.publicaccount;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Whether a text is a JSON object.
 */
public final class JsonValidator {
    private JsonValidator() {
    }

    public static boolean isValid(String text) {
        if (text == null) {
            return false;
        }
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
