package com.huawei.preconfui.model;

import com.huawei.preconfui.R;

/**
 * Error codes of a booking that have their own message.
 */
public enum RequestError {
    SUBJECT_INVALID("MMC.111070001", R.string.preconfui_subject_is_empty),
    START_TIME_INVALID("MMC.111070005", R.string.preconfui_book_start_time_err_tip),
    DURATION_INVALID("MMC.111070006", R.string.preconfui_book_meeting_duration_error);

    private final String code;

    private final int resourceId;

    RequestError(String code, int resourceId) {
        this.code = code;
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * @return the error of the code, null for a code without its own message
     */
    public static RequestError enumOf(String code) {
        for (RequestError error : values()) {
            if (error.code.equals(code)) {
                return error;
            }
        }
        return null;
    }
}
