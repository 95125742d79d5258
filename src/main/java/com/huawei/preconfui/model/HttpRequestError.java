package com.huawei.preconfui.model;

import com.huawei.preconfui.R;

/**
 * HTTP errors of the conference server that have their own message; 409 and 423 are meeting-room conflicts.
 */
public enum HttpRequestError {
    BAD_REQUEST(400, R.string.preconfui_book_conf_fail),
    UNAUTHORIZED(401, R.string.preconfui_book_conf_unauthorized),
    ROOM_CONFLICT(409, R.string.preconfui_book_room_conflict),
    ROOM_LOCKED(423, R.string.preconfui_book_room_conflict),
    SERVER_ERROR(500, R.string.preconfui_book_conf_fail);

    private final int value;

    private final int resourceId;

    HttpRequestError(int value, int resourceId) {
        this.value = value;
        this.resourceId = resourceId;
    }

    public int getValue() {
        return value;
    }

    public int getResourceId() {
        return resourceId;
    }

    public static boolean isMeetingRoomError(HttpRequestError error) {
        return error == ROOM_CONFLICT || error == ROOM_LOCKED;
    }

    /**
     * @return the error of the code, null for any other code
     */
    public static HttpRequestError enumOf(int code) {
        for (HttpRequestError error : values()) {
            if (error.value == code) {
                return error;
            }
        }
        return null;
    }
}
