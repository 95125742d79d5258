package com.huawei.conference;

import com.huawei.hwmlogger.HCLog;

/**
 * The conference UI's log.
 */
public class LogUI {
    public static void info(String tag, String msg) {
        HCLog.info(tag, msg);
    }
}
