package com.huawei.cloudservice.mediaserviceui.conference.bean;

/**
 * A reply of the conference server: a code (0 success) and its payload.
 */
public class BaseResponse<T> {
    private int code;

    private T response;

    public int getCode() {
        return code;
    }

    public T getResponse() {
        return response;
    }
}
