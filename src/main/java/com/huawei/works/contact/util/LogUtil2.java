/*
 * Writes info and error entries through LogTool under the tag Contacts.
 */
package com.huawei.works.contact.util;

import com.huawei.it.w3m.core.log.LogTool;

/**
 * The contacts module's log.
 */
public final class LogUtil2 {
    private static final String TAG = "Contacts";

    private LogUtil2() {
    }

    public static void info(String message) {
        LogTool.info(TAG, message);
    }

    public static void error(Throwable t) {
        // The throwable's string form becomes the message, or "null" when t is null.
        LogTool.error(TAG, String.valueOf(t), t);
    }
}
