package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request to a server: its address, a parameter (the body, as JSON unless it is a string already), the headers,
 * the id its answer is tagged with and the method ({@code GET}, {@code POST}, ...). {@link #execute()} hands it to
 * {@link ChatMessageDispatcher}, which runs the request that {@link #createCall} makes of {@link #buildBody()}.
 */
public abstract class BaseHttpRequest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    final String url;
    final Object param;
    final Map<String, String> headers;
    final int requestId;
    final String requestType;

    protected BaseHttpRequest(String url, Object param, Map<String, String> headers, int requestId, String requestType) {
        this.url = url;
        this.param = param;
        this.headers = headers;
        this.requestId = requestId;
        this.requestType = requestType;
    }

    /**
     * Runs the request now.
     *
     * @return the body of the server's answer
     * @throws IOException when the server cannot be reached or answers an error status
     */
    public String execute() throws IOException {
        return ChatMessageDispatcher.getInstance().dispatch(this);
    }

    protected Request createCall(RequestBody body) {
        return toRequest(body);
    }

    protected RequestBody buildBody() {
        return paramBody();
    }

    /** The parameter as the body; none for GET and HEAD. */
    RequestBody paramBody() {
        if ("GET".equals(requestType) || "HEAD".equals(requestType)) {
            return null;
        }
        if (param == null) {
            boolean needsBody = "POST".equals(requestType) || "PUT".equals(requestType) || "PATCH".equals(requestType);
            return needsBody ? RequestBody.create(null, new byte[0]) : null;
        }
        return RequestBody.create(JSON, param instanceof String ? (String) param : new Gson().toJson(param));
    }

    Request toRequest(RequestBody body) {
        Request.Builder builder = new Request.Builder().url(url).tag(Integer.class, requestId);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return builder.method(requestType, body).build();
    }
}
