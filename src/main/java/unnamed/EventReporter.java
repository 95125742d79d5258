package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reports a usage event to the analytics endpoint (setting DOTTING_SERVER).
 */
public final class EventReporter {
    private EventReporter() {
    }

    /**
     * @param eventParam the event's parameters as JSON text, or null
     * @param immediately whether the event goes out now; every event is sent as it comes
     */
    public static void report(Context context, String eventCode, String eventName, int count, String eventParam,
        boolean immediately) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("eventCode", eventCode);
        event.put("eventName", eventName);
        event.put("count", count);
        event.put("eventParam", eventParam);
        NetworkManager.getInstance().getService().report(event).start();
    }
}
