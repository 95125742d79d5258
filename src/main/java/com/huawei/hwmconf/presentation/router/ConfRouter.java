package com.huawei.hwmconf.presentation.router;


public class ConfRouter {
    public static int ACTION_ANONYMOUS_JOIN_CONF;
    public static int ACTION_JOIN_BY_ID;
    public static int ACTION_JOIN_BY_VMR;
    public static int ACTION_NEW_INCOMING_CONF;
    public static boolean actionNewIncomingConfEx(com.huawei.hwmsdk.model.result.ConfIncomingInfo p0, boolean p1) {
        return false;
    }
    public static java.lang.String getJoinConfType() {
        return null;
    }
}
