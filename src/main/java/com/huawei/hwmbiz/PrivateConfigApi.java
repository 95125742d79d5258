package com.huawei.hwmbiz;


public class PrivateConfigApi {
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isCallCommingRing() {
        return null;
    }
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isEnableBrighten() {
        return null;
    }
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isHowlAutoMute() {
        return null;
    }
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isOpenBeauty() {
        return null;
    }
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isOpenShock() {
        return null;
    }
}
