/*
 * Writes debug and error lines to android.util.Log under the tag "PublicAccount"; one error
 * overload takes its own tag.
 */
package com.huawei.works.publicaccount.common.utils;

import android.util.Log;

/**
 * The public-account module's short log calls.
 */
public final class LogUtils {
    private static final String TAG = "PublicAccount";

    private LogUtils() {
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
