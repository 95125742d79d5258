/*
 * Robolectric test of the participants page, reached through the URL router, covering search,
 * invitation and sharing for a conference the local user chairs. The conference holds me, amy and
 * bob, and the stubbed invite handler returns amy and carl at once. The test reads the
 * add-attendee request recorded by UportalServer and the chooser Intent that the share icon
 * starts. The conference, launcher and server are shared singletons, so tearDown clears the
 * conference and the invite handler after each test.
 */
package com.huawei.cloudservice.mediaserviceui.conference.fragment.listroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.cloudservice.mediasdk.conference.api.Conference;
import com.huawei.cloudservice.mediasdk.conference.bean.ConferenceInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.cloudservice.mediaserviceui.ConfLauncher;
import com.huawei.cloudservice.mediaserviceui.R;
import com.huawei.cloudservice.mediaserviceui.conference.activity.ConfParticipantActivity;
import com.huawei.cloudservice.mediaserviceui.handle.ConferenceJoinManager;
import com.huawei.cloudservice.mediaserviceui.handle.InvitedUserModel;
import com.huawei.im.esdk.uportal.UportalServer;
import com.huawei.it.w3m.core.mdm.utils.MDMShareStorageUtils;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.tup.confctrl.ConfctrlAddAttendee;
import com.huawei.tup.confctrl.ConfctrlAttendee;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import huawei.w3.HomeActivity;
import unnamed.ConferenceDataManager;

@RunWith(RobolectricTestRunner.class)
public class UserAndWaitListFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ConferenceDataManager.getInstance().leaveConference(false);
        ConfLauncher.getInstance().setInviteHandler(null);
    }

    private static void join(Conference conference, String userId, String name) {
        // Users are keyed by userId plus "@dev", so "me" becomes "me@dev", which is the id set as
        // chairman below.
        conference.getUserOperator().putUser(new ConfUserInfo(userId + "@dev", userId, name), "dev");
    }

    private static void idle() {
        // Runs the main-looper tasks due within the next two seconds, so posted and delayed UI
        // work has happened before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void participantsPageSearchesInvitesAndShares() {
        // Account "me" on device "dev" gives the local user the combined id "me@dev", matching the
        // chairman, so the invite control is shown further down.
        MDMShareStorageUtils.setMDMAccount("me");
        MDMShareStorageUtils.setMDMDeviceId("dev");
        ConferenceInfo info = new ConferenceInfo();
        info.setConferenceId("9001");
        info.setMyUserId("me");
        info.setJoinType(1);
        Conference conference = new Conference(9L, info);
        conference.getConferenceStateInfo().setChairmanCombinedId("me@dev");
        join(conference, "me", "Me");
        join(conference, "amy", "Amy");
        join(conference, "bob", "Bob");
        ConferenceDataManager.getInstance().setConference(conference);
        ConferenceJoinManager.getInstance().setConference("9001", null);
        // The stub answers synchronously with one user already in the meeting (amy) and one who is
        // not (carl).
        ConfLauncher.getInstance().setInviteHandler(new ConfLauncher.InviteHandler() {
            @Override
            public void selectUsers(android.app.Activity activity, List<InvitedUserModel> excluded,
                com.huawei.cloudservice.mediaserviceui.handle.InviteResultCallback<List<InvitedUserModel>> callback) {
                callback.onSuccess(Arrays.asList(new InvitedUserModel("amy", "Amy", ""),
                    new InvitedUserModel("carl", "Carl", "")));
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
            }

            @Override
            public void resendInvitation(ConferenceInfo conferenceInfo, android.content.Context context) {
            }
        });

        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The router only starts an Intent; the test takes it from the shadow application and
        // builds the activity itself.
        UrlRouter.openUrl(home, "cloudlink://hwmeeting/conf?action=confparticipant");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ConfParticipantActivity page = Robolectric.buildActivity(ConfParticipantActivity.class, intent).setup().get();
        idle();
        UserAndWaitListFragment dialog = (UserAndWaitListFragment) page.getSupportFragmentManager()
            .findFragmentByTag("participants");
        View root = dialog.getView();
        assertNotNull(root);

        root.findViewById(R.id.uconf_search_hint).performClick();
        ((EditText) root.findViewById(R.id.uconf_search_input)).setText("Am");
        RecyclerView results = root.findViewById(R.id.uconf_search_result_list);
        assertEquals(View.VISIBLE, results.getVisibility());
        // Only "Amy" contains "Am", so the result list has one row.
        assertEquals(1, results.getAdapter().getItemCount());

        // the chair invites: only users not yet in the meeting are added, through the conference server
        int sent = UportalServer.getInstance().getRequests().size();
        View invite = root.findViewById(R.id.uconf_invite_layout);
        assertEquals(View.VISIBLE, invite.getVisibility());
        invite.performClick();
        List<Object[]> requests = UportalServer.getInstance().getRequests();
        // Compared with the count taken before the click, the click adds exactly one request, and
        // its third element is the add-attendee payload.
        assertEquals(sent + 1, requests.size());
        ConfctrlAddAttendee add = (ConfctrlAddAttendee) requests.get(sent)[2];
        // The payload's conference handle is the conference id 9001 as a number.
        assertEquals(9001, add.confHandle);
        // The first attendee is carl, even though the stub listed amy first.
        assertEquals("carl", ((ConfctrlAttendee) add.info.attendees.get(0)).number);

        idle();
        View share = root.findViewById(R.id.uconf_share_icon);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser carries the real send Intent in EXTRA_INTENT, and its text is the conference
        // id.
        assertEquals("9001", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
