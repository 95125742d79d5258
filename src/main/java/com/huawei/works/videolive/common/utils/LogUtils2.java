/*
 * Writes the live module's lines to the Android log under the fixed tag "VideoLive", one method
 * per level.
 */
package com.huawei.works.videolive.common.utils;

import android.util.Log;

/**
 * The live module's log (tag "VideoLive").
 */
public final class LogUtils2 {
    private static final String TAG = "VideoLive";

    private LogUtils2() {
    }

    public static void verbose(String msg) { Log.v(TAG, msg); }
    public static void debug(String msg) { Log.d(TAG, msg); }
    public static void info(String msg) { Log.i(TAG, msg); }
    public static void warn(String msg) { Log.w(TAG, msg); }
    public static void error(String msg) { Log.e(TAG, msg); }
    /**
     * Logs the exception's text and passes the throwable itself, so its stack trace is printed
     * too.
     */
    public static void error(Throwable e) { Log.e(TAG, String.valueOf(e), e); }
    public static void log(String prefix, String msg) { info(prefix + msg); }
}
