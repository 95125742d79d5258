package com.huawei.hwmbiz.login.cache;


public class LoginInfoCache {
    public static com.huawei.hwmbiz.login.cache.LoginInfoCache getInstance(java.lang.Object p0) {
        return null;
    }
    public io.reactivex.rxjava3.core.Observable<java.lang.String> getToken() {
        return io.reactivex.rxjava3.core.Observable.empty();
    }
}
