package com.huawei.preconfui.statevent;

/**
 * Usage events of the pre-meeting screens.
 */
public enum StatEvent {
    MEETING_OPEN_CALL_TYPE_SELECTOR_DIALOG,
    MEETING_BOOK_CONF,
    MEETING_BOOK_SUCCESS,
    MEETING_SCHEDULE_PHONE_FUNTION
}
