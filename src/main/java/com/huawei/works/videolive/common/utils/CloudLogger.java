package com.huawei.works.videolive.common.utils;

/**
 * Log lines of the cloud live paths: a tag, a step and a value.
 */
public final class CloudLogger {
    private CloudLogger() {
    }

    public static void info(String tag, String step, String value) { LogUtils2.info(tag + " " + step + value); }
    public static void debug(String tag, String step, String value) { LogUtils2.debug(tag + " " + step + value); }
    public static void warn(String tag, String step, String value) { LogUtils2.warn(tag + " " + step + value); }
}
