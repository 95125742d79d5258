package com.huawei.preconfui.model;

/**
 * A reply of the conference server: a code (0 success) and its data.
 */
public class BaseResponse<T> {
    private int code;

    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
