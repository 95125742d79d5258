/*
 * Keeps a list of observers for each entity class and, when notifyChanged is called for a class,
 * posts each of its observers' onChanged to the main looper; registration may happen on any
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The observers of the stored entity types; a change is told on the main thread.
 */
public final class ObserverRegistry {
    private static final ObserverRegistry INSTANCE = new ObserverRegistry();

    private final Map<Class<?>, List<EntityObserver>> observers = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private ObserverRegistry() {
    }

    public static ObserverRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Class<?> type, EntityObserver observer) {
        // The copy-on-write list lets notifyChanged iterate while others register or unregister;
        // adding the same observer twice makes it notified twice.
        observers.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(observer);
    }

    public void unregister(Class<?> type, EntityObserver observer) {
        List<EntityObserver> list = observers.get(type);
        if (list != null) {
            list.remove(observer);
        }
    }

    public void notifyChanged(Class<?> type) {
        List<EntityObserver> list = observers.get(type);
        if (list != null) {
            for (EntityObserver observer : list) {
                // Each call is posted, so it runs after notifyChanged returns, and an observer
                // removed after posting still receives it.
                main.post(observer::onChanged);
            }
        }
    }
}
