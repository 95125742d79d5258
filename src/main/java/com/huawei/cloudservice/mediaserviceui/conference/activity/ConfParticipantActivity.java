/*
 * Shows the participants dialog on a fresh start and ends the page once that dialog is destroyed
 * for good, so closing the dialog closes the page. While started, it listens for tip 55, builds a
 * menu from the manager's options for the tapped user and runs the chosen one, asking for a name
 * first on a rename. As the dialog's mediator, it turns the users picked for invitation into
 * member entities and sends one add command for the current conference.
 */
package com.huawei.cloudservice.mediaserviceui.conference.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.cloudservice.mediaserviceui.R;
import com.huawei.cloudservice.mediaserviceui.conference.fragment.BaseDialogFragment;
import com.huawei.cloudservice.mediaserviceui.conference.fragment.listroom.UserAndWaitListFragment;
import com.huawei.cloudservice.mediaserviceui.conference.optioncmd.AttendeeOptions;
import com.huawei.cloudservice.mediaserviceui.handle.ConferenceJoinManager;
import com.huawei.hwmconf.presentation.util.InMeetingUtils;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.im.esdk.conference.CtcMemberEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddAttendeeCommand;
import unnamed.ConfState;
import unnamed.ConfTipHelper;
import unnamed.InMeetingManager;

/**
 * The meeting's participants page (cloudlink://hwmeeting/conf?action=confparticipant): hosts the participants
 * and waiting-room dialog and adds the users it invites to the meeting. A tapped participant (tip 55) gets the
 * options that the meeting manager offers for them, each run on the manager. The in-meeting screen closes when it
 * opens this page: the page closes with its dialog and brings the running meeting back.
 */
public class ConfParticipantActivity extends AppCompatActivity implements BaseDialogFragment.MeetingMediator {
    /**
     * The same tag names the dialog when it is shown and identifies it in the destroy callback, so
     * the two must stay equal.
     */
    static final String TAG_PARTICIPANTS = "participants";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the dialog by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            new UserAndWaitListFragment().showFragment(getSupportFragmentManager(), TAG_PARTICIPANTS);
        }
        // The false flag watches only fragments held directly by this manager, not nested ones.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                // A rotation also destroys the dialog before restoring it; without the
                // configuration check the page would close on every rotation, and the finishing
                // check stops a second finish.
                if (TAG_PARTICIPANTS.equals(f.getTag()) && !isFinishing() && !isChangingConfigurations()) {
                    finish();
                }
            }
        }, false);
    }

    @Override
    public void finish() {
        super.finish();
        // In a running conference the in-meeting screen is brought forward, or started if it is
        // not in the task, so leaving the list returns to the meeting; otherwise the page just
        // closes.
        if (ConfState.getInstance().isInConference()) {
            startActivity(new Intent(this, InMeetingActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tips are received only between onStart and onStop, so a tap tip posted while the page is
        // stopped opens no menu.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfTip(ConfTipHelper.Message tip) {
        // Other tips, and tip 55 without a user as its data, are not for this page.
        if (tip.what != 55 || !(tip.data instanceof ConfUserInfo)) {
            return;
        }
        ConfUserInfo user = (ConfUserInfo) tip.data;
        List<AttendeeOptions> options = InMeetingManager.getInstance().getUserOptions(user);
        // A user with no options gets no dialog at all.
        if (options == null || options.isEmpty()) {
            return;
        }
        // The label array is indexed by the enum's ordinal, so it needs one entry per
        // AttendeeOptions constant in enum order (21 of them); a shorter array throws here.
        String[] labels = getResources().getStringArray(R.array.conf_attendee_options);
        String[] items = new String[options.size()];
        for (int i = 0; i < items.length; i++) {
            // For example, options [KICK_OUT, RENAME] give items [labels[19], labels[20]], and
            // tapping row 1 runs RENAME on this user.
            items[i] = labels[options.get(i).ordinal()];
        }
        new AlertDialog.Builder(this).setTitle(user.getDisplayName())
            .setItems(items, (dialog, which) -> performOption(options.get(which), user)).show();
    }

    /**
     * A rename asks for the new name first.
     */
    private void performOption(AttendeeOptions option, ConfUserInfo user) {
        // Every other option goes to the manager with the user as its argument.
        if (option != AttendeeOptions.RENAME) {
            InMeetingManager.getInstance().performOptionWith(option, user);
            return;
        }
        InMeetingUtils.buildEditDialog((dialog, button, which) -> {
            // The edit dialog's text field is read by the platform id android.R.id.edit, and
            // surrounding spaces are trimmed.
            String name = ((TextView) dialog.findViewById(android.R.id.edit)).getText().toString().trim();
            // A blank name changes nothing, but the dialog still closes; a valid name is passed in
            // place of the user.
            if (!name.isEmpty()) {
                InMeetingManager.getInstance().performOptionWith(option, name);
            }
            dialog.dismiss();
        }, this).show();
    }

    @Override
    public void addAttendees(List<ConfUserInfo> users) {
        List<CtcMemberEntity> members = new ArrayList<>();
        for (ConfUserInfo user : users) {
            // Only the id and display name of each picked user go into the member entity.
            members.add(new CtcMemberEntity(user.getUserId(), user.getDisplayName()));
        }
        // One command carries all picked users for the conference currently joined; an empty list
        // still sends a command.
        new AddAttendeeCommand(ConferenceJoinManager.getInstance().getConferenceId(), members, false).execute();
    }
}
