package com.huawei.works.mail.common;

/**
 * Answer of an asynchronous mail call.
 */
public interface MailApiCallback {
    void onResult(int code, Object data);
}
