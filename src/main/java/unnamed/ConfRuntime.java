package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What the running conference keeps beside its data: the listener of its runtime events and its values.
 */
public final class ConfRuntime {
    private static final ConfRuntime INSTANCE = new ConfRuntime();

    private final Map<String, Object> values = new HashMap<>();

    private Object listener;

    public static ConfRuntime getInstance() {
        return INSTANCE;
    }

    public synchronized void setListener(Object listener) {
        this.listener = listener;
    }

    public synchronized Object getListener() {
        return listener;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void clear() {
        values.clear();
    }

    /**
     * Drops the values kept for the conference that is left.
     */
    public synchronized void release(String conferenceId) {
        if (conferenceId != null) {
            values.keySet().removeIf(key -> key.startsWith(conferenceId));
        }
    }

    /**
     * Ends the runtime of the conference: its listener and values go.
     */
    public synchronized void finish() {
        listener = null;
        values.clear();
    }
}
