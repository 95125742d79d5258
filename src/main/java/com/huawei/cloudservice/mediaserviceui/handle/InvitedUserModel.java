/*
 * Holds one invited user's id, nickname and site, all fixed at construction, plus a head image
 * that can be set later.
 */
package com.huawei.cloudservice.mediaserviceui.handle;

/**
 * A user picked for an invitation.
 */
public class InvitedUserModel {
    private final String attendeeId;

    private final String nickName;

    private final String siteId;

    /**
     * Starts as an empty string rather than null, so getHeadImg returns a string even when
     * setHeadImg is never called.
     */
    private String headImg = "";

    public InvitedUserModel(String attendeeId, String nickName, String siteId) {
        this.attendeeId = attendeeId;
        this.nickName = nickName;
        this.siteId = siteId;
    }

    public String getAttendeeId() {
        return attendeeId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
