package com.huawei.hwmbiz.setting.api.impl;


public class UsgConfigImpl {
    public io.reactivex.rxjava3.core.Observable<java.lang.Integer> getHarmonyContinuationSwitch() {
        return io.reactivex.rxjava3.core.Observable.empty();
    }
    public static com.huawei.hwmbiz.setting.api.impl.UsgConfigImpl getInstance(java.lang.Object p0) {
        return null;
    }
}
