package com.huawei.conference.model.dotting;

/**
 * Report label of a host change: the event and the new host.
 */
public class HostChangeData extends BaseDottingData {
    private static final long serialVersionUID = 1L;

    private String event;
    private String status;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
