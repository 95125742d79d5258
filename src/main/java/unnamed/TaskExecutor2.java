package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class TaskExecutor2 {
    private static final TaskExecutor2 INSTANCE = new TaskExecutor2();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskExecutor2() {
    }

    public static TaskExecutor2 getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        mainHandler.post(task);
    }
}
