/*
 * Click handlers for the video controller bar, one per button, each given the clicked view. The
 * interface has no default methods, so an implementer must supply all seventeen, even for buttons
 * its layout does not show.
 */
package com.huawei.cloudservice.mediaserviceui.conference.view;

import android.view.View;

/**
 * What the meeting's video controller bar does when its buttons are clicked.
 */
public interface ConfVideoControllerUI {
    void onMoreClick(View view);

    void onPauseClick(View view);

    void onCameraClick(View view);

    void onShareClick(View view);

    void onChatClick(View view);

    void onRecordClick(View view);

    void onZoomClick(View view);

    void onAnchorClick(View view);

    void onToggleClick(View view);

    void onChatSendClick(View view);

    void onParticipantClick(View view);

    void onTitleClick(View view);

    void onMicSwitchClick(View view);

    void onMicClick(View view);

    void onAudienceClick(View view);

    void onHoldTipsClick(View view);

    void onLayoutClick(View view);
}
