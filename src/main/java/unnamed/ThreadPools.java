/*
 * Holds one process-wide set of executors created eagerly when the class initializes: an IO pool,
 * a CPU pool and an executor that runs each task directly on the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * 线程池集合。
 * getIoExecutor: IO密集型线程池。
 * getCpuExecutor: cpu密集型线程池。
 */
public final class ThreadPools {
    /**
     * Created during class initialization, so every getter returns the same executors.
     */
    private static final ThreadPools instance = new ThreadPools();

    private final ExecutorService ioExecutor;
    private final Executor directExecutor;
    private final Executor cpuExecutor;

    private ThreadPools() {
        ioExecutor = ExecutorFactory.newIoExecutor();
        directExecutor = new DirectExecutor();
        cpuExecutor = ExecutorFactory.newCpuExecutor();
    }

    static ExecutorService getIoExecutor() {
        return instance.ioExecutor;
    }

    public static Executor getCpuExecutor() {
        return instance.cpuExecutor;
    }

    // 在调用线程上直接执行任务
    static final class DirectExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            // Runs the task on the calling thread, so any exception it throws reaches the caller
            // of execute.
            runnable.run();
        }
    }
}
