package com.huawei.conference.model.dotting;

/**
 * Report label of leaving a meeting: how long one was in it and why one left.
 */
public class LeaveMeetingData extends BaseDottingData {
    private static final long serialVersionUID = 1L;

    private long duration;
    private String reason;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
