/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.common;


public class RenderHelper {
    public static void init(com.huawei.hwmsdk.model.result.ConfConnectedInfo p0) {
    }
}
