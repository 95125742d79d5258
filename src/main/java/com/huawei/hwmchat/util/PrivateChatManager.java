package com.huawei.hwmchat.util;


public class PrivateChatManager {
    public static com.huawei.hwmchat.util.PrivateChatManager INSTANCE;
    public java.lang.Object getEveryone() {
        return null;
    }
    public boolean isValidityTargetInPermission(java.lang.Object p0) {
        return false;
    }
    static { INSTANCE = new PrivateChatManager(); }
public static class PrivateChatTarget {
    public PrivateChatTarget() {
    }
    public PrivateChatTarget(java.lang.Object p0, java.lang.Object p1, boolean p2, boolean p3, boolean p4) {
    }
    public boolean isEveryone() {
        return false;
    }
    public boolean isHost() {
        return false;
    }
}
}
