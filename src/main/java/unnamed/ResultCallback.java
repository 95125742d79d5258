package unnamed;

/**
 * Result of an asynchronous call: its value, or the exception that ended it.
 */
public interface ResultCallback<T> {
    void success(T result);

    void failure(Exception exception);
}
