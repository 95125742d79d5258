package com.huawei.sharedrive.sdk.android.exception;

/**
 * A OneBox call that failed on the client side: no answer, or one that could not be read.
 */
public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
