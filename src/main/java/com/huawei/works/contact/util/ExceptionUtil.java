package com.huawei.works.contact.util;

/**
 * Logs an exception that the caller goes on after.
 */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static void handle(Exception e) {
        LogUtil2.error(e);
    }
}
