package com.huawei.hwmconf.presentation.router;


public class ConfRouter {
    public static final String ACTION_ANONYMOUS_JOIN_CONF = "anonymous_join_conf";
    public static final String ACTION_JOIN_BY_ID = "join_by_id";
    public static final String ACTION_JOIN_BY_VMR = "join_by_vmr";
    public static final String ACTION_NEW_INCOMING_CONF = "new_incoming_conf";
    public static boolean actionNewIncomingConfEx(com.huawei.hwmsdk.model.result.ConfIncomingInfo p0, boolean p1) {
        return false;
    }
    private static String joinConfType = "";

    public static String getJoinConfType() {
        return joinConfType;
    }

    public static void setJoinConfType(String type) {
        joinConfType = type == null ? "" : type;
    }
}
