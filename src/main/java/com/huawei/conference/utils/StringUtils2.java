package com.huawei.conference.utils;

/**
 * String helpers.
 */
public class StringUtils2 {
    /**
     * The value with the pad character put before it up to the length.
     */
    public static String padLeft(String value, int length, char pad) {
        StringBuilder builder = new StringBuilder();
        for (int i = value.length(); i < length; i++) {
            builder.append(pad);
        }
        return builder.append(value).toString();
    }
}
