/*
 * Collects URL, tag, headers, id and event through chained setters. build turns them into an
 * OkHttp GET wrapped in a RequestCall together with the id and event. newRequest holds the shared
 * part so that subclasses, such as the multipart builder, can pick another method.
 */
package com.huawei.hivoice.cloud.http.builder;

import java.util.Map;

import okhttp3.Request;

import unnamed.RequestCall;

/**
 * Builds a speech GET request: URL, tag (used to cancel it), headers, id and event name.
 */
public class RequestBuilder {
    protected String url;

    protected Object tag;

    protected Map<String, String> headers;

    /**
     * Stays 0 unless id is called.
     */
    protected int id;

    protected String event;

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder headers(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public RequestBuilder id(int id) {
        this.id = id;
        return this;
    }

    public RequestBuilder event(String event) {
        this.event = event;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(newRequest().get().build(), id, event);
    }

    protected Request.Builder newRequest() {
        // OkHttp rejects a null or malformed url here, so url must be set before build.
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header replaces any earlier value of the same name, so each map key yields
                // exactly one header.
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder;
    }
}
