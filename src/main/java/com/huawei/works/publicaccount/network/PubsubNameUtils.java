package com.huawei.works.publicaccount.network;

/**
 * Account names as shown: trimmed, none for null.
 */
public final class PubsubNameUtils {
    private PubsubNameUtils() {
    }

    public static String formatName(String name) {
        return name == null ? "" : name.trim();
    }
}
