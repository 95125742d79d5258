package com.huawei.preconfui.model;

/**
 * Kind of a booked conference by its media, as usage statistics name it.
 */
public enum MeetingType {
    AUDIO(0, "audio"),
    VIDEO(1, "video"),
    OFFLINE(2, "offline");

    private final int value;

    private final String description;

    MeetingType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * @return the kind of the media value, video for an unknown one
     */
    public static MeetingType enumOf(int value) {
        for (MeetingType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return VIDEO;
    }
}
