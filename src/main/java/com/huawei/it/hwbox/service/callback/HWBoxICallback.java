package com.huawei.it.hwbox.service.callback;

import com.huawei.sharedrive.sdk.android.exception.ClientException;

/**
 * Result of a OneBox call: the parsed reply, or the failure.
 */
public interface HWBoxICallback<T> {
    void onSuccess(T result);

    void onFail(ClientException e);
}
