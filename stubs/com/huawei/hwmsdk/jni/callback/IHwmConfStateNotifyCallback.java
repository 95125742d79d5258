package com.huawei.hwmsdk.jni.callback;


public interface IHwmConfStateNotifyCallback {
}
