/*
 * Holds the viewer's identity on the message session: token, channel, user code, nickname parts,
 * avatar and whether they own the live.
 */
package com.huawei.works.videolive.common.entity;

/**
 * The viewer of a live on the message session.
 */
public class UserInfo {
    public String token;
    public String channelId;
    public String userCode;
    public boolean anonymous;
    public String nickName;
    public String nickSuffix;
    public boolean owner;
    public String avatar;
    /**
     * Unlike the public fields, the numeric user id is only reached through its setter and getter.
     */
    private long userId;

    public String getUserCode() { return userCode; }
    public String getAvatar() { return avatar; }
    public boolean isOwner() { return owner; }
    public void setUserId(long userId) { this.userId = userId; }
    public long getUserId() { return userId; }
}
