/*
 * Flattens usage events into one string for AnalyticsManager. onEvent is the single path: report,
 * reportMessageEvent and reportEvent all end there with an event name, a description and
 * alternating names and values. onEvent joins these as name=value pairs after the description.
 */
package com.huawei.works.publicaccount.common.utils;

import com.huawei.works.publicaccount.entity.PubsubMessageEntity;

import unnamed.AnalyticsManager;

/**
 * Usage events of the public accounts, handed to the app's analytics.
 */
public final class ReportUtils {
    private ReportUtils() {
    }

    /**
     * @param keyValues names and values, alternating
     */
    public static void onEvent(String event, String description, String... keyValues) {
        StringBuilder data = new StringBuilder();
        // The bound i + 1 < length pairs names with values and drops a last name that has no
        // value; e.g. ("id", "7", "title") gives "id=7;", sent as "link opened;id=7;". A null
        // value is appended as "null".
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            data.append(keyValues[i]).append('=').append(keyValues[i + 1]).append(';');
        }
        AnalyticsManager.getInstance().onEvent(event, description + ";" + data);
    }

    public static void report(String event, String description, String... keyValues) {
        onEvent(event, description, keyValues);
    }

    public static void report(PubsubMessageEntity entity, int position, int action) {
        reportMessageEvent(entity, position, action);
    }

    public static void reportMessageEvent(PubsubMessageEntity entity, int position, int action) {
        onEvent("official_message", "message action", "msgId", entity.msgId, "type", entity.msgType,
            "position", String.valueOf(position), "action", String.valueOf(action));
    }

    public static void reportEvent(String... values) {
        // The first two values are the event and the description and the rest are pairs, so at
        // least two values are needed.
        onEvent(values[0], values[1], java.util.Arrays.copyOfRange(values, 2, values.length));
    }
}
