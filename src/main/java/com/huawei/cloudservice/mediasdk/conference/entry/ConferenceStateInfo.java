/*
 * Holds a conference's state as plain fields with getters and setters and no logic between them.
 * Most fields start at Java defaults (false, 0 or null). The exceptions are the empty business
 * state map, the waiting room state and media type at 0, and allowOpenCamera at true.
 */
package com.huawei.cloudservice.mediasdk.conference.entry;

import java.util.HashMap;
import java.util.Map;

/**
 * The running state of a conference as the conference SDK reports it.
 */
public class ConferenceStateInfo {
    /**
     * Kept as an int code, not a boolean; the setter takes any value.
     */
    private int enableCloudRecord;

    private String attendeeCode;

    private String audienceCode;

    /**
     * Starts empty; setBusinessStates stores its argument as given, null included, and the getter
     * returns the live map.
     */
    private Map<String, String> businessStates = new HashMap<>();

    private String lockedUserCombinedId;

    /**
     * Boxed, so it starts at 0 but setWaitingRoomState(null) makes the getter return null, and
     * unboxing that into an int throws NullPointerException.
     */
    private Integer waitingRoomState = 0;

    private String chairmanCombinedId;

    /**
     * Plain count with no bounds check; a negative value is stored as given.
     */
    private int audienceNum;

    private boolean annotating;

    private boolean lock;

    /**
     * Boxed like waitingRoomState: 0 until set, and null once set to null.
     */
    private Integer mediaType = 0;

    private boolean confMicMute;

    private boolean confCameraMute;

    /**
     * Starts true, so a new state object allows opening the camera until setAllowOpenCamera(false)
     * is called.
     */
    private boolean allowOpenCamera = true;

    public int getEnableCloudRecord() {
        return enableCloudRecord;
    }

    public void setEnableCloudRecord(int enableCloudRecord) {
        this.enableCloudRecord = enableCloudRecord;
    }

    public Map<String, String> getBusinessStates() {
        return businessStates;
    }

    public void setBusinessStates(Map<String, String> businessStates) {
        this.businessStates = businessStates;
    }

    public String getLockedUserCombinedId() {
        return lockedUserCombinedId;
    }

    public void setLockedUserCombinedId(String lockedUserCombinedId) {
        this.lockedUserCombinedId = lockedUserCombinedId;
    }

    public Integer getWaitingRoomState() {
        return waitingRoomState;
    }

    public void setWaitingRoomState(Integer waitingRoomState) {
        this.waitingRoomState = waitingRoomState;
    }

    public String getChairmanCombinedId() {
        return chairmanCombinedId;
    }

    public void setChairmanCombinedId(String chairmanCombinedId) {
        this.chairmanCombinedId = chairmanCombinedId;
    }

    public int getAudienceNum() {
        return audienceNum;
    }

    public void setAudienceNum(int audienceNum) {
        this.audienceNum = audienceNum;
    }

    public boolean isAnnotating() {
        return annotating;
    }

    public void setAnnotating(boolean annotating) {
        this.annotating = annotating;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isConfMicMute() {
        return confMicMute;
    }

    public void setConfMicMute(boolean confMicMute) {
        this.confMicMute = confMicMute;
    }

    public boolean isConfCameraMute() {
        return confCameraMute;
    }

    public void setConfCameraMute(boolean confCameraMute) {
        this.confCameraMute = confCameraMute;
    }

    public boolean isAllowOpenCamera() {
        return allowOpenCamera;
    }

    public void setAllowOpenCamera(boolean allowOpenCamera) {
        this.allowOpenCamera = allowOpenCamera;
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
}
