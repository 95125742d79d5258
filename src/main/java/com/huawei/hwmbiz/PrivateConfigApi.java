package com.huawei.hwmbiz;


public class PrivateConfigApi {
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isCallCommingRing() {
        return io.reactivex.rxjava3.core.Observable.empty();
    }
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isEnableBrighten() {
        return io.reactivex.rxjava3.core.Observable.empty();
    }
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isHowlAutoMute() {
        return io.reactivex.rxjava3.core.Observable.empty();
    }
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isOpenBeauty() {
        return io.reactivex.rxjava3.core.Observable.empty();
    }
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isOpenShock() {
        return io.reactivex.rxjava3.core.Observable.empty();
    }
}
