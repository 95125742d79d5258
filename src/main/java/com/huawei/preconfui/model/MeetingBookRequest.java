/*
 * Assembles one booking through setters only: a meeting type string, an offline Local, an online
 * MeetingCreateRequest in weLinkVO, and the rooms. oneRoomConfig, topicApproval,
 * materialPermission, publicScopes, location and confConfigInfo also exist on Local as separate
 * fields; setting one here leaves Local's copy unchanged.
 */
package com.huawei.preconfui.model;

import java.util.List;

/**
 * A booking request to the conference server: an online (weLinkVO) or a local (offline) conference, with its rooms.
 */
public class MeetingBookRequest {
    /**
     * A String here, while MeetingCreateRequest.meetingType is an int; the two are separate
     * fields, set on their own.
     */
    private String meetingType;
    private Local local;
    private MeetingCreateRequest weLinkVO;
    private com.huawei.preconfui.model.oneroom.OneRoomConfig oneRoomConfig;
    private int topicApproval;
    private int materialPermission;
    private String[] publicScopes;
    private String location;
    private ConfConfigInfo confConfigInfo;
    /**
     * Each Room carries its own start and end time as longs; the list is stored by reference.
     */
    private List<Room> rooms;

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public void setLocal(Local local) {
        this.local = local;
    }

    public void setWeLinkVO(MeetingCreateRequest weLinkVO) {
        this.weLinkVO = weLinkVO;
    }

    public void setOneRoomConfig(com.huawei.preconfui.model.oneroom.OneRoomConfig oneRoomConfig) {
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

    public void setLocation(String location) {
        this.location = location;
    }

    public void setConfConfigInfo(ConfConfigInfo confConfigInfo) {
        this.confConfigInfo = confConfigInfo;
    }

    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
    }
}
