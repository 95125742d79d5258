package com.huawei.im.esdk.common.constant;

/**
 * Maps a server's return value to the app's response code.
 */
public final class ResponseCodeHandler {
    private ResponseCodeHandler() {
    }

    public static ResponseCode toResponseCode(ServerType type, int retval) {
        return retval == 0 ? ResponseCode.REQUEST_SUCCESS : ResponseCode.REQUEST_FAILED;
    }

    /**
     * The server that answered.
     */
    public enum ServerType {
        MAA, UPORTAL
    }

    /**
     * The app's response codes.
     */
    public enum ResponseCode {
        REQUEST_SUCCESS, REQUEST_FAILED
    }
}
