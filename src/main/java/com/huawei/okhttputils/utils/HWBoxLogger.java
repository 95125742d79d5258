/*
 * Writes errors to the app log under the tag HWBox.
 */
package com.huawei.okhttputils.utils;

import com.huawei.it.w3m.core.log.LogTool;

/**
 * Log of the OneBox requests.
 */
public final class HWBoxLogger {
    private HWBoxLogger() {
    }

    public static void error(String message) {
        LogTool.error("HWBox", message);
    }
}
