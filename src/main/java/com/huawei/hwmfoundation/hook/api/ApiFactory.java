package com.huawei.hwmfoundation.hook.api;


public class ApiFactory {
    public static com.huawei.hwmfoundation.hook.api.ApiFactory getInstance() {
        return null;
    }
    public java.lang.Object releaseCacheInstance(java.lang.Class<com.huawei.hwmbiz.setting.cache.PrivateConfigCache> p0) {
        return null;
    }
}
