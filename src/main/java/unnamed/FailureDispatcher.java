/*
 * Completion listener that passes on only failures. Successful or canceled tasks are dropped, and
 * a failure is posted to the executor, which calls the listener with the task's exception while
 * holding lock.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * 失败调度.
 */
public final class FailureDispatcher<TResult> implements CompletionListener<TResult> {
    private final Object lock = new Object();
    private FailureListener listener;
    private Executor executor;
    FailureDispatcher(Executor executor, FailureListener listener) {
        this.listener = listener;
        this.executor = executor;
    }
    @Override
    public final void onComplete(final TaskResult<TResult> task) {
        if (task.isSuccessful() || task.isCanceled()) return;
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // The listener is read under lock at run time, so a listener that is null by then
                // is skipped.
                synchronized (lock) {
                    if (FailureDispatcher.this.listener != null) {
                        FailureDispatcher.this.listener.onFailure(task.getException());
                    }
                }
            }
        });
    }
}
