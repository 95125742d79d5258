package com.huawei.preconfui.utils;

import android.net.Uri;

/**
 * Decodes a %-escaped route parameter; null stays null.
 */
public final class ParamDecoder {
    private ParamDecoder() {
    }

    public static String decode(String value) {
        return value == null ? null : Uri.decode(value);
    }
}
