package com.huawei.works.athena.util;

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
}
