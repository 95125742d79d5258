/*
 * Holds a completion state that is set once by setException, setResult or cancel; any later call
 * is ignored. Listeners added before completion are queued and run when it completes, and those
 * added afterwards run at once. Listener calls happen outside the lock, so a listener may read
 * this result's state without blocking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of an asynchronous task; its failure listeners are called on the IO pool of ThreadPools.
 */
public class TaskResult<TResult> {
    private final List<CompletionListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        // False before completion; true only after setResult, since cancel sets canceled and
        // setException stores the exception.
        return complete && !canceled && exception == null;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * The check and the add share one lock with complete, so a listener added while another thread
     * completes is either queued and called by complete or called here, never both and never
     * missed.
     */
    public TaskResult<TResult> addOnFailureListener(FailureListener listener) {
        CompletionListener<TResult> dispatcher = new FailureDispatcher<>(ThreadPools.getIoExecutor(), listener);
        synchronized (this) {
            if (!complete) {
                listeners.add(dispatcher);
                return this;
            }
        }
        dispatcher.onComplete(this);
        return this;
    }

    public void setException(Exception e) {
        complete(e, false);
    }

    public void setResult() {
        complete(null, false);
    }

    public void cancel() {
        complete(null, true);
    }

    private void complete(Exception e, boolean cancel) {
        List<CompletionListener<TResult>> toCall;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            exception = e;
            canceled = cancel;
            // Copying and clearing the queue under the lock means each listener is called exactly
            // once, and the loop below runs without holding the lock.
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionListener<TResult> listener : toCall) {
            listener.onComplete(this);
        }
    }
}
