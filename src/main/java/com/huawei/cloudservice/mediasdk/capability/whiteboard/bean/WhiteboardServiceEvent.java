package com.huawei.cloudservice.mediasdk.capability.whiteboard.bean;

/**
 * Tells the whiteboard service, on the event bus, to end or to take the role of the annotating user.
 */
public class WhiteboardServiceEvent {
    private boolean endService;

    private int targetRole;

    public boolean isEndService() {
        return endService;
    }

    public void setEndService(boolean endService) {
        this.endService = endService;
    }

    public int getTargetRole() {
        return targetRole;
    }

    public void setTargetRole(int targetRole) {
        this.targetRole = targetRole;
    }
}
