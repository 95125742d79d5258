package unnamed;

/**
 * Answer of a OneBox request: the reply body, or what failed.
 */
public interface HWBoxCallback {
    void success(Object response);

    void failure(Exception e);
}
