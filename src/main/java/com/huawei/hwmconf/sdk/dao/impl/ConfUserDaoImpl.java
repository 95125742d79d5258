package com.huawei.hwmconf.sdk.dao.impl;


public class ConfUserDaoImpl {
    public static com.huawei.hwmconf.sdk.dao.impl.ConfUserDaoImpl getInstance(java.lang.Object p0) {
        return null;
    }
    public io.reactivex.rxjava3.core.Observable<com.huawei.hwmconf.sdk.dao.model.ConfListDaoModel> queryConfList() {
        return io.reactivex.rxjava3.core.Observable.empty();
    }
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> saveConfList(com.huawei.hwmconf.sdk.dao.model.ConfListDaoModel p0) {
        return io.reactivex.rxjava3.core.Observable.empty();
    }
}
