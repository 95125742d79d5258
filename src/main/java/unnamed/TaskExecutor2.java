/*
 * Hands runnables either to the main thread's looper through one shared Handler or to a cached
 * background pool that reuses idle threads and adds new ones as needed; one process-wide instance
 * holds both. The main-thread variants all go through post and behave alike.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread, or on a background thread.
 */
public final class TaskExecutor2 {
    private static final TaskExecutor2 INSTANCE = new TaskExecutor2();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService background = Executors.newCachedThreadPool();

    private TaskExecutor2() {
    }

    public static TaskExecutor2 getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        mainHandler.post(task);
    }

    public void runOnUiThread(Runnable task) {
        post(task);
    }

    public void execute(Runnable task) {
        background.execute(task);
    }

    public void runOnMainThread(Runnable task) {
        post(task);
    }

    /**
     * The delay counts in milliseconds from this call; the task still runs on the main thread.
     */
    public void postOnMainThreadDelayed2(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }
}
