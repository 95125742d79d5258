/*
 * Posts a JSON string with okhttp's blocking call and returns the response body as a string,
 * turning any unsuccessful status into an HttpException that carries the code and message.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The HttpManager on okhttp.
 */
public class DefaultHttpManager implements HttpManager {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One client is reused for every call on this instance.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public String postJson(String url, String json) throws IOException {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        // try-with-resources closes the response even when the exception below is thrown.
        try (Response response = client.newCall(request).execute()) {
            // A missing body reads as an empty string.
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new HttpException(response.code(), response.message());
            }
            return body;
        }
    }
}
