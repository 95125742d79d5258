package com.huawei.hwmsdk.common;


public interface SdkCallback<T> {
    default  void onFailed(com.huawei.hwmsdk.enums.SDKERR p0) {
    }
    default  void onSuccess(T p0) {
    }
}
