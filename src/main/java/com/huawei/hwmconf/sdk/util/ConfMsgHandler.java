/*
 * A shared message handler that getInstance creates on its first call and reuses. getGlobalHandler
 * returns null, so callers get no Handler to post to.
 */
package com.huawei.hwmconf.sdk.util;


public class ConfMsgHandler {
    public android.os.Handler getGlobalHandler() {
        return null;
    }
    public static com.huawei.hwmconf.sdk.util.ConfMsgHandler getInstance() {
        if (singleGetInstance == null) {
            singleGetInstance = new com.huawei.hwmconf.sdk.util.ConfMsgHandler();
        }
        return singleGetInstance;
    }
    private static com.huawei.hwmconf.sdk.util.ConfMsgHandler singleGetInstance;
}
