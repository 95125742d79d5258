/*
 * Chooses an executor from an integer type. Type 10 gets a cached pool that starts threads as
 * tasks need them; every other value shares one thread that runs tasks one at a time in submission
 * order. All threads are daemon threads named "Selector-default" or "Selector-io", so they do not
 * keep the process alive.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executors by type: 0 the default worker, 10 the IO worker.
 */
public final class SelectorItemHelper {
    private static final ExecutorService DEFAULT = Executors.newSingleThreadExecutor(r -> daemon(r, "default"));

    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> daemon(r, "io"));

    private SelectorItemHelper() {
    }

    public static Executor forType(int type) {
        // Any type other than 10, including unknown values, falls back to the single default
        // thread.
        return type == 10 ? IO : DEFAULT;
    }

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, "Selector-" + name);
        thread.setDaemon(true);
        return thread;
    }
}
