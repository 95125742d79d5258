/*
 * Decodes percent-escaped URL parameter values, turning null into an empty string.
 */
package com.huawei.preconfui.utils;

import android.net.Uri;

public final class UrlParamUtils {
    private UrlParamUtils() {
    }

    public static String decodeValue(String value) {
        return value == null ? "" : Uri.decode(value);
    }
}
