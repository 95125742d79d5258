/*
 * Singleton that writes each usage event with its parameters as one info log line tagged
 * "StatEvent". Every report overload ends in report(event, params), and buildBookSuccessParams
 * builds the map passed for a booking success.
 */
package com.huawei.preconfui.statevent;

import com.huawei.preconfui.LogUI;

import java.util.Map;
import java.util.HashMap;

/**
 * Reports the pre-meeting usage events to the app's log.
 */
public final class StatEventReporter {
    private static final StatEventReporter INSTANCE = new StatEventReporter();

    private StatEventReporter() {
    }

    public static StatEventReporter getInstance() {
        return INSTANCE;
    }

    public void report(StatEvent event, Map<String, String> params) {
        // The line is the enum name, a space and the map's toString, so an empty map gives
        // "MEETING_BOOK_CONF {}" and a null map ends in "null".
        LogUI.info("StatEvent", event.name() + " " + params);
    }

    public void report(StatEvent event) {
        report(event, new HashMap<>());
    }

    public void reportWithParams(StatEvent event, Map<String, String> params) {
        report(event, params);
    }

    public Map<String, String> buildBookSuccessParams(String meetingId, String meetingType) {
        // Null ids or types are kept as null values.
        Map<String, String> params = new HashMap<>();
        params.put("meetingId", meetingId);
        params.put("meetingType", meetingType);
        return params;
    }
}
