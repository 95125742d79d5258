package com.huawei.works.publicaccount.network;

/**
 * The answer of a request: the response body as a string, or an error type (an HTTP status, or
 * -1 when the server was not reached). {@code onUiThread}: delivered on the main thread.
 */
public class HttpCallback {
    final boolean onUiThread;

    public HttpCallback(boolean onUiThread) {
        this.onUiThread = onUiThread;
    }

    public void onResponse(Object response) {
    }

    public void onError(int errorType) {
    }
}
