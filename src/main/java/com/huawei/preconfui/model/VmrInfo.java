/*
 * Describes one cloud meeting room, as found in VmrInfoRes both as personalVmr and inside
 * cloudVmrList. Only guestPwd has a setter; the other fields keep their defaults unless filled
 * directly.
 */
package com.huawei.preconfui.model;

/**
 * A cloud meeting room (VMR) of the user: its ids, name, size, longest conference and passwords.
 */
public class VmrInfo {
    private String vmrId;

    private String confId;

    private String name;

    private int maxParties;

    private int duration;

    /**
     * Starts as an empty string rather than null, as hostPwd does, so a room with no password set
     * reads as empty.
     */
    private String guestPwd = "";

    private String hostPwd = "";

    /**
     * Defaults to CLOUD and has no setter, so it stays CLOUD unless the field is filled directly.
     */
    private MeetingIdType meetingIdType = MeetingIdType.CLOUD;

    public String getVmrId() {
        return vmrId;
    }

    public String getConfId() {
        return confId;
    }

    public String getName() {
        return name;
    }

    public int getMaxParties() {
        return maxParties;
    }

    public int getDuration() {
        return duration;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    public void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }

    public String getHostPwd() {
        return hostPwd;
    }

    public MeetingIdType getMeetingIdType() {
        return meetingIdType;
    }
}
