/*
 * Thin wrappers over android.util.Log at the debug, info, warn and error levels. Methods with a
 * tag parameter log under that tag; error(msg), log, print and printException use "PublicAccount".
 * error(tag, msg), errorWithTag and logError all write the same error line.
 */
package com.huawei.works.publicaccount.common.utils;

import android.util.Log;

/**
 * The public-account module's log, under the tag it names (or "PublicAccount").
 */
public final class LogUtils2 {
    private static final String TAG = "PublicAccount";

    private LogUtils2() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void errorWithTag(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void print(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * The exception is passed as the throwable, so its stack trace is logged; the message is its
     * toString, or "null" for a null exception.
     */
    public static void logException(String tag, Exception e) {
        Log.e(tag, String.valueOf(e), e);
    }

    public static void printException(Exception e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
