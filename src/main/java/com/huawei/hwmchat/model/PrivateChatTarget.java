package com.huawei.hwmchat.model;

/**
 * Whom a chat message goes to: everyone in the meeting, or one participant (who may be in the waiting room).
 */
public class PrivateChatTarget {
    private final String userId;
    private final String name;
    private final boolean everyone;
    private final boolean host;
    private final boolean inWaitingRoom;

    public PrivateChatTarget(String userId, String name, boolean everyone, boolean host, boolean inWaitingRoom) {
        this.userId = userId;
        this.name = name;
        this.everyone = everyone;
        this.host = host;
        this.inWaitingRoom = inWaitingRoom;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public boolean isEveryone() {
        return everyone;
    }

    public boolean isHost() {
        return host;
    }

    public boolean isInWaitingRoom() {
        return inWaitingRoom;
    }
}
