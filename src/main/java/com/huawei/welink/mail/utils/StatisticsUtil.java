/*
 * Writes the mail pages' events to the app log under the MailEvent tag, one line per call.
 */
package com.huawei.welink.mail.utils;

import android.app.Activity;

import com.huawei.works.mail.log.LogUtils;

/**
 * Usage events of the mail pages, written to the app's log.
 */
public final class StatisticsUtil {
    private static final String TAG = "MailEvent";

    private StatisticsUtil() {
    }

    public static void reportEvent(Activity activity, String eventId, String category, String label, String value,
            int count, String params, boolean immediately) {
        // The line holds the id, label, value, count and params in that order; a count of 2 shows
        // as x2.
        LogUtils.info(TAG, "%s %s %s x%d %s", eventId, label, value, count, params);
    }

    public static void reportSimpleEvent(Activity activity, String eventId, String label, boolean immediately) {
        LogUtils.info(TAG, "%s %s", eventId, label);
    }

    public static void record(String action, String category, String value) {
        LogUtils.info(TAG, "%s %s %s", action, category, value);
    }
}
