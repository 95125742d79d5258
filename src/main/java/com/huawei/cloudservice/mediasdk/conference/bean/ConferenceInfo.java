/*
 * A mutable record of one conference's description and roles, filled through setters.
 * Conference.join writes myUserId, and UserInfoSiteUtil.query reads the attendee map by combined
 * id. The chairman's combined id is derived from the chairman's user and device ids when it is not
 * set directly, and deepClone gives a copy with its own map containers.
 */
package com.huawei.cloudservice.mediasdk.conference.bean;

import com.huawei.cloudservice.mediasdk.common.util.CombinedIdUtil;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * A conference as the conference SDK describes it. Type: -2 temporary, -1 personal room, 3 webinar.
 */
public class ConferenceInfo implements Cloneable {
    private String conferenceId;

    /**
     * Starts at 0, not null, unlike the other Integer fields, which stay null until set.
     */
    private Integer joinType = 0;

    private String topic;

    private String agenda;

    private Integer type;

    private Integer mediaType;

    private Long endTime;

    private String chairmanCode;

    private String attendeeCode;

    private String audienceCode;

    /**
     * Defaults to 16 until set.
     */
    private int maxMediaNumber = 16;

    private int mediaProvider;

    /**
     * Written by Conference.join; it holds null when neither the provider nor earlier data gave a
     * user id.
     */
    private String myUserId;

    private Integer openShare;

    private String siteId;

    /**
     * When non-empty, this takes precedence over the chairman's user and device ids.
     */
    private String chairmanCombinedId;

    private String chairmanUserId;

    private String chairmanDeviceId;

    private String chairmanNickname;

    private boolean chairman;

    /**
     * Keyed by combined id; starts empty.
     */
    private Map<String, ConfUserInfo> attendeeUserInfoMap = new HashMap<>();

    /**
     * Starts empty; deepClone gives each copy its own map.
     */
    private Map<String, Object> confLocalExtension = new HashMap<>();

    private int cameraState;

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getAgenda() {
        return agenda;
    }

    public void setAgenda(String agenda) {
        this.agenda = agenda;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getChairmanCode() {
        return chairmanCode;
    }

    public void setChairmanCode(String chairmanCode) {
        this.chairmanCode = chairmanCode;
    }

    public String getAttendeeCode() {
        return attendeeCode;
    }

    public void setAttendeeCode(String attendeeCode) {
        this.attendeeCode = attendeeCode;
    }

    public String getAudienceCode() {
        return audienceCode;
    }

    public void setAudienceCode(String audienceCode) {
        this.audienceCode = audienceCode;
    }

    public int getMaxMediaNumber() {
        return maxMediaNumber;
    }

    public void setMaxMediaNumber(int maxMediaNumber) {
        this.maxMediaNumber = maxMediaNumber;
    }

    public int getMediaProvider() {
        return mediaProvider;
    }

    public void setMediaProvider(int mediaProvider) {
        this.mediaProvider = mediaProvider;
    }

    public String getMyUserId() {
        return myUserId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public Integer getOpenShare() {
        return openShare;
    }

    public void setOpenShare(Integer openShare) {
        this.openShare = openShare;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * The chairman as set, else as kept by its user and device ids (ConferenceDataManager.setChairman and
     * setChairmanCombinedId keep those).
     */
    public String getChairmanCombinedId() {
        // Example: chairmanCombinedId null, chairmanUserId "u1" and chairmanDeviceId "d7" give
        // "u1@d7"; a null or empty chairmanUserId returns chairmanCombinedId as stored, null
        // included.
        if ((chairmanCombinedId == null || chairmanCombinedId.isEmpty()) && chairmanUserId != null
            && !chairmanUserId.isEmpty()) {
            return CombinedIdUtil.getCombinedId(chairmanUserId, chairmanDeviceId);
        }
        return chairmanCombinedId;
    }

    public void setChairmanCombinedId(String chairmanCombinedId) {
        this.chairmanCombinedId = chairmanCombinedId;
    }

    public String getChairmanUserId() {
        return chairmanUserId;
    }

    public void setChairmanUserId(String chairmanUserId) {
        this.chairmanUserId = chairmanUserId;
    }

    public String getChairmanDeviceId() {
        return chairmanDeviceId;
    }

    public void setChairmanDeviceId(String chairmanDeviceId) {
        this.chairmanDeviceId = chairmanDeviceId;
    }

    public String getChairmanNickname() {
        return chairmanNickname;
    }

    public void setChairmanNickname(String chairmanNickname) {
        this.chairmanNickname = chairmanNickname;
    }

    public boolean isChairman() {
        return chairman;
    }

    public void setChairman(boolean chairman) {
        this.chairman = chairman;
    }

    public Map<String, ConfUserInfo> getAttendeeUserInfoMap() {
        // Returns the live map, so changes made through it show in this object.
        return attendeeUserInfoMap;
    }

    public void setAttendeeUserInfoMap(Map<String, ConfUserInfo> attendeeUserInfoMap) {
        // Stores the caller's map itself, so later changes to that map show here too.
        this.attendeeUserInfoMap = attendeeUserInfoMap;
    }

    /**
     * How the local user joined: 1 as an invited participant.
     */
    public Integer getJoinType() {
        return joinType;
    }

    public void setJoinType(Integer joinType) {
        this.joinType = joinType;
    }

    /**
     * A copy whose attendee map can be replaced without touching this one.
     */
    public ConferenceInfo deepClone() throws CloneNotSupportedException {
        // Because the class is Cloneable, Object.clone copies each field, including both map
        // references; the next two lines then give the copy its own maps.
        ConferenceInfo copy = (ConferenceInfo) super.clone();
        // The ConfUserInfo values stay shared, so editing a user through one copy shows in the
        // other.
        copy.attendeeUserInfoMap = new HashMap<>(attendeeUserInfoMap);
        copy.confLocalExtension = new HashMap<>(confLocalExtension);
        return copy;
    }

    /**
     * Values this device keeps for the conference beside its server data.
     */
    public Map<String, Object> getConfLocalExtension() {
        // Returns the live map; callers add or change values in it directly.
        return confLocalExtension;
    }

    public int getCameraState() {
        return cameraState;
    }

    public void setCameraState(int cameraState) {
        // Plain int state with no range check; it is 0 until set.
        this.cameraState = cameraState;
    }
}
