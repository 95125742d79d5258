package com.huawei.hwmconf.sdk.util;


public class ConfMsgHandler {
    public android.os.Handler getGlobalHandler() {
        return null;
    }
    public static com.huawei.hwmconf.sdk.util.ConfMsgHandler getInstance() {
        return null;
    }
}
