package com.huawei.preconfui.model.oneroom;

/**
 * Settings of a room-only conference: "1" when the conference is held in one room.
 */
public class OneRoomConfig {
    private String oneRoomFlag;

    public void setOneRoomFlag(String oneRoomFlag) {
        this.oneRoomFlag = oneRoomFlag;
    }
}
