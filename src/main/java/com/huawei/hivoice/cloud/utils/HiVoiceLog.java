/*
 * Forwards SDK log calls to AthenaLogger at the matching level, always under the single tag
 * "HiVoiceSdk", with the caller's tag put in front of the message. A call with tag "c" and message
 * "vad detect" therefore logs "c: vad detect".
 */
package com.huawei.hivoice.cloud.utils;

import com.huawei.works.athena.util.AthenaLogger;

public class HiVoiceLog {

    public static final void debug(String tag, String message) {
        AthenaLogger.debug("HiVoiceSdk", tag + ": " + message);
    }

    public static final void error(String tag, String message, Throwable throwable) {
        AthenaLogger.error("HiVoiceSdk", tag + ": " + message, throwable);
    }

    public static final void info(String tag, String message) {
        AthenaLogger.info("HiVoiceSdk", tag + ": " + message);
    }

    public static final void verbose(String tag, String message) {
        AthenaLogger.verbose("HiVoiceSdk", tag + ": " + message);
    }

    public static final void warn(String tag, String message) {
        AthenaLogger.warn("HiVoiceSdk", tag + ": " + message);
    }
}
