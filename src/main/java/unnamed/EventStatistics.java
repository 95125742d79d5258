package unnamed;

import android.content.Context;

/**
 * Usage statistics of the modules, reported as events.
 */
public final class EventStatistics {
    private EventStatistics() {
    }

    public static void onEvent(Context context, String eventId, String eventName, String params, boolean immediately) {
        EventReporter.report(context, eventId, eventName, 1, params, immediately);
    }
}
