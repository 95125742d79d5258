/*
 * A shared factory that getInstance creates on its first call and reuses. releaseCacheInstance
 * takes the PrivateConfigCache class and returns null without acting on it.
 */
package com.huawei.hwmfoundation.hook.api;


public class ApiFactory {
    public static com.huawei.hwmfoundation.hook.api.ApiFactory getInstance() {
        if (singleGetInstance == null) {
            singleGetInstance = new com.huawei.hwmfoundation.hook.api.ApiFactory();
        }
        return singleGetInstance;
    }
    public java.lang.Object releaseCacheInstance(java.lang.Class<com.huawei.hwmbiz.setting.cache.PrivateConfigCache> p0) {
        return null;
    }
    private static com.huawei.hwmfoundation.hook.api.ApiFactory singleGetInstance;
}
