/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served): the roles in a meeting.
 */
package com.huawei.hwmsdk.enums;

public enum ConfRole {
    ROLE_ATTENDEE,
    ROLE_HOST,
    ROLE_COHOST,
    ROLE_AUDIENCE,
    CONF_HOST,
    CO_HOST,
    ATTENDEE,
    ATTENDEE_VIEW_ONLY;
}
