/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.enums;


public enum AudioRouteType {
    NONE, LOUDSPEAKER, EARPIECE;
}
