/*
 * Holds one user's identity, role and media state as plain fields with getters and setters. The
 * only derived values are the mic and camera states, which turn the two enable flags into 1 or 0.
 * The combined id can be given only through the three-argument constructor, which also sets the
 * user id and display name. Everything else starts at Java defaults (null, false or 0), apart from
 * the extensions map, which starts empty.
 */
package com.huawei.cloudservice.mediasdk.conference.entry;

import java.util.HashMap;
import java.util.Map;

/**
 * A participant of the conference as the conference SDK reports it. Role: 0 attendee, 1 chair, 2 audience.
 */
public class ConfUserInfo {
    /**
     * Has no setter, so an object built with the no-argument constructor keeps it null for good.
     */
    private String combinedId;

    private String userId;

    private String siteId;

    /**
     * Set by the constructor or by setNickName; there is no separate nick name field, so
     * getDisplayName returns whichever was written last.
     */
    private String displayName;

    private String remarkName;

    /**
     * Uses the codes from the class comment, e.g. 1 for chair; the setter takes any int without
     * checking it.
     */
    private int role;

    private int state;

    private int mediaState;

    private int mediaRole;

    private int shareState;

    private int joinIndex;

    private int localRecordState;

    private int mediaUid;

    private String shareMediaUid;

    private boolean enableMic;

    private boolean enableCamera;

    private boolean raiseHanded;

    private boolean locked;

    private boolean rtcJoined;

    /**
     * Starts as an empty HashMap; setExtensions stores its argument as given, including null, and
     * getExtensions hands back the live map.
     */
    private Map<String, String> extensions = new HashMap<>();

    private String deviceId;

    private int curVolume;

    /**
     * Defaults to false, which by the getter's comment reads as recovered until a fallback is set.
     */
    private boolean fallbackOrRecover;

    /**
     * Leaves every field at its default, including a null combined id and display name.
     */
    public ConfUserInfo() {
    }

    public ConfUserInfo(String combinedId, String userId, String displayName) {
        this.combinedId = combinedId;
        this.userId = userId;
        this.displayName = displayName;
    }

    public String getCombinedId() {
        return combinedId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setNickName(String nickName) {
        this.displayName = nickName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMediaState() {
        return mediaState;
    }

    public void setMediaState(int mediaState) {
        this.mediaState = mediaState;
    }

    public int getMediaRole() {
        return mediaRole;
    }

    public void setMediaRole(int mediaRole) {
        this.mediaRole = mediaRole;
    }

    public int getShareState() {
        return shareState;
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
    }

    public int getJoinIndex() {
        return joinIndex;
    }

    public void setJoinIndex(int joinIndex) {
        this.joinIndex = joinIndex;
    }

    public int getLocalRecordState() {
        return localRecordState;
    }

    public void setLocalRecordState(int localRecordState) {
        this.localRecordState = localRecordState;
    }

    public int getMediaUid() {
        return mediaUid;
    }

    public void setMediaUid(int mediaUid) {
        this.mediaUid = mediaUid;
    }

    public String getShareMediaUid() {
        return shareMediaUid;
    }

    public void setShareMediaUid(String shareMediaUid) {
        this.shareMediaUid = shareMediaUid;
    }

    public boolean isEnableMic() {
        return enableMic;
    }

    public void setEnableMic(boolean enableMic) {
        this.enableMic = enableMic;
    }

    public boolean isEnableCamera() {
        return enableCamera;
    }

    public void setEnableCamera(boolean enableCamera) {
        this.enableCamera = enableCamera;
    }

    public boolean isRaiseHanded() {
        return raiseHanded;
    }

    public void setRaiseHanded(boolean raiseHanded) {
        this.raiseHanded = raiseHanded;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isRtcJoined() {
        return rtcJoined;
    }

    public void setRtcJoined(boolean rtcJoined) {
        this.rtcJoined = rtcJoined;
    }

    public Map<String, String> getExtensions() {
        return extensions;
    }

    public void setExtensions(Map<String, String> extensions) {
        this.extensions = extensions;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Gives 1 when the mic flag is true and 0 when it is false, e.g. after setEnableMic(true) this
     * returns 1.
     */
    public int getMicState() {
        return enableMic ? 1 : 0;
    }

    /**
     * Same mapping for the camera flag: true gives 1, false gives 0.
     */
    public int getCameraState() {
        return enableCamera ? 1 : 0;
    }

    public int getCurVolume() {
        return curVolume;
    }

    public void setCurVolume(int curVolume) {
        this.curVolume = curVolume;
    }

    /**
     * Whether the user's video fell back to audio only (true) or recovered (false).
     */
    public boolean isFallbackOrRecover() {
        return fallbackOrRecover;
    }

    public void setFallbackOrRecover(boolean fallbackOrRecover) {
        this.fallbackOrRecover = fallbackOrRecover;
    }
}
