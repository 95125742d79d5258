package com.huawei.hwmconf.presentation.interactor;


public class RemoteViewWatchStrategy {
    public static void startWatchRequest(com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel p0) {
    }
}
