/*
 * One room of a booking with its own start and end time as longs, filled through setters only;
 * unset times stay 0 and roomID stays null.
 */
package com.huawei.preconfui.model;

/**
 * A meeting room of a booking request.
 */
public class Room {
    private long roomStartTime;
    private long roomEndTime;
    private String roomID;

    public void setRoomStartTime(long roomStartTime) {
        this.roomStartTime = roomStartTime;
    }

    public void setRoomEndTime(long roomEndTime) {
        this.roomEndTime = roomEndTime;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }
}
