package com.huawei.cloudservice.mediaserviceui.conference.optioncmd;

/**
 * What can be done to a participant from the participant list.
 */
public enum AttendeeOptions {
    MUTE,
    CANCEL_MUTE,
    MUTE_ATTENDEE,
    CANCEL_MUTE_ATTENDEE,
    OPEN_CAMERA,
    CLOSE_CAMERA,
    OPEN_CAMERA_ATTENDEE,
    CLOSE_CAMERA_ATTENDEE,
    BROADCAST,
    CANCEL_BROADCAST,
    CHOOSE_SEE,
    CANCEL_CHOOSE_SEE,
    CANCEL_RAISE_HAND,
    CANCEL_RAISE_HAND_ATTENDEE,
    SET_CHAIRMAN,
    APPLY_CHAIRMAN,
    CONVERT_ATTENDEE_TO_AUDIENCE,
    SCREEN_SHARE,
    SCREEN_SHARE_CLOSE,
    KICK_OUT,
    RENAME
}
