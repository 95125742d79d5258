package com.huawei.hwmconf.presentation.cache;


public class ConfRecordInfoCache {
    public void addRecordingNotifyConfirm(String p0) {
    }
    public static com.huawei.hwmconf.presentation.cache.ConfRecordInfoCache getInstance() {
        if (singleGetInstance == null) {
            singleGetInstance = new com.huawei.hwmconf.presentation.cache.ConfRecordInfoCache();
        }
        return singleGetInstance;
    }
    private static com.huawei.hwmconf.presentation.cache.ConfRecordInfoCache singleGetInstance;
}
