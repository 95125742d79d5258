/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served): who may chat in a meeting.
 */
package com.huawei.hwmsdk.enums;

public enum ChatPermission {
    CHAT_PERMISSION_FREE,
    CHAT_PERMISSION_PUBLIC_ONLY,
    CHAT_PERMISSION_HOST_ONLY,
    CHAT_PERMISSION_FORBID,
    NONE;
}
