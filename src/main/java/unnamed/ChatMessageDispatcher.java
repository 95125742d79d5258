package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs the {@link BaseHttpRequest}s one at a time; while one runs, {@link #buildRequest()} builds the HTTP request of
 * it (address, headers, method and its parameter as the body).
 */
public final class ChatMessageDispatcher {
    private static final ChatMessageDispatcher INSTANCE = new ChatMessageDispatcher();

    private final OkHttpClient client = new OkHttpClient();
    private BaseHttpRequest current;

    private ChatMessageDispatcher() {
    }

    public static ChatMessageDispatcher getInstance() {
        return INSTANCE;
    }

    synchronized String dispatch(BaseHttpRequest request) throws IOException {
        current = request;
        try (Response response = client.newCall(request.createCall(request.buildBody())).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + request.url);
            }
            return response.body().string();
        } finally {
            current = null;
        }
    }

    /**
     * @return the HTTP request of the request being dispatched
     * @throws IllegalStateException when none is
     */
    public synchronized Request buildRequest() {
        if (current == null) {
            throw new IllegalStateException("no request is being dispatched");
        }
        return current.toRequest(current.paramBody());
    }
}
