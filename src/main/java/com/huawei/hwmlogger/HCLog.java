/*
 * Sends each message to Timber under the given tag, so what appears depends on the trees the app
 * plants. The methods pair up by level: i and info log at info, w and warn at warn, e and error at
 * error, and d and log both log at debug.
 */
package com.huawei.hwmlogger;

import timber.log.Timber;

/**
 * The meeting modules' log: each level goes to the app's Timber trees under the given tag.
 */
public class HCLog {
    public static void d(String tag, String msg) {
        Timber.tag(tag).d(msg);
    }

    public static void i(String tag, String msg) {
        Timber.tag(tag).i(msg);
    }

    public static void info(String tag, String msg) {
        Timber.tag(tag).i(msg);
    }

    public static void w(String tag, String msg) {
        Timber.tag(tag).w(msg);
    }

    public static void warn(String tag, String msg) {
        Timber.tag(tag).w(msg);
    }

    public static void e(String tag, String msg) {
        Timber.tag(tag).e(msg);
    }

    public static void error(String tag, String msg) {
        Timber.tag(tag).e(msg);
    }

    public static void log(String tag, String msg) {
        Timber.tag(tag).d(msg);
    }
}
