package com.huawei.im.esdk.data.entity;

/**
 * A conversation in the recent list: with a contact (type 1) or a group (any other type).
 */
public class RecentChatContact {
    private final String target;

    private final String display;

    private final int type;

    private boolean vipTeam;

    public RecentChatContact(String target, String display, int type) {
        this.target = target;
        this.display = display;
        this.type = type;
    }

    public String getTarget() {
        return target;
    }

    public String getDisplay() {
        return display;
    }

    public int getType() {
        return type;
    }

    public boolean isGroupSession() {
        return type != 1;
    }

    public boolean isVipTeam() {
        return vipTeam;
    }

    public void setVipTeam(boolean vipTeam) {
        this.vipTeam = vipTeam;
    }
}
