package unnamed;

/**
 * The requests of a speech session: login, events, audio uploads and the down channel; cancel takes the
 * request tag ("loginEvent", "textEvent", "audioEvent", "get").
 */
public interface HttpRequestClient {
    void register(String body, RequestCallback callback);

    void postEvent(String eventName, String body, RequestCallback callback);

    void postStream(String eventName, String extHeader, AudioInfo audioInfo, RequestCallback callback);

    void get(RequestCallback callback);

    void cancel(String tag);
}
