/*
 * Sends requests through one shared OkHttp client and hands the answers to an HttpCallback.
 * request resolves the path against the configured server, takes the body and method from
 * ApiRequest, and enqueues the call asynchronously. It returns the Call, which a caller can
 * cancel. The outcome arrives on OkHttp's worker thread, and deliver runs it on the main thread
 * through a main-looper Handler when the callback asks for that, else on the worker thread.
 */
package com.huawei.works.publicaccount.network;

import android.os.Handler;
import android.os.Looper;

import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.welink.core.api.AppContextHolder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends requests to the public-account server, whose address is the setting
 * {@value #SERVER_SETTING}.
 */
public final class HttpManager {
    public static final String SERVER_SETTING = "PUBSUB_SERVER";

    private static final HttpManager INSTANCE = new HttpManager();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public static String serverAddress() {
        return ConfigUtils.getString(AppContextHolder.getInstance().getApplicationContext(), SERVER_SETTING);
    }

    /**
     * @return the URL as it is when it is absolute, else on the server
     */
    public static String resolve(String url) {
        // The server address and a path such as "/pubsub/card/action" are joined by plain
        // concatenation, with no slash added or removed.
        return url.startsWith("http://") || url.startsWith("https://") ? url : serverAddress() + url;
    }

    public Call request(ApiRequest request, HttpCallback callback) {
        Request.Builder builder = new Request.Builder().url(resolve(request.url));
        // A missing body is sent as an empty JSON body.
        RequestBody body = RequestBody.create(JSON, request.body == null ? "" : request.body);
        // Only POST, PUT and DELETE attach the body; GET and any other value keep the builder's
        // default GET.
        if (request.method == ApiRequest.POST) {
            builder.post(body);
        } else if (request.method == ApiRequest.PUT) {
            builder.put(body);
        } else if (request.method == ApiRequest.DELETE) {
            builder.delete(body);
        }
        Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure before any response, such as no connection or a timeout, is reported
                // as -1.
                deliver(callback, () -> callback.onError(-1));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    // The body is read on the worker thread before any hand-off, so a main-thread
                    // callback gets a finished string; a read failure counts as -1, like a failed
                    // call.
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    deliver(callback, () -> callback.onError(-1));
                    return;
                }
                int code = response.code();
                deliver(callback, () -> {
                    // Only 2xx codes count as success; e.g. a 404 calls onError(404), and its body
                    // is not passed on.
                    if (code >= 200 && code < 300) {
                        callback.onResponse(text);
                    } else {
                        callback.onError(code);
                    }
                });
            }
        });
        return call;
    }

    /**
     * Success and error both go through here, so the onUiThread flag chooses the thread for either
     * outcome.
     */
    private void deliver(HttpCallback callback, Runnable answer) {
        if (callback.onUiThread) {
            mainHandler.post(answer);
        } else {
            answer.run();
        }
    }
}
