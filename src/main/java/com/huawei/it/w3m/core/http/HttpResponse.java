package com.huawei.it.w3m.core.http;

import com.huawei.it.w3m.core.exception.BaseException;

/**
 * A reply to an HTTP request: its status code and body.
 */
public class HttpResponse<T> {
    private final int code;

    private final T body;

    public HttpResponse(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public T body() {
        return body;
    }

    private BaseException exception;

    /**
     * A request that failed: no body, the exception that tells why.
     */
    public HttpResponse(BaseException exception) {
        this(exception.getErrorCode(), null);
        this.exception = exception;
    }

    public T getBody() {
        return body;
    }

    /**
     * @return why the request failed, or null when it got a reply
     */
    public BaseException getException() {
        return exception;
    }
}
