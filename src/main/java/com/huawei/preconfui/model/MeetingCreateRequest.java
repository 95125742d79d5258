/*
 * Describes the online conference of a booking, filled through setters and attached to
 * MeetingBookRequest as weLinkVO. Unlike Local, it keeps the start time as a String and the
 * attendees as a list of String-to-Object maps, so no attendee key or value is checked by type
 * here; extendInfo holds an ExtendInfo in text form.
 */
package com.huawei.preconfui.model;

import java.util.List;
import java.util.Map;

/**
 * An online conference of a booking request.
 */
public class MeetingCreateRequest {
    /**
     * One String for the media, not a ConfMediaType value.
     */
    private String mediaTypes;
    /**
     * An int with no range check here; 0 when unset.
     */
    private int length;
    private String startTime;
    private List<Map<String, Object>> attendees;
    private int timeZoneID;
    private int conferenceType;
    private String subject;
    private String extendInfo;
    private int meetingType;
    private int vmrFlag;
    /**
     * A boxed Integer, so it stays null when unset, while the int fields default to 0.
     */
    private Integer wlkMaxParticipant;
    private String description;

    public void setMediaTypes(String mediaTypes) {
        this.mediaTypes = mediaTypes;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setAttendees(List<Map<String, Object>> attendees) {
        this.attendees = attendees;
    }

    public void setTimeZoneID(int timeZoneID) {
        this.timeZoneID = timeZoneID;
    }

    public void setConferenceType(int conferenceType) {
        this.conferenceType = conferenceType;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setMeetingType(int meetingType) {
        this.meetingType = meetingType;
    }

    public void setVmrFlag(int vmrFlag) {
        this.vmrFlag = vmrFlag;
    }

    public void setWlkMaxParticipant(Integer wlkMaxParticipant) {
        this.wlkMaxParticipant = wlkMaxParticipant;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
