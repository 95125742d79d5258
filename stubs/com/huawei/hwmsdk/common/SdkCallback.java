/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.common;


public interface SdkCallback<T> {
    default  void onFailed(com.huawei.hwmsdk.enums.SDKERR p0) {
    }
    default  void onSuccess(T p0) {
    }
}
