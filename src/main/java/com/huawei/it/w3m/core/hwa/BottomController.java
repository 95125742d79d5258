package com.huawei.it.w3m.core.hwa;

import com.huawei.it.w3m.core.log.LogTool;

import java.util.Map;

/**
 * Reports usage events to the app's log.
 */
public final class BottomController {
    private BottomController() {
    }

    public static void onEvent(String eventId, Map<String, String> params) {
        LogTool.info("Hwa", "event " + eventId + " " + params);
    }
}
