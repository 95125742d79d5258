package com.huawei.cloudservice.mediaserviceui.conference.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.cloudservice.mediaserviceui.conference.fragment.BaseDialogFragment;
import com.huawei.cloudservice.mediaserviceui.conference.fragment.listroom.UserAndWaitListFragment;
import com.huawei.cloudservice.mediaserviceui.handle.ConferenceJoinManager;
import com.huawei.im.esdk.conference.CtcMemberEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddAttendeeCommand;

/**
 * The meeting's participants page (cloudlink://hwmeeting/conf?action=confparticipant): hosts the participants
 * and waiting-room dialog and adds the users it invites to the meeting.
 */
public class ConfParticipantActivity extends AppCompatActivity implements BaseDialogFragment.MeetingMediator {
    static final String TAG_PARTICIPANTS = "participants";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            new UserAndWaitListFragment().showFragment(getSupportFragmentManager(), TAG_PARTICIPANTS);
        }
    }

    @Override
    public void addAttendees(List<ConfUserInfo> users) {
        List<CtcMemberEntity> members = new ArrayList<>();
        for (ConfUserInfo user : users) {
            members.add(new CtcMemberEntity(user.getUserId(), user.getDisplayName()));
        }
        new AddAttendeeCommand(ConferenceJoinManager.getInstance().getConferenceId(), members, false).execute();
    }
}
