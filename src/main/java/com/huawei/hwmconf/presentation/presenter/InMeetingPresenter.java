package com.huawei.hwmconf.presentation.presenter;

import android.content.Intent;

import com.huawei.cloudservice.mediasdk.conference.api.Conference;
import com.huawei.cloudservice.mediaserviceui.handle.ConferenceJoinManager;
import com.huawei.conference.model.dotting.LeaveMeetingData;
import com.huawei.conference.model.dotting.ShareScreenData;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.im.esdk.conference.CtcMemberEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddAttendeeCommand;
import unnamed.ConferenceDataManager;
import unnamed.DottingHttpManager;

/**
 * The in-meeting screen's presenter: the toolbar's leave, the screen share started by the capture result (115)
 * and the attendees chosen in the contact picker (116).
 */
public class InMeetingPresenter {
    private InMeetingActivity activity;

    public InMeetingPresenter() {
    }
    public InMeetingPresenter(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p0, com.huawei.hwmconf.presentation.interactor.InMeetingHelperImpl p1) {
        activity = p0;
    }

    /**
     * The toolbar's leave button: leaves the meeting on the conference SDK and closes the screen.
     */
    public void onClickLeave() {
        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        NativeSDK.getConfCtrlApi().leaveConf(meetingInfo == null ? null : meetingInfo.getConfId());
        LeaveMeetingData left = new LeaveMeetingData();
        left.setReason("user");
        DottingHttpManager.leaveMeeting(left);
        if (activity != null) {
            activity.justFinish();
        }
    }
    public void doRejectInviteShare() {
    }
    public void floatWindowReturnConf() {
    }
    public void handleOrientationChanged(int p0) {
    }
    public void initDataWithIntent(android.content.Intent p0) {
    }
    public void onConfigurationChanged(android.content.res.Configuration p0) {
    }
    public void onDestroy() {
    }
    public void onPageScrollStateChanged(int p0) {
    }
    public void onPageSelected(int p0) {
    }
    public void onResume() {
    }
    public void onStart() {
    }
    public void onStop() {
    }
    public void reloadSpeakerBtn() {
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
    public void setCameraAngle(int p0) {
    }
    public void setIsDoingTransToConf(boolean p0) {
    }
    public void setIsNormalFinish(boolean p0) {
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
}
