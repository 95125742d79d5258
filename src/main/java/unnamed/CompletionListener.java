package unnamed;

/**
 * Told when a task completes, whatever its outcome.
 */
public interface CompletionListener<TResult> {
    void onComplete(TaskResult<TResult> task);
}
