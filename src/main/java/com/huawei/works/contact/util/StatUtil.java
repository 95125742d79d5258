/*
 * Writes usage events as info lines under the tag Stat. Every entry point ends in one LogTool line
 * holding the event id followed by its text or parameters.
 */
package com.huawei.works.contact.util;

import com.huawei.it.w3m.core.log.LogTool;

import java.util.Collections;
import java.util.Map;

/**
 * Reports the contacts' usage events to the app's log.
 */
public final class StatUtil {
    private StatUtil() {
    }

    public static void report(String eventId) {
        // An empty map prints as {}, so the line reads "id {}".
        reportEvent(eventId, Collections.emptyMap());
    }

    public static void reportEvent(String eventId, String text) {
        LogTool.info("Stat", eventId + " " + text);
    }

    public static void reportEvent(String eventId, Map<String, ?> params) {
        LogTool.info("Stat", eventId + " " + params);
    }

    public static void reportEventParam(String eventId, String key, String value) {
        // A single key-value pair prints as "id {key=value}".
        reportEvent(eventId, Collections.singletonMap(key, value));
    }
}
