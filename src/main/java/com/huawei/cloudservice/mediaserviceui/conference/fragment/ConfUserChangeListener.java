/*
 * Callbacks for participant changes: single-user updates, whole-list replacements, a host handover
 * that gives both the old and the new host, and batches of removed or departing users;
 * implementers also handle invitation resends and speaker updates keyed by user id.
 */
package com.huawei.cloudservice.mediaserviceui.conference.fragment;

import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;

import java.util.List;

/**
 * Told of changes of the meeting's participants.
 */
public interface ConfUserChangeListener {
    void onUserInfoUpdated(ConfUserInfo userInfo);

    void onUserListUpdated(List<ConfUserInfo> userList);

    void updateUser(List<ConfUserInfo> userList);

    void onHostChanged(ConfUserInfo oldHost, ConfUserInfo newHost);

    void onUsersRefreshed(List<ConfUserInfo> userList);

    void onUserKickOut(List<ConfUserInfo> users);

    void onUserLeave(List<ConfUserInfo> users);

    void onUsersChanged(List<ConfUserInfo> userList);

    void resendInvitation(ConfUserInfo userInfo);

    void updateSpeakerName(String userId);
}
