package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reports an event of the app's reliability statistics to the analytics endpoint (setting
 * DOTTING_SERVER).
 */
public final class AnalyticsReporter {
    private AnalyticsReporter() {
    }

    /**
     * @param params the event's parameters, or null
     */
    public static void reportEvent(Context context, String eventId, Map<String, String> params) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("eventId", eventId);
        payload.put("params", params);
        NetworkManager.getInstance().getService().report(payload).start();
    }
}
