package com.huawei.works.contact.util;

/**
 * The contacts module's log under its other name.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void debug(String message) {
        LogUtil2.info(message);
    }

    public static void info(String message) {
        LogUtil2.info(message);
    }

    public static void error(Throwable t) {
        LogUtil2.error(t);
    }
}
