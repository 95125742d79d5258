package com.huawei.conference.model.dotting;

/**
 * Report label of a reconnection: how many tries and the result.
 */
public class ReconnectionData extends BaseDottingData {
    private static final long serialVersionUID = 1L;

    private int times;
    private String status;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
