package com.huawei.it.w3m.core.http;

import com.huawei.it.w3m.core.exception.BaseException;

/**
 * Receives the outcome of an asynchronous request on the main thread.
 */
public interface RetrofitResponseListener<T> {
    void onResponse(RetrofitResponse<T> response);

    void onFailure(BaseException exception);
}
