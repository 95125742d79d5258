/*
 * Robolectric tests of InMeetingActivity, each opened the way a user would open it: HomeActivity
 * routes the "inmeeting" URL, and the activity is built from the intent that route starts. The
 * tests check the toolbar, leaving, recording, the onActivityResult codes 115 to 118, the more
 * menu, the leave popup, the float window, the vote button, the video pages and the join tips.
 * They set global state first (NativeSDK state, ConferenceDataManager, overlay permission, saved
 * token), open the screen, act, then check started intents, SDK state or visible text. Several
 * tests reset the globals they changed at the end, so the next test starts clean.
 */
package com.huawei.hwmconf.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.huawei.cloudservice.mediasdk.capability.screenshare.ScreenShareService;
import com.huawei.cloudservice.mediasdk.conference.api.Conference;
import com.huawei.cloudservice.mediasdk.conference.bean.ConferenceInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.cloudservice.mediasdk.jni.MediaShareOperatorNative;
import com.huawei.cloudservice.mediaserviceui.handle.ConferenceJoinManager;
import com.huawei.hwmconf.presentation.eventbus.InMeetingFinishEvent;
import com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.im.esdk.uportal.UportalServer;
import com.huawei.tup.confctrl.ConfctrlAddAttendee;
import com.huawei.tup.confctrl.ConfctrlAttendee;
import com.huawei.hwmmobileconfui.R;
import com.huawei.preconfui.service.UrlRouter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ConfState;
import unnamed.ConferenceDataManager;
import unnamed.ConferenceMessageListener;
import unnamed.AnalyticsServer;

import huawei.w3.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class InMeetingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fails early unless the route started InMeetingActivity, then builds the activity from that
     * exact intent so any extras the router added reach it.
     */
    private ActivityController<InMeetingActivity> openFromHome() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "cloudlink://hwmeeting/conf?action=inmeeting");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(InMeetingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(InMeetingActivity.class, intent).setup();
    }

    @Test
    public void routeOpensMeetingWithToolbar() {
        ActivityController<InMeetingActivity> controller = openFromHome();
        InMeetingActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.conf_toolbar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.webinar_toolbar).getVisibility());
        Button camera = activity.findViewById(R.id.hwmconf_toolbar_camera);
        assertEquals("Start video", camera.getText().toString());
        assertEquals("Leave", ((Button) activity.findViewById(R.id.hwmconf_toolbar_leave)).getText().toString());
        // The camera label only changes after the queued main-looper work runs, hence the idle
        // before the assert.
        activity.updateCameraBtn(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Stop video", camera.getText().toString());
        // The activity is registered on the default EventBus while alive. An InMeetingFinishEvent
        // finishes it, and destroying the controller unregisters it.
        assertTrue(EventBus.getDefault().isRegistered(activity));
        EventBus.getDefault().post(new InMeetingFinishEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }

    @Test
    public void leaveButtonLeavesTheMeetingAndClosesTheScreen() throws Exception {
        AnalyticsServer server = new AnalyticsServer();
        // Points the analytics report at the local AnalyticsServer through the "welink_config"
        // preference DOTTING_SERVER. commit writes synchronously, before the activity reads the
        // preference.
        app.getSharedPreferences("welink_config", 0).edit().putString("DOTTING_SERVER", server.address()).commit();
        NativeSDK.getConfStateApi().setMeetingInfo(new MeetingInfo("conf-31"));
        InMeetingActivity activity = openFromHome().get();
        activity.findViewById(R.id.hwmconf_toolbar_leave).performClick();
        // Picks the leave item from the popup the leave button opened.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.hwmconf_leave_conf_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving uses the id of the meeting set in the state API, here "conf-31".
        assertEquals("conf-31", NativeSDK.getConfCtrlApi().getLeftConfId());
        assertTrue(activity.isFinishing());
        // The report arrives asynchronously, so the loop polls up to 200 times at 25 ms (about 5
        // s) and stops at the first report.
        for (int i = 0; i < 200 && server.reports().isEmpty(); i++) {
            Thread.sleep(25);
        }
        server.close();
        assertTrue(server.reports().get(0).contains("leave_meeting"));
    }

    @Test
    public void recordOfTheVideoBarAsksBeforeRecording() {
        NativeSDK.getConfStateApi().setMeetingInfo(new MeetingInfo("conf-41"));
        InMeetingActivity activity = openFromHome().get();
        // Binds the inflated video controller bar to the activity so its record button acts on
        // this meeting.
        unnamed.VideoControllerBinding bar = new unnamed.VideoControllerBinding(null, android.view.LayoutInflater.from(activity)
            .inflate(com.huawei.cloudservice.mediaserviceui.R.layout.video_controller, null));
        bar.setVideoController(activity);
        bar.recordText.performClick();
        // A click alone does not start recording. Only the dialog's right button does.
        assertFalse("conf-41".equals(NativeSDK.getConfCtrlApi().getRecordingConfId()));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.hwmconf_record_dialog_right).performClick();
        assertEquals("conf-41", NativeSDK.getConfCtrlApi().getRecordingConfId());
    }

    @Test
    public void captureResultStartsTheScreenShare() {
        ShadowSettings.setCanDrawOverlays(true);
        ScreenShareService service = Robolectric.setupService(ScreenShareService.class);
        // Binding to ScreenShareService returns the real service binder, so the share request
        // reaches the service started above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ScreenShareService.class),
            service.binder);
        // The conference handle 115 matches the one isSharing is checked against below.
        ConferenceDataManager.getInstance().setConference(new Conference(115L, new ConferenceInfo()));
        InMeetingActivity activity = openFromHome().get();
        // Request code 115 with a "token" extra is treated as a screen-capture result and starts
        // sharing on conference 115.
        activity.onActivityResult(115, Activity.RESULT_OK, new Intent().putExtra("token", "projection-2"));
        assertTrue(MediaShareOperatorNative.isSharing(115L));
        // Stops the share so later tests do not see a sharing conference.
        ConferenceDataManager.getInstance().getConference().getShareOperator().stopShare();
    }

    @Test
    public void floatWindowResultLeavesThePageForTheFloatWindow() {
        ShadowSettings.setCanDrawOverlays(true);
        InMeetingActivity activity = openFromHome().get();
        // Request code 117 with overlays allowed switches to a video or audio float window.
        activity.onActivityResult(117, Activity.RESULT_OK, null);
        assertTrue(FloatWindowsManager.getInstance().isVideoFloatMode() || FloatWindowsManager.getInstance().isAudioFloatMode());
        Intent home = shadowOf(app).getNextStartedActivity();
        // Either outcome counts as leaving the page: the activity finishing, or a home-category
        // intent being started.
        assertTrue(activity.isFinishing() || Intent.CATEGORY_HOME.equals(home.getCategories().iterator().next()));
        FloatWindowsManager.getInstance().removeAllFloatWindow(app);
    }

    @Test
    public void shareResultAsksForCaptureOrRejectsTheInvitation() {
        ShadowSettings.setCanDrawOverlays(true);
        InMeetingActivity activity = openFromHome().get();
        // Code 118 with overlays allowed starts the capture request for result with code 115.
        activity.onActivityResult(118, Activity.RESULT_OK, null);
        assertEquals(115, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        ShadowSettings.setCanDrawOverlays(false);
        NativeSDK.getConfStateApi().setSelfIsInvitedShare(true);
        // With overlays refused and the result cancelled, the pending share invitation is rejected
        // and the invited-share flag is cleared.
        activity.onActivityResult(118, Activity.RESULT_CANCELED, null);
        assertFalse(NativeSDK.getConfStateApi().getSelfIsInvitedShare());
    }

    @Test
    public void pickedContactsAreAddedToTheMeeting() {
        // The string conference id "9116" becomes the numeric confHandle checked below.
        ConferenceJoinManager.getInstance().setConference("9116", null);
        InMeetingActivity activity = openFromHome().get();
        // Requests already sent are counted first, so the asserts look only at the one this result
        // adds.
        int sent = UportalServer.getInstance().getRequests().size();
        activity.onActivityResult(116, Activity.RESULT_OK,
            new Intent().putExtra("data", "[{\"email\":\"dan@x\",\"name\":\"Dan\",\"userId\":\"dan\"}]"));
        List<Object[]> requests = UportalServer.getInstance().getRequests();
        assertEquals(sent + 1, requests.size());
        // Element 2 of the recorded request holds the add-attendee payload.
        ConfctrlAddAttendee add = (ConfctrlAddAttendee) requests.get(sent)[2];
        assertEquals(9116, add.confHandle);
        assertEquals("dan", ((ConfctrlAttendee) add.info.attendees.get(0)).number);
    }

    /**
     * Finds the item in the latest AlertDialog's list whose toString equals the title and clicks
     * it. It throws when no item matches, so a missing menu entry fails the test by name.
     */
    private static void h30c_choose(String title) {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            if (title.equals(dialog.getListView().getItemAtPosition(i).toString())) {
                shadowOf(dialog).clickOnItem(i);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Returns the views added through the shadowed window manager, where the float window appears
     * as a top-level window.
     */
    private List<View> h30c_windowViews() {
        return ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
            app.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
    }

    @Test
    public void moreChatOpensTheMeetingChat() {
        InMeetingActivity activity = openFromHome().get();
        activity.findViewById(R.id.hwmconf_inmeeting_menu_more).performClick();
        h30c_choose("Chat");
        shadowOf(Looper.getMainLooper()).idle();
        // The Chat menu item routes to the "confmsg" URL rather than opening an activity class
        // directly.
        assertEquals("cloudlink://hwmeeting/conf?action=confmsg", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void leavePopupOfAnAttendeeOffersLeaveAndCancelStays() {
        InMeetingActivity activity = openFromHome().get();
        activity.findViewById(R.id.hwmconf_toolbar_leave).performClick();
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // An attendee's popup has no end-meeting item but does have the leave item. Cancel only
        // dismisses it, and the activity stays open.
        assertEquals(null, popup.getContentView().findViewById(R.id.hwmconf_end_conf_item));
        assertNotNull(popup.getContentView().findViewById(R.id.hwmconf_leave_conf_item));
        popup.getContentView().findViewById(android.R.id.button2).performClick();
        assertFalse(popup.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backShowsTheFloatWindowWhoseTapBringsTheMeetingBack() {
        ShadowSettings.setCanDrawOverlays(true);
        InMeetingActivity activity = openFromHome().get();
        // With the overlay permission granted, back adds the float window as the newest window
        // view.
        activity.onBackPressed();
        List<View> views = h30c_windowViews();
        View floatWindow = views.get(views.size() - 1);
        assertEquals(R.id.hwmconf_float_window, floatWindow.getId());
        // Earlier started intents are cleared so the next one read is the intent started by
        // tapping the float window.
        shadowOf(app).clearNextStartedActivities();
        floatWindow.performClick();
        assertEquals(InMeetingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Tapping brings the meeting back and also removes the float window from the window
        // manager.
        assertFalse(h30c_windowViews().contains(floatWindow));
    }

    @Test
    public void voteInfoOfTheEngineShowsTheVoteButtonThatOpensTheVotePage() {
        // An audience member sees no vote button until the engine reports enabled voting that has
        // votes.
        NativeSDK.getConfStateApi().setSelfRole(com.huawei.hwmsdk.enums.ConfRole.ROLE_AUDIENCE);
        NativeSDK.getConfStateApi().setMeetingInfo(new MeetingInfo("conf-51"));
        com.huawei.hwmbiz.login.cache.LoginInfoCache.getInstance(app).saveToken("vote-token");
        InMeetingActivity activity = openFromHome().get();
        View vote = activity.findViewById(R.id.hwmconf_toolbar_vote);
        assertEquals(View.GONE, vote.getVisibility());
        com.huawei.hwmsdk.model.result.VoteInfo info = new com.huawei.hwmsdk.model.result.VoteInfo();
        info.setVoteEnable(true);
        info.setHasVote(true);
        info.setPageUrl("https://127.0.0.1/vote");
        // The vote info enters through the engine's notification path, not ConfUIState, and the
        // view updates after the looper idles.
        unnamed.ConfBaseInfoManager.getPrivateConfStateApi().notifyVoteInfo(info);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, vote.getVisibility());
        vote.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoteActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("requestUrl").startsWith("https://127.0.0.1/vote?"));
        // Puts the role back to attendee so later tests start with that role.
        NativeSDK.getConfStateApi().setSelfRole(com.huawei.hwmsdk.enums.ConfRole.ROLE_ATTENDEE);
    }

    /**
     * Creates a participant with id name + "#d" and state 1, then adds it to the conference under
     * "d".
     */
    private static ConfUserInfo videoPages_user(Conference conference, String name) {
        ConfUserInfo user = new ConfUserInfo(name + "#d", name, name);
        user.setState(1);
        conference.getUserOperator().putUser(user, "d");
        return user;
    }

    /**
     * Collects the text of every TextView whose own visibility is VISIBLE, depth first. It
     * descends into all children of any ViewGroup whatever the group's visibility, and adds to and
     * returns the list it was given.
     */
    private static List<String> videoPages_texts(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            videoPages_texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    /**
     * Sets conference id "930001", adds the named participants, and installs the conference before
     * the activity opens, so the first layout already has them.
     */
    private InMeetingActivity videoPages_openWith(Conference conference, String... names) {
        conference.getConferenceInfo().setConferenceId("930001");
        for (String name : names) {
            videoPages_user(conference, name);
        }
        ConferenceDataManager.getInstance().setConference(conference);
        InMeetingActivity activity = openFromHome().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void videoPages_threeParticipantsShowAsPagesOfNamedTiles() {
        InMeetingActivity activity = videoPages_openWith(new Conference(301L, new ConferenceInfo()), "Ann", "Bob", "Cid");
        ViewPager pager = activity.findViewById(R.id.hwmconf_inmeeting_viewpager);
        // the speaker page, then the gallery page with all three, and a dot for each page
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.hwmconf_inmeeting_page_index)).getChildCount());
        List<String> names = videoPages_texts(pager, new ArrayList<>());
        // The texts are sorted so the check does not depend on tile order. "Ann" appears twice
        // because she is on both pages.
        Collections.sort(names);
        assertEquals(Arrays.asList("Ann", "Ann", "Bob", "Cid"), names);
        // Leaves the conference so later tests start without it.
        ConferenceDataManager.getInstance().leaveConference(false);
    }

    @Test
    public void confTips_aJoinShowsItsTipAndTile() {
        Conference conference = new Conference(302L, new ConferenceInfo());
        InMeetingActivity activity = videoPages_openWith(conference, "Ann");
        // the engine reports a participant who joined
        ConfState.getInstance().setInConference(true);
        // The new user is added to the conference and then reported through the message listener,
        // the same path the engine takes.
        new ConferenceMessageListener().onUserJoined(new ArrayList<>(Collections.singletonList(
            videoPages_user(conference, "Dan"))), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(videoPages_texts(activity.findViewById(R.id.hwmconf_inmeeting_viewpager), new ArrayList<>()).contains("Dan"));
        // The bottom tips show only the join notice for Dan.
        assertEquals(Collections.singletonList("Dan joined the meeting"),
            videoPages_texts(activity.findViewById(R.id.hwmconf_inmeeting_bottom_tips), new ArrayList<>()));
        // Resets the in-conference flag and leaves the conference so neither carries over to other
        // tests.
        ConfState.getInstance().setInConference(false);
        ConferenceDataManager.getInstance().leaveConference(false);
    }
}
