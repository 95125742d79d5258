package com.huawei.hwmconf.presentation.router;


public class ConfRouter {
    public static final String ACTION_ANONYMOUS_JOIN_CONF = "anonymous_join_conf";
    public static final String ACTION_JOIN_BY_ID = "join_by_id";
    public static final String ACTION_JOIN_BY_VMR = "join_by_vmr";
    public static final String ACTION_NEW_INCOMING_CONF = "new_incoming_conf";
    /**
     * Opens the incoming-meeting page for the call (answered at once when p1 says so); the join is then an incoming one.
     */
    public static boolean actionNewIncomingConfEx(com.huawei.hwmsdk.model.result.ConfIncomingInfo p0, boolean p1) {
        setJoinConfType(ACTION_NEW_INCOMING_CONF);
        com.huawei.hwmfoundation.utils.route.Router.openUrl(
            "cloudlink://hwmeeting/conf?action=" + ACTION_NEW_INCOMING_CONF + "&isAutoAnswer=" + p1);
        return true;
    }
    private static String joinConfType = "";

    public static String getJoinConfType() {
        return joinConfType;
    }

    public static void setJoinConfType(String type) {
        joinConfType = type == null ? "" : type;
    }
}
