/*
 * Sends the booking screen's requests through one OkHttpClient. Each public method builds a
 * request for a path, and send keeps that path while replacing the host with the configured
 * server, then enqueues the request. Network failures, body read errors and responses are all
 * posted to the main thread. toHttp adapts a ResultCallback so that only status 200 counts as
 * success.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.HttpCallback;
import com.huawei.it.w3m.core.http.HttpResponse;
import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.preconfui.utils.AppContext;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The conference server's calls of the booking screen: book, the user's meeting rooms and their change. The server's
 * address is the setting "CONF_SERVER"; answers reach the callback on the main thread.
 */
public final class ConfService {
    private static final ConfService INSTANCE = new ConfService();

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ConfService() {
    }

    public static ConfService getInstance() {
        return INSTANCE;
    }

    static String serverAddress() {
        return ConfigUtils.getString(AppContext.get(), "CONF_SERVER");
    }

    private void send(Request.Builder request, HttpCallback<String> callback) {
        String server = serverAddress();
        // With no server set, the callback fails at once on the calling thread rather than the
        // main thread.
        if (server == null) {
            callback.onFailure(new BaseException(-1, "no conference server set"));
            return;
        }
        client.newCall(request.url(server + request.build().url().encodedPath()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(new BaseException(-1, e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The body is read on OkHttp's callback thread before posting, so the main
                    // thread gets a plain string. A missing body gives null.
                    body = response.body() == null ? null : response.body().string();
                } catch (IOException e) {
                    // A read failure goes through the same path as a network failure, so it too
                    // reaches the callback on the main thread.
                    onFailure(call, e);
                    return;
                }
                // Every status, including errors, reaches onResponse. Judging the code is left to
                // the callback.
                int code = response.code();
                mainHandler.post(() -> callback.onResponse(new HttpResponse<>(code, body)));
            }
        });
    }

    /**
     * Books a conference: posts the booking request's JSON to /conf/book.
     */
    public void bookConf(String json, HttpCallback<String> callback) {
        send(new Request.Builder().url("http://localhost/conf/book").post(RequestBody.create(JSON, json)), callback);
    }

    /**
     * Asks /conf/vmrList for the user's personal and cloud meeting rooms.
     */
    public void queryVmrList(ResultCallback<String> callback) {
        send(new Request.Builder().url("http://localhost/conf/vmrList").get(), toHttp(callback));
    }

    /**
     * Changes a meeting room of the account: puts the change to /conf/vmr.
     */
    public void modifyVmrInfo(String account, String paramJson, ResultCallback<String> callback) {
        // A null account is sent as an empty X-Account header.
        send(new Request.Builder().url("http://localhost/conf/vmr").header("X-Account", account == null ? "" : account)
            .put(RequestBody.create(JSON, paramJson)), toHttp(callback));
    }

    private static HttpCallback<String> toHttp(ResultCallback<String> callback) {
        return new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                // Only exactly 200 counts as success. Codes such as 201 or 204 become an
                // IOException naming the code.
                if (response.code() == 200) {
                    callback.success(response.body());
                } else {
                    callback.failure(new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(BaseException e) {
                callback.failure(e);
            }
        };
    }
}
