/*
 * Keeps one process-wide map of cache actions by id, in registration order; register is
 * synchronized, and a repeated id replaces the earlier action but keeps its first position.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The caches that modules register, by id.
 */
public final class CacheRegistry {
    private static final CacheRegistry INSTANCE = new CacheRegistry();

    private final Map<String, CacheAction> actions = new LinkedHashMap<>();

    private CacheRegistry() {
    }

    public static CacheRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String id, CacheAction action) {
        actions.put(id, action);
    }
}
