package com.huawei.cloudservice.mediaserviceui.handle;

/**
 * Told of the users picked for an invitation.
 */
public interface InviteResultCallback<T> {
    void onSuccess(T result);
}
