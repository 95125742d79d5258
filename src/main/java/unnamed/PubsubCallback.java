package unnamed;

/**
 * The answer of a public-account request.
 */
public interface PubsubCallback<T> {
    void onResponse(T result);

    void onError(Exception exception);
}
