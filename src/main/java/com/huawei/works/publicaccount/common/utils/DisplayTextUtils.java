package com.huawei.works.publicaccount.common.utils;

/**
 * Text as it is shown: none for null.
 */
public final class DisplayTextUtils {
    private DisplayTextUtils() {
    }

    public static String toDisplayText(String text) {
        return text == null ? "" : text;
    }
}
