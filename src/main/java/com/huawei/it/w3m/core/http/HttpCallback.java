package com.huawei.it.w3m.core.http;

import com.huawei.it.w3m.core.exception.BaseException;

/**
 * Hears the reply to an HTTP request, or why it could not be made.
 */
public interface HttpCallback<T> {
    void onResponse(HttpResponse<T> response);

    void onFailure(BaseException e);
}
