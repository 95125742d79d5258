package unnamed;

import com.huawei.it.w3m.core.hwa.HwaEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reports usage events to the analytics endpoint (setting DOTTING_SERVER): the event's key and
 * name with its parameters.
 */
public final class HwaReporter {
    private static final HwaReporter INSTANCE = new HwaReporter();

    private HwaReporter() {
    }

    public static HwaReporter getInstance() {
        return INSTANCE;
    }

    public void report(HwaEvent event) {
        send(event, null);
    }

    public void reportMap(HwaEvent event, Map<String, String> params) {
        send(event, params);
    }

    /**
     * @param json the event's parameters as JSON text
     */
    public void reportJson(HwaEvent event, String json) {
        send(event, json);
    }

    private void send(HwaEvent event, Object params) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("eventId", event.getKey());
        payload.put("eventName", event.getName());
        payload.put("params", params);
        NetworkManager.getInstance().getService().report(payload).start();
    }
}
