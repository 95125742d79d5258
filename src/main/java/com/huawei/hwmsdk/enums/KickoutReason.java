/*
 * Reasons for a kickout: by another device or by the server.
 */
package com.huawei.hwmsdk.enums;

public enum KickoutReason {
    KICKOUT_BY_OTHER_DEVICE, KICKOUT_BY_SERVER
}
