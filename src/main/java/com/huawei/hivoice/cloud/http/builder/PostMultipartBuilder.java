package com.huawei.hivoice.cloud.http.builder;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.RequestCall;

/**
 * Builds a speech POST whose body is multipart form data with the boundary "hivoice-boundary".
 */
public class PostMultipartBuilder extends RequestBuilder {
    private final MultipartBody.Builder parts = new MultipartBody.Builder("hivoice-boundary")
        .setType(MultipartBody.FORM);

    public PostMultipartBuilder addPart(String name, RequestBody body) {
        parts.addFormDataPart(name, name, body);
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall(newRequest().post(parts.build()).build(), id, event);
    }
}
