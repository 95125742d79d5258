/*
 * Status callback for a request, given the request's event type.
 */
package com.huawei.hivoice.cloud.sdkimpl;

public interface ResultCallback2 {
    public void onSucceed(int code, String type);
    public void onFailed(String errorMessage, String type);
}
