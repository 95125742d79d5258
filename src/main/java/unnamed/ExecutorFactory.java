package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes the thread pools of ThreadPools.
 */
final class ExecutorFactory {
    private ExecutorFactory() {
    }

    /**
     * @return a pool that grows with the blocking tasks given to it
     */
    static ExecutorService newIoExecutor() {
        return Executors.newCachedThreadPool();
    }

    /**
     * @return a pool with one thread per processor
     */
    static Executor newCpuExecutor() {
        return Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    }
}
