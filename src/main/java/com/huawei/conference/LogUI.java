/*
 * Writes info-level messages to the Android log under the given tag.
 */
package com.huawei.conference;

import android.util.Log;

/**
 * The meeting module's log.
 */
public final class LogUI {
    private LogUI() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
