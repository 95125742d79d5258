/*
 * Drives the in-meeting screen under Robolectric and checks that its toolbar, menus, dialogs and
 * popups change the shared meeting state held by the InMeetingManager, ConfState and
 * ConferenceDataManager singletons. A meeting is opened in a fixed sequence: register a conference
 * service, start the home screen, route the in-meeting URL, take the intent that routing started,
 * add a conference id and service id, and build InMeetingActivity from it. Work posted to the main
 * looper is run with idle() before state is read, because the join and the label updates only take
 * effect then. Engine events are imitated by calling the conference listener directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.huawei.cloudservice.mediasdk.MediaServiceFactory;
import com.huawei.cloudservice.mediasdk.conference.api.Conference;
import com.huawei.cloudservice.mediasdk.common.entry.ServiceInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmmobileconfui.R;
import com.huawei.preconfui.service.UrlRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import huawei.w3.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class InMeetingManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The service id registered here is put in the intent as well, so the screen joins on this
     * registered service.
     */
    private Activity openMeeting(String conferenceId) {
        MediaServiceFactory.getInstance().newConfService(new ServiceInfo("conf-svc", "", true));
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "cloudlink://hwmeeting/conf?action=inmeeting");
        // Robolectric records the intent the router started but launches nothing. The test adds
        // the extras and builds the activity itself.
        Intent intent = shadowOf(app).getNextStartedActivity()
            .putExtra("conference_id", conferenceId)
            .putExtra("service_id", "conf-svc");
        // setup() runs create, start and resume, so the screen is the manager's view on return,
        // but the join has not run until the looper idles.
        return Robolectric.buildActivity(InMeetingActivity.class, intent).setup().get();
    }

    @After
    public void releaseTheReceiversOfThisTestsApp() {
        // The manager is a singleton, so its receivers would otherwise stay registered against the
        // next test's application.
        InMeetingManager.getInstance().releaseReceivers();
    }

    @Test
    public void micAndCameraTapsChangeTheMeetingsState() {
        Activity page = openMeeting("900101");
        shadowOf(Looper.getMainLooper()).idle();
        Button mic = page.findViewById(R.id.hwmconf_toolbar_mic);
        Button camera = page.findViewById(R.id.hwmconf_toolbar_camera);
        // The starting state is read rather than assumed, so the test holds whichever way the mic
        // and camera start.
        boolean micOpen = ConfState.getInstance().isMicOpen();
        boolean cameraOpen = ConfState.getInstance().isCameraOpen();
        mic.performClick();
        camera.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(!micOpen, ConfState.getInstance().isMicOpen());
        // The engine's local mute must be the opposite of the new mic state, which is the old open
        // value.
        assertEquals(micOpen, InMeetingManager.getInstance().getConference().getAudioOperator().isLocalAudioMuted());
        // The label names the next action. For example, if the mic was open, one tap closes it and
        // the button then offers "Unmute".
        assertEquals(micOpen ? "Unmute" : "Mute", mic.getText().toString());
        assertEquals(!cameraOpen, ConfState.getInstance().isCameraOpen());
        assertEquals(cameraOpen ? "Start video" : "Stop video", camera.getText().toString());
    }

    @Test
    public void speakerTapSwitchesTheMeetingToTheEarpieceAndBack() {
        Activity page = openMeeting("900104");
        shadowOf(Looper.getMainLooper()).idle();
        Button speaker = page.findViewById(R.id.hwmconf_toolbar_speaker);
        // Speakerphone is on at the start, and each tap flips both the manager's flag and the
        // label between "Speaker" and "Earpiece".
        assertEquals("Speaker", speaker.getText().toString());
        speaker.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(InMeetingManager.getInstance().isSpeakerphoneEnabled());
        assertEquals("Earpiece", speaker.getText().toString());
        speaker.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(InMeetingManager.getInstance().isSpeakerphoneEnabled());
        assertEquals("Speaker", speaker.getText().toString());
    }

    @Test
    public void pauseOfTheVideoBarPausesTheWebinarForAll() {
        InMeetingActivity page = (InMeetingActivity) openMeeting("900105");
        shadowOf(Looper.getMainLooper()).idle();
        Conference conference = InMeetingManager.getInstance().getConference();
        // The conference type is changed before the bar is wired, because the pause action is
        // meant to act on this kind of conference.
        conference.getConferenceInfo().setType(3);
        // The bar is inflated from its layout with a null first argument. setVideoController
        // connects it to the screen so pause taps reach the meeting.
        VideoControllerBinding bar = new VideoControllerBinding(null, android.view.LayoutInflater.from(page)
            .inflate(com.huawei.cloudservice.mediaserviceui.R.layout.video_controller, null));
        bar.setVideoController(page);
        // Each tap flips the paused flag in ConferenceDataManager, first to paused and then back.
        bar.pauseIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConferenceDataManager.getInstance().isWebinarPaused());
        bar.pauseIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ConferenceDataManager.getInstance().isWebinarPaused());
    }

    @Test
    public void muteAllOfTheHostKeepsAClosedMicShownMuted() {
        Activity page = openMeeting("900103");
        shadowOf(Looper.getMainLooper()).idle();
        Button mic = page.findViewById(R.id.hwmconf_toolbar_mic);
        // The mic is closed first, so the check is that a mute-all from the host keeps a closed
        // mic closed and labelled "Unmute".
        if (ConfState.getInstance().isMicOpen()) {
            mic.performClick();
        }
        InMeetingManager.getInstance().getConference().getListener().onMuteAll(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ConfState.getInstance().isMicOpen());
        assertEquals("Unmute", mic.getText().toString());
    }

    @Test
    public void leaveLeavesTheManagersConference() {
        Activity page = openMeeting("900102");
        shadowOf(Looper.getMainLooper()).idle();
        Conference conference = InMeetingManager.getInstance().getConference();
        assertTrue(ConfState.getInstance().isInConference());
        page.findViewById(R.id.hwmconf_toolbar_leave).performClick();
        // The leave button opens a popup, and the leave item is clicked in Robolectric's latest
        // popup window.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.hwmconf_leave_conf_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving marks the conference object as left, clears ConfState's in-conference flag and
        // finishes the screen.
        assertTrue(conference.isLeft());
        assertFalse(ConfState.getInstance().isInConference());
        assertTrue(page.isFinishing());
    }

    @Test
    public void inMeetingScreenIsTheManagersViewAndJoinsTheConferenceOfItsService() {
        Activity page = openMeeting("900100");

        InMeetingManager manager = InMeetingManager.getInstance();
        // The screen becomes the manager's view during setup, before any idle, while the
        // conference only appears after the looper runs.
        assertSame(page, manager.getInMeetingView());
        // the conference is looked up, initialised with the listeners, then joined
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.getConference());
        assertSame(manager.getConference(), ConferenceDataManager.getInstance().getConference());
        assertTrue(ConfState.getInstance().isInConference());
        ConfUserInfo self = ConferenceDataManager.getInstance().getSelfUserInfo();
        assertNotNull(self);
        // The self user reported by the data manager must be the one whose id the conference info
        // gives as this user's.
        assertEquals(manager.getConference().getConferenceInfo().getMyUserId(), self.getUserId());
    }

    /**
     * Only the latest AlertDialog is searched, so nested menus must be chosen in the order they
     * open. Items are matched on their full text, so a label like "Lock: Off" must match exactly.
     * After the click the looper is idled, and a missing item raises an AssertionError that names
     * it.
     */
    private static void h30c_choose(String title) {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            if (title.equals(dialog.getListView().getItemAtPosition(i).toString())) {
                shadowOf(dialog).clickOnItem(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    @Test
    public void moreRaiseHandRaisesTheHandAndItsLabelFollows() {
        Activity page = openMeeting("900106");
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.hwmconf_inmeeting_menu_more).performClick();
        // The menu item's text follows the state. If the hand did not go up, the second menu would
        // still read "Raise hand" and the helper would throw.
        h30c_choose("Raise hand");
        assertTrue(ConfState.getInstance().isRaiseHanded());
        page.findViewById(R.id.hwmconf_inmeeting_menu_more).performClick();
        h30c_choose("Lower hand");
        assertFalse(ConfState.getInstance().isRaiseHanded());
    }

    @Test
    public void settingsLockSwitchLocksTheMeetingAndShowsItsState() {
        Activity page = openMeeting("900107");
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.hwmconf_inmeeting_menu_more).performClick();
        h30c_choose("Settings");
        h30c_choose("Meeting control");
        // The lock item shows the current state, so "Lock: Off" turns the lock on and the next
        // visit offers "Lock: On" to turn it off.
        h30c_choose("Lock: Off");
        assertTrue(ConfState.getInstance().isLock());
        page.findViewById(R.id.hwmconf_inmeeting_menu_more).performClick();
        h30c_choose("Settings");
        h30c_choose("Meeting control");
        h30c_choose("Lock: On");
        assertFalse(ConfState.getInstance().isLock());
    }

    @Test
    public void hostEndsTheMeetingForAllFromTheLeavePopup() {
        Activity page = openMeeting("900108");
        shadowOf(Looper.getMainLooper()).idle();
        Conference conference = InMeetingManager.getInstance().getConference();
        // Setting the chairman id to the local combined id makes this user host. The popup's
        // end-for-all item is then clicked and must end the conference for everyone and finish the
        // screen.
        conference.getConferenceStateInfo().setChairmanCombinedId(ConferenceDataManager.getInstance().getLocalCombinedId());
        page.findViewById(R.id.hwmconf_toolbar_leave).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.hwmconf_end_conf_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(conference.isEndForAll());
        assertTrue(page.isFinishing());
    }

    /**
     * Same as openMeeting, plus extras for the initial mic and camera state, and the looper is
     * idled before returning, so callers get a joined meeting.
     */
    private Activity confState_openMeeting(String conferenceId, boolean mic, boolean camera) {
        MediaServiceFactory.getInstance().newConfService(new ServiceInfo("conf-svc", "", true));
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "cloudlink://hwmeeting/conf?action=inmeeting");
        Intent intent = shadowOf(app).getNextStartedActivity().putExtra("conference_id", conferenceId)
            .putExtra("service_id", "conf-svc").putExtra("init_enable_mic", mic).putExtra("init_enable_camera", camera);
        Activity page = Robolectric.buildActivity(InMeetingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void joinEngineMuteAndAcceptedUnmuteShowOnTheMicButtonAndLeaveClearsThem() {
        // Opened with the mic on and the camera off, so the mic button offers "Mute" and the
        // camera button offers "Start video".
        Activity page = confState_openMeeting("900106", true, false);
        Button mic = page.findViewById(R.id.hwmconf_toolbar_mic);
        assertTrue(ConfState.getInstance().isMicOpen());
        assertFalse(ConfState.getInstance().isCameraOpen());
        assertEquals("Mute", mic.getText().toString());
        assertEquals("Start video", ((Button) page.findViewById(R.id.hwmconf_toolbar_camera)).getText().toString());
        Conference conference = InMeetingManager.getInstance().getConference();
        // A host mute-all closes the mic, mutes the engine's local audio and flips the label to
        // "Unmute".
        conference.getListener().onMuteAll(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ConfState.getInstance().isMicOpen());
        assertTrue(conference.getAudioOperator().isLocalAudioMuted());
        assertEquals("Unmute", mic.getText().toString());
        // The unmute invitation shows a dialog, and only its positive button reopens the mic.
        conference.getListener().onInviteUnmute();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConfState.getInstance().isMicOpen());
        assertEquals("Mute", mic.getText().toString());
        // muted again with a raised hand: the request asks for the microphone, granted it opens the mic
        conference.getListener().onMuteAll(true);
        // The hand is raised after the mute, and the looper runs before the invitation arrives.
        InMeetingManager.getInstance().raiseHand(true);
        shadowOf(Looper.getMainLooper()).idle();
        conference.getListener().onInviteUnmute();
        // The invitation now triggers a RECORD_AUDIO request. Robolectric never answers it, so the
        // test grants the permission and calls onRequestPermissionsResult itself, with 0 being
        // PackageManager.PERMISSION_GRANTED.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConfState.getInstance().isMicOpen());
        assertEquals("Mute", mic.getText().toString());
        page.findViewById(R.id.hwmconf_toolbar_leave).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.hwmconf_leave_conf_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the meeting clears the mic state as well.
        assertFalse(ConfState.getInstance().isMicOpen());
    }

    @Test
    public void grantedChairRequestMakesTheUserHostOfTheParticipantsPage() {
        com.huawei.it.w3m.core.mdm.utils.MDMShareStorageUtils.setMDMAccount("me");
        Activity page = confState_openMeeting("900107", false, false);
        // The user is not host when the meeting opens.
        assertFalse(ConferenceDataManager.getInstance().isSelfChairman());
        androidx.fragment.app.FragmentActivity participants = confState_openParticipants(page);
        // the user's own row offers the chair while no host is present
        androidx.fragment.app.Fragment list = participants.getSupportFragmentManager().findFragmentByTag("participants")
            .getChildFragmentManager().getFragments().get(0);
        // A RecyclerView only creates its rows on layout, so it is measured and laid out by hand.
        // Without this, getChildAt(0) would be null.
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) list.getView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).performClick();
        // The row tap opens a menu dialog, and the looper must run before the helper can find its
        // items.
        shadowOf(Looper.getMainLooper()).idle();
        h30c_choose("Become host");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConferenceDataManager.getInstance().isSelfChairman());
        // A fresh participants page, opened after becoming host, shows the invite area.
        android.view.View root = confState_openParticipants(page).getSupportFragmentManager()
            .findFragmentByTag("participants").getView();
        assertEquals(android.view.View.VISIBLE,
            root.findViewById(com.huawei.cloudservice.mediaserviceui.R.id.uconf_invite_layout).getVisibility());
        // Releasing the chair is expected to clear host status again.
        InMeetingManager.getInstance().releaseChairman();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ConferenceDataManager.getInstance().isSelfChairman());
    }

    /**
     * The participant menu item only records an intent, so the participants activity is built from
     * it by hand. The looper is then idled so its fragments attach before callers look them up.
     */
    private androidx.fragment.app.FragmentActivity confState_openParticipants(Activity page) {
        page.findViewById(R.id.hwmconf_inmeeting_menu_participant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        androidx.fragment.app.FragmentActivity participants = (androidx.fragment.app.FragmentActivity) Robolectric
            .buildActivity(com.huawei.cloudservice.mediaserviceui.conference.activity.ConfParticipantActivity.class, intent)
            .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return participants;
    }

    @Test
    public void participantsPage_backBringsTheRunningMeetingBackAsTheManagersView() {
        Activity page = confState_openMeeting("900109", true, false);
        androidx.fragment.app.FragmentActivity participants = confState_openParticipants(page);
        // Opening the participants page finishes the meeting screen.
        assertTrue(page.isFinishing());
        ((com.huawei.cloudservice.mediaserviceui.conference.fragment.BaseDialogFragment) participants
            .getSupportFragmentManager().findFragmentByTag("participants")).onBackClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(participants.isFinishing());
        // The rebuilt screen becomes the manager's view, and its mic label still shows the mic as
        // open.
        Activity again = Robolectric.buildActivity(InMeetingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(again, InMeetingManager.getInstance().getInMeetingView());
        assertEquals("Mute", ((Button) again.findViewById(R.id.hwmconf_toolbar_mic)).getText().toString());
        // The meeting is left through the popup, so ConfState ends out of conference.
        again.findViewById(R.id.hwmconf_toolbar_leave).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.hwmconf_leave_conf_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ConfState.getInstance().isInConference());
    }

    @Test
    public void destroyedMeetingScreenIsNoLongerTheManagersView() {
        MediaServiceFactory.getInstance().newConfService(new ServiceInfo("conf-svc", "", true));
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "cloudlink://hwmeeting/conf?action=inmeeting");
        Intent intent = shadowOf(app).getNextStartedActivity().putExtra("conference_id", "900110")
            .putExtra("service_id", "conf-svc");
        // The controller is kept so the screen's lifecycle can be driven step by step.
        org.robolectric.android.controller.ActivityController<InMeetingActivity> page =
            Robolectric.buildActivity(InMeetingActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(page.get(), InMeetingManager.getInstance().getInMeetingView());
        // Destroying the screen clears the manager's view to null.
        page.pause().stop().destroy();
        assertEquals(null, InMeetingManager.getInstance().getInMeetingView());
        // the meeting goes on without a screen: a message of the engine that the screen would show is taken
        InMeetingManager.getInstance().setShowCamera(false);
        ConferenceDataManager.getInstance().leaveConference(false);
        ConfState.getInstance().setInConference(false);
    }
}
