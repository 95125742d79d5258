/*
 * Callbacks for meeting-wide state: role, sharing, mute-all and audience flags arrive as booleans,
 * while the others only signal that a change happened.
 */
package com.huawei.cloudservice.mediaserviceui.conference.fragment;

/**
 * Told of changes of the meeting's state.
 */
public interface ConfStateListener {
    void onRoleUpdated(boolean chairman);

    void onShareStateChanged(boolean sharing);

    void onMuteAllChanged(boolean mute);

    void onConfigChanged();

    void onInviteNumberChanged();

    void onAudienceFlagChanged(boolean allowAudience);

    void onViewRefresh();
}
