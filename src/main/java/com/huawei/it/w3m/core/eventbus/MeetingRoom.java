package com.huawei.it.w3m.core.eventbus;

/**
 * A meeting room chosen for a conference, as the room picker posts it: its id, name, booked time, whether it needs
 * approval, its status and whether its booking failed.
 */
public class MeetingRoom {
    private String id;

    private String name;

    private long startTime;

    private long endTime;

    private int approval;

    private int status;

    private boolean bookError;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getApproval() {
        return approval;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isBookError() {
        return bookError;
    }

    public void setBookError(boolean bookError) {
        this.bookError = bookError;
    }

    private boolean timeWarning;

    public boolean isTimeWarning() {
        return timeWarning;
    }

    public void setTimeWarning(boolean timeWarning) {
        this.timeWarning = timeWarning;
    }
}
