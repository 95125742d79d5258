/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.enums;


public enum DeviceFoldedStateType {
    DEVICE_FOLDED_STATE_UNFOLDED, DEVICE_FOLDED_STATE_FOLDED;
}
