/*
 * Writes info-level lines to the Android log under the tag WeLive.
 */
package com.huawei.works.welive.common;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void i(String msg) {
        Log.i("WeLive", msg);
    }
}
