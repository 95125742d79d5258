/*
 * Holds a booked conference's guest password and notification choices as a write-only bag: each
 * field has a setter but no getter, so the shown code never reads the values back. ExtendInfo,
 * Local and MeetingBookRequest each keep a ConfConfigInfo field and carry it as a whole.
 */
package com.huawei.preconfui.model;

/**
 * Notification and password settings of a booked conference.
 */
public class ConfConfigInfo {
    /**
     * Stays null until set; the other fields start at false or 0, which is what they carry when
     * their setter is never called.
     */
    private String guestPwd;
    private boolean guestFreePwd;
    /**
     * A plain int, so nothing here limits it to the 0 and 1 that VmrIdType numbers.
     */
    private int vmrIDType;
    private boolean sendNotify;
    private boolean sendSms;
    private boolean sendCalendar;
    private boolean sendPublic;
    private int callInRestriction;
    private boolean allowGuestStartConf;
    private int joinBeforeHostTime;

    public void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }

    public void setGuestFreePwd(boolean guestFreePwd) {
        this.guestFreePwd = guestFreePwd;
    }

    public void setVmrIDType(int vmrIDType) {
        this.vmrIDType = vmrIDType;
    }

    public void setSendNotify(boolean sendNotify) {
        this.sendNotify = sendNotify;
    }

    public void setSendSms(boolean sendSms) {
        this.sendSms = sendSms;
    }

    public void setSendCalendar(boolean sendCalendar) {
        this.sendCalendar = sendCalendar;
    }

    public void setSendPublic(boolean sendPublic) {
        this.sendPublic = sendPublic;
    }

    public void setCallInRestriction(int callInRestriction) {
        this.callInRestriction = callInRestriction;
    }

    public void setAllowGuestStartConf(boolean allowGuestStartConf) {
        this.allowGuestStartConf = allowGuestStartConf;
    }

    public void setJoinBeforeHostTime(int joinBeforeHostTime) {
        this.joinBeforeHostTime = joinBeforeHostTime;
    }
}
