package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The calendar's map event on EventBus (the hotfix strings name it MapEvent): keys such as "title",
 * "buttonClick", "selected_date", "uid" and "value". {@code params} is the same map as {@code data}.
 */
public class EventBusMessage {
    public final Map<String, Object> data = new HashMap<>();
    public final Map<String, Object> params = data;
}
