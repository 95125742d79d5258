/*
 * Carries a change to a cloud meeting room: vmrId and guestPwd can be set and read, while hostPwd
 * and subject are write-only, so the shown code never reads them back.
 */
package com.huawei.preconfui.model;

/**
 * A change of a cloud meeting room's guest password.
 */
public class ModifyVmrParam {
    private String vmrId;
    /**
     * Null until set.
     */
    private String guestPwd;
    private String hostPwd;
    private String subject;

    public String getVmrId() {
        return vmrId;
    }

    public void setVmrId(String vmrId) {
        this.vmrId = vmrId;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    public void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }

    public void setHostPwd(String hostPwd) {
        this.hostPwd = hostPwd;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
