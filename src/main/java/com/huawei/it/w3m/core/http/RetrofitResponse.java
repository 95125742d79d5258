package com.huawei.it.w3m.core.http;

import retrofit2.Response;

/**
 * The outcome of a request: the HTTP response (null when the server was not reached) and the
 * exception that stopped it.
 */
public class RetrofitResponse<T> {
    private final Response<T> response;
    private final Exception exception;

    public RetrofitResponse(Response<T> response, Exception exception) {
        this.response = response;
        this.exception = exception;
    }

    public Response<T> getResponse() {
        return response;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * @return the response body, or null without one
     */
    public T getResult() {
        return response == null ? null : response.body();
    }

    /**
     * @return the response's headers (none without a response)
     */
    public okhttp3.Headers getHeaders() {
        return response == null ? okhttp3.Headers.of() : response.headers();
    }

    /**
     * @return the response body, or null without one
     */
    public T getBody() {
        return getResult();
    }
}
