package com.huawei.preconfui.statevent;

import com.huawei.preconfui.LogUI;

import java.util.Map;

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
        LogUI.info("StatEvent", event.name() + " " + params);
    }
}
