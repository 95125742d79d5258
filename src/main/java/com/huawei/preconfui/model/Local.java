/*
 * Describes the offline conference of a booking, filled through setters. The id field is the one
 * with a getter and no setter, so it is read back from a Local parsed out of the server's reply,
 * as CreateConfResponse.Response holds one. Times are longs and attendees a list of the nested
 * Attendee, each holding a type and a user account.
 */
package com.huawei.preconfui.model;

import com.huawei.preconfui.model.oneroom.OneRoomConfig;

import java.util.List;

/**
 * An offline (room only) conference of a booking request; the server's reply carries its id.
 */
public class Local {
    private String id;

    private String subject;

    /**
     * No check here that endTime follows startTime; both are plain longs and stay 0 if unset, as
     * timeZoneId does.
     */
    private long startTime;

    private long endTime;

    private int timeZoneId;

    /**
     * Stored as given, so the list is shared with the caller and is null when never set.
     */
    private List<Attendee> attendees;

    private String description;

    private String location;

    private OneRoomConfig oneRoomConfig;

    private int topicApproval;

    private int materialPermission;

    /**
     * The array reference is stored as is, without a copy.
     */
    private String[] publicScopes;

    /**
     * A separate field from MeetingBookRequest's own confConfigInfo; setting one leaves the other
     * unchanged.
     */
    private ConfConfigInfo confConfigInfo;

    /**
     * An attendee of an offline conference.
     */
    public static class Attendee {
        /**
         * Not checked here against AttendeeTypeEnum's names, so any String is kept.
         */
        private String type;

        private String userAccount;

        public void setType(String type) {
            this.type = type;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }
    }

    public String getId() {
        return id;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setTimeZoneId(int timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public void setAttendees(List<Attendee> attendees) {
        this.attendees = attendees;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOneRoomConfig(OneRoomConfig oneRoomConfig) {
        this.oneRoomConfig = oneRoomConfig;
    }

    public void setTopicApproval(int topicApproval) {
        this.topicApproval = topicApproval;
    }

    public void setMaterialPermission(int materialPermission) {
        this.materialPermission = materialPermission;
    }

    public void setPublicScopes(String[] publicScopes) {
        this.publicScopes = publicScopes;
    }

    public void setConfConfigInfo(ConfConfigInfo confConfigInfo) {
        this.confConfigInfo = confConfigInfo;
    }
}
