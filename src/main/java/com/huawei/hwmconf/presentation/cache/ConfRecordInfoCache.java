package com.huawei.hwmconf.presentation.cache;


public class ConfRecordInfoCache {
    public void addRecordingNotifyConfirm(String p0) {
    }
    public static com.huawei.hwmconf.presentation.cache.ConfRecordInfoCache getInstance() {
        return null;
    }
}
