package com.huawei.hwmconf.presentation.presenter;

import android.content.Intent;

import com.huawei.cloudservice.mediasdk.conference.api.Conference;
import com.huawei.cloudservice.mediaserviceui.handle.ConferenceJoinManager;
import com.huawei.conference.model.dotting.LeaveMeetingData;
import com.huawei.conference.model.dotting.ShareScreenData;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmmobileconfui.R;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.im.esdk.conference.CtcMemberEntity;

import com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmsdk.enums.AudioRouteType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.hwmconf.presentation.model.GalleryVideoMode;
import com.huawei.hwmconf.presentation.model.GalleryVideoPagerEntity;

import unnamed.AddAttendeeCommand;
import unnamed.ConfTipHelper;
import unnamed.ConfState;
import unnamed.ConferenceDataManager;
import unnamed.DottingHttpManager;
import unnamed.InMeetingManager;

/**
 * The in-meeting screen's presenter: the toolbar's leave (with its pop-up), the float window, the screen share started by the capture result (115)
 * and the attendees chosen in the contact picker (116).
 */
public class InMeetingPresenter {
    private InMeetingActivity activity;

    public InMeetingPresenter() {
    }
    public InMeetingPresenter(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p0, com.huawei.hwmconf.presentation.interactor.InMeetingHelperImpl p1) {
        activity = p0;
    }

    private boolean isNormalFinish;

    private boolean isDoingTransToConf;

    /**
     * The toolbar's leave button: asks how to leave (the host may end the meeting for all, anyone may leave; or
     * cancel).
     */
    public void onClickLeave() {
        List<PopWindowItem> items = new ArrayList<>();
        if (ConferenceDataManager.getInstance().isSelfChairman()) {
            items.add(leaveItem(R.string.hwmconf_end_conf, R.id.hwmconf_end_conf_item));
        }
        items.add(leaveItem(R.string.hwmconf_leave_conf, R.id.hwmconf_leave_conf_item));
        activity.showLeavePopupWindow(items, activity.getString(R.string.hwmconf_leave_conf_title), true,
            (item, position) -> leaveConf(item.getId() == R.id.hwmconf_end_conf_item));
    }

    private PopWindowItem leaveItem(int textRes, int id) {
        PopWindowItem item = new PopWindowItem(activity, activity.getString(textRes));
        item.setId(id);
        return item;
    }

    public void onClickLeaveConf() {
        leaveConf(false);
    }

    /**
     * Leaves the meeting on the conference SDK and the media conference of the meeting manager (ending it for
     * everyone when asked), and closes the screen.
     */
    private void leaveConf(boolean endForAll) {
        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        NativeSDK.getConfCtrlApi().leaveConf(meetingInfo == null ? null : meetingInfo.getConfId());
        LeaveMeetingData left = new LeaveMeetingData();
        left.setReason("user");
        DottingHttpManager.leaveMeeting(left);
        InMeetingManager.getInstance().exitConf(true, endForAll);
        if (activity != null) {
            activity.justFinish();
        }
    }

    /**
     * The toolbar's microphone: mutes or unmutes the local audio of the meeting and shows the new state.
     */
    public void onClickMic() {
        boolean open = !ConfState.getInstance().isMicOpen();
        if (InMeetingManager.getInstance().muteLocalAudio(!open) == 0) {
            InMeetingManager.getInstance().setMicState(open, false);
        }
        activity.updateMicBtn(!ConfState.getInstance().isMicOpen());
    }

    /**
     * The toolbar's camera: opens or closes the local video of the meeting and shows the new state.
     */
    public void onClickCamera() {
        boolean open = !ConfState.getInstance().isCameraOpen();
        if (InMeetingManager.getInstance().muteLocalVideo(!open, open) == 0) {
            InMeetingManager.getInstance().setCameraState(open, false);
        }
        activity.updateCameraBtn(ConfState.getInstance().isCameraOpen());
    }

    /**
     * The toolbar's speaker: switches the meeting between the loudspeaker and the earpiece (the choice that a join
     * applies) and shows it.
     */
    public void changeSpeaker() {
        boolean on = !ConfState.getInstance().isSpeakerOn();
        if (InMeetingManager.getInstance().setSpeakerphone(on) == 0) {
            ConfState.getInstance().setSpeakerOn(on);
        }
        reloadSpeakerBtn();
    }

    /**
     * An invitation to share that the user refused (no capture or float-window permission) is declined.
     */
    public void doRejectInviteShare() {
        NativeSDK.getConfStateApi().setSelfIsInvitedShare(false);
    }

    /**
     * Back from the float window: the meeting page shows again, so the float window goes.
     */
    public void floatWindowReturnConf() {
        FloatWindowsManager.getInstance().removeAllFloatWindow(Utils.getApp());
    }

    /**
     * The float window of the meeting keeps the kind of meeting (video while the camera is open, audio otherwise).
     */
    public void recordDataForShowFloatWindow() {
        FloatWindowsManager.getInstance().recordFloatWindow(ConfState.getInstance().isCameraOpen());
    }

    public void onClickParticipant() {
        activity.goRouteParticipantActivity();
    }

    /**
     * Leaves the meeting page while the meeting goes on.
     */
    public void onClickExit() {
        activity.finishOrGoHome();
    }

    /**
     * Asks for the screen-capture permission; its answer comes back as result 115.
     */
    public void checkPermissionForScreenShare() {
        android.media.projection.MediaProjectionManager projection = (android.media.projection.MediaProjectionManager)
            activity.getSystemService(android.content.Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(projection.createScreenCaptureIntent(), 115);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        HCLog.i("InMeetingPresenter", "onActivityResult " + requestCode + " " + resultCode);
    }

    /**
     * Back keeps the meeting: the page goes to the background and the meeting's float window shows; without the
     * permission to draw over other apps, it is asked for first (result 117).
     */
    public void onBackPressed() {
        if (FloatWindowsManager.getInstance().checkPermission(Utils.getApp())) {
            recordDataForShowFloatWindow();
            onClickExit();
        } else {
            requestOverlayPermission(117);
        }
    }

    /**
     * The share control: the share's floating bar draws over other apps, so that permission comes first
     * (result 118), then the screen capture (115).
     */
    public void onClickShare() {
        if (FloatWindowsManager.getInstance().checkPermission(Utils.getApp())) {
            checkPermissionForScreenShare();
        } else {
            requestOverlayPermission(118);
        }
    }

    private void requestOverlayPermission(int requestCode) {
        activity.startActivityForResult(new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            android.net.Uri.parse("package:" + activity.getPackageName())), requestCode);
    }

    public void handleOrientationChanged(int p0) {
        activity.setCurrentScreenOrientation();
    }

    /**
     * The page's start shows the microphone, camera and speaker states of the meeting and its video pages.
     */
    public void initDataWithIntent(android.content.Intent p0) {
        activity.updateMicBtn(!ConfState.getInstance().isMicOpen());
        activity.updateCameraBtn(ConfState.getInstance().isCameraOpen());
        reloadSpeakerBtn();
        refreshVideoPages();
    }
    public void onConfigurationChanged(android.content.res.Configuration p0) {
        activity.reloadToolbarMenu();
    }
    public void onDestroy() {
        activity.unRegisterProximityMonitoring();
    }

    /**
     * A page drag closes the open menu.
     */
    public void onPageScrollStateChanged(int p0) {
        if (p0 == androidx.viewpager.widget.ViewPager.SCROLL_STATE_DRAGGING) {
            activity.closePopWindow();
        }
    }
    public void onPageSelected(int p0) {
        activity.refreshPageIndex(p0);
    }
    public void onPause() {
        activity.enableOrientationListener(false);
    }
    public void onResume() {
        activity.enableOrientationListener(true);
    }
    public void onRestart() {
        reloadSpeakerBtn();
    }
    public void onStart() {
        activity.configProximityMonitoring();
    }
    public void onStop() {
        activity.unRegisterProximityMonitoring();
    }
    public void reloadSpeakerBtn() {
        activity.updateSpeakerBtn(ConfState.getInstance().isSpeakerOn() ? AudioRouteType.LOUDSPEAKER : AudioRouteType.EARPIECE);
    }
    /**
     * The picker's answer (extra "data", a JSON array of {"userId", "name"}) is added to the meeting.
     */
    public void returnContactsData(android.content.Intent p0) {
        String json = p0.getStringExtra("data");
        if (json == null) {
            return;
        }
        List<CtcMemberEntity> members = new ArrayList<>();
        try {
            JSONArray users = new JSONArray(json);
            for (int i = 0; i < users.length(); i++) {
                JSONObject user = users.getJSONObject(i);
                members.add(new CtcMemberEntity(user.optString("userId"), user.optString("name")));
            }
        } catch (JSONException e) {
            return;
        }
        if (!members.isEmpty()) {
            new AddAttendeeCommand(ConferenceJoinManager.getInstance().getConferenceId(), members, false).execute();
        }
    }
    /**
     * The display's rotation goes to the engine, which turns the camera's picture with it.
     */
    public void setCameraAngle(int p0) {
        NativeSDK.getDeviceMgrApi().setCameraAngle(p0);
    }
    /**
     * The toolbar's vote button opens the meeting's vote page, for the user's role.
     */
    public void onClickVote() {
        activity.goVotePage(null, NativeSDK.getConfStateApi().getSelfRole().ordinal(), null);
    }
    public void setIsDoingTransToConf(boolean p0) {
        isDoingTransToConf = p0;
    }
    public void setIsNormalFinish(boolean p0) {
        isNormalFinish = p0;
    }
    /**
     * The screen-capture permission's data starts the share of the current conference.
     */
    public void startShareScreen(android.content.Intent p0) {
        Conference conference = ConferenceDataManager.getInstance().getConference();
        if (conference != null) {
            ShareScreenData share = new ShareScreenData();
            share.setEvent("start");
            share.setStatus(conference.getShareOperator().startShare(p0) == 0 ? "success" : "fail");
            DottingHttpManager.shareScreen(share);
        }
    }

    /**
     * The meeting's participants (the conference that the meeting manager keeps) as the screen's video pages: up to
     * two share one page; with more, the first page shows the first other participant alone (the speaker view) and
     * gallery pages of the mode's size follow with everyone. Participants who left or only listen are not shown.
     */
    public void refreshVideoPages() {
        List<ConfUserInfo> users = new ArrayList<>();
        for (ConfUserInfo user : ConferenceDataManager.getInstance().getSortedUsers()) {
            if (user.getState() != 2 && user.getRole() != 2) {
                users.add(user);
            }
        }
        GalleryVideoMode mode = GalleryVideoMode.GALLERY_2X2;
        List<GalleryVideoPagerEntity> pages = new ArrayList<>();
        if (users.size() > 2) {
            ConfUserInfo speaker = ConferenceDataManager.getInstance().getFirstAvailableUser();
            pages.add(new GalleryVideoPagerEntity(0, java.util.Collections.singletonList(speaker != null ? speaker : users.get(0))));
            for (int i = 0; i < users.size(); i += mode.getPageSize()) {
                pages.add(new GalleryVideoPagerEntity(pages.size(), users.subList(i, Math.min(i + mode.getPageSize(), users.size()))));
            }
        } else if (!users.isEmpty()) {
            pages.add(new GalleryVideoPagerEntity(0, users));
        }
        activity.initViewPager(pages, mode);
        activity.refreshPageIndex(activity.getViewPageCurrentItem());
    }

    /**
     * A tip of the meeting (ConfTipHelper): participants joining, leaving or changing refresh the video pages, the
     * audience's number shows in the tips, and a tip with a text shows it at the bottom of the screen.
     */
    public void onConfTip(ConfTipHelper.Message tip) {
        if (tip.what == 1 || tip.what == 2 || tip.what == 22 || tip.what == 23 || tip.what == 25) {
            refreshVideoPages();
        } else if (tip.what == 80) {
            activity.updateWaitingAudienceSize((Integer) tip.data);
        }
        String text = ConfTipHelper.getTipText(activity, tip);
        if (text != null) {
            activity.setBottomTipsParams(text, tip.what);
        }
    }
}
