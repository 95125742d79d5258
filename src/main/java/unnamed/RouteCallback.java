package unnamed;

/**
 * Hears the answer of a route, or why it failed.
 */
public interface RouteCallback<T> {
    void success(T value);

    void failure(Exception e);
}
