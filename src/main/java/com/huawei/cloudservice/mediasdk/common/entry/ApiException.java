package com.huawei.cloudservice.mediasdk.common.entry;

/**
 * A failed call of the media SDK: its code and message.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
