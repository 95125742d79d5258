/*
 * Robolectric tests of the in-meeting helpers: the leave popup, the vote page URL, the password
 * and rename dialogs, which user is watched, and whether votes are shown for a given role. Each
 * test drives InMeetingActivity or calls InMeetingUtils directly, then checks views, started
 * intents or return values. The tests share global state through the NativeSDK conference-state
 * API, ConfUIState, ConfUIConfig and LoginInfoCache. A value set in one test can therefore still
 * be there in the next, which is why the watch-lock id is put back to 0 when its test ends.
 */
package com.huawei.hwmconf.presentation.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.hwmbiz.login.cache.LoginInfoCache;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.ConfUIState;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmconf.presentation.view.activity.VoteActivity;
import com.huawei.hwmmobileconfui.R;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ConfModeType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.BroadcastInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.hwmsdk.model.result.RollCallInfo;
import com.huawei.hwmsdk.model.result.VoteInfo;
import com.huawei.preconfui.service.UrlRouter;

import huawei.w3.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InMeetingUtilsTest {
    /**
     * The application whose shadow records started activities and shown popup windows for these
     * tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void leavePopupShowsItsTitleAndItemsAndTellsTheChoice() {
        // Opening the meeting through the URL router leaves the started intent in the shadow, and
        // getNextStartedActivity then hands that intent to the activity the test builds.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "cloudlink://hwmeeting/conf?action=inmeeting");
        ActivityController<InMeetingActivity> controller =
            Robolectric.buildActivity(InMeetingActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        PopWindowItem leave = new PopWindowItem(controller.get(), "Leave the meeting");
        List<String> chosen = new ArrayList<>();
        // The callback records both the item text and its position, so the assert below proves
        // that the single item was reported at index 0.
        controller.get().showLeavePopupWindow(List.of(leave), "Leave now?", true,
            (item, position) -> chosen.add(item.getText() + " " + position));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("Leave now?",
            ((TextView) popup.getContentView().findViewById(android.R.id.title)).getText().toString());
        assertEquals("Cancel",
            ((TextView) popup.getContentView().findViewById(android.R.id.button2)).getText().toString());
        // The first item row is read as child 1 of the popup's content view, and the assert on its
        // text shows that the layout puts it there.
        TextView row = (TextView) ((android.view.ViewGroup) popup.getContentView()).getChildAt(1);
        assertEquals("Leave the meeting", row.getText().toString());
        row.performClick();
        assertEquals(List.of("Leave the meeting 0"), chosen);
        // Choosing an item both reports it and dismisses the popup.
        assertFalse(popup.isShowing());
        controller.pause().stop().destroy();
    }

    /**
     * Builds a VoteInfo with a fixed page URL and the given enabled and has-votes flags, for the
     * vote URL and role tests.
     */
    private static VoteInfo vote(boolean enable, boolean hasVote) {
        VoteInfo info = new VoteInfo();
        info.setPageUrl("https://vote.local/page");
        info.setVoteEnable(enable);
        info.setHasVote(hasVote);
        return info;
    }

    @Test
    public void votePageGetsTokenRoleAndLanguage() {
        InMeetingActivity activity = Robolectric.buildActivity(InMeetingActivity.class).setup().get();
        MeetingInfo meeting = new MeetingInfo("555");
        meeting.setConfUuid("uuid-555");
        NativeSDK.getConfStateApi().setMeetingInfo(meeting);
        ConfUIState.getInstance().setVoteInfo(vote(true, true));
        LoginInfoCache.getInstance(activity).saveToken("token-1");
        // The expected URL is built from the page URL plus four parameters: confuuId from the
        // meeting's uuid, nonce from the saved token, role from the second argument (1), and lang
        // from the default locale tag. "group-7" and the API address do not appear in it.
        activity.goVotePage("group-7", 1, "https://api.local");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoteActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://vote.local/page?confuuId=uuid-555&nonce=token-1&role=1&lang="
            + Locale.getDefault().toLanguageTag(), intent.getStringExtra("requestUrl"));
    }

    @Test
    public void passwordAndRenameDialogsHandTheirInputToTheButton() {
        InMeetingActivity activity = Robolectric.buildActivity(InMeetingActivity.class).setup().get();
        List<String> confirmed = new ArrayList<>();
        // The listener reads the EditText at click time, so it captures the text typed later, not
        // the empty field.
        activity.showPwdEditDialog("Weekly", "Enter the password", (dialog, button, which) ->
            confirmed.add(which + ":" + ((EditText) dialog.findViewById(android.R.id.edit)).getText()));
        // The dialog only becomes the latest dialog once the queued main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog pwd = ShadowDialog.getLatestDialog();
        EditText input = pwd.findViewById(android.R.id.edit);
        assertEquals("Enter the password", input.getHint().toString());
        // Only the password-variation bit of the input type is checked, so other type flags may be
        // set as well.
        assertTrue((input.getInputType() & InputType.TYPE_NUMBER_VARIATION_PASSWORD) != 0);
        input.setText("1234");
        assertEquals("Weekly", ((TextView) pwd.findViewById(android.R.id.title)).getText().toString());
        // From the input's parent, the last child is taken as the button row and its child 1 as
        // the confirm button, which reports which = 1, giving "1:1234".
        ViewGroup buttons = (ViewGroup) input.getParent();
        ViewGroup row = (ViewGroup) buttons.getChildAt(buttons.getChildCount() - 1);
        row.getChildAt(1).performClick();
        assertEquals(List.of("1:1234"), confirmed);

        activity.showRenameDialog((dialog, button, which) ->
            confirmed.add(((EditText) dialog.findViewById(android.R.id.edit)).getText().toString()), "Ann", true);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rename = ShadowDialog.getLatestDialog();
        assertEquals("Ann", ((EditText) rename.findViewById(android.R.id.edit)).getText().toString());
        // Confirm adds the current name "Ann" to the list. Cancel adds nothing, so the list holds
        // exactly the two confirmations, and the dialog ends up closed.
        rename.findViewById(R.id.hwmconf_participant_item_rename_confirm).performClick();
        rename.findViewById(R.id.hwmconf_participant_item_rename_cancel).performClick();
        assertEquals(List.of("1:1234", "Ann"), confirmed);
        assertFalse(rename.isShowing());
    }

    /**
     * Priority as traced here: a non-zero watch lock wins; otherwise broadcast mode gives the
     * broadcast watch id (11) and roll-call mode gives the roll-call id (22); no mode gives 0.
     * When the broadcast id is 0 in broadcast mode the result is 0, not 22, so there is no
     * fall-back to roll call.
     */
    @Test
    public void watchPriorityLockThenBroadcastThenRollCall() {
        NativeSDK.ConfStateApi state = NativeSDK.getConfStateApi();
        BroadcastInfo broadcast = new BroadcastInfo();
        broadcast.setWatchUserId(11);
        RollCallInfo rollCall = new RollCallInfo();
        rollCall.setWatchUserId(22);
        state.setConfBroadcastInfo(broadcast);
        state.setConfRollCallInfo(rollCall);
        ConfUIConfig.getInstance().setWatchLockUserId(0);
        state.setConfModeType(null);
        assertEquals(0, InMeetingUtils.getGeneralWatchUserId());
        state.setConfModeType(ConfModeType.MODE_TYPE_ROLLCALL);
        assertEquals(22, InMeetingUtils.getGeneralWatchUserId());
        state.setConfModeType(ConfModeType.MODE_TYPE_BROADCAST);
        assertEquals(11, InMeetingUtils.getGeneralWatchUserId());
        broadcast.setWatchUserId(0);
        assertEquals(0, InMeetingUtils.getGeneralWatchUserId());
        ConfUIConfig.getInstance().setWatchLockUserId(33);
        assertEquals(33, InMeetingUtils.getGeneralWatchUserId());
        // Clears the global lock so later tests start with no locked user.
        ConfUIConfig.getInstance().setWatchLockUserId(0);
    }

    @Test
    public void voteShownByRole() {
        NativeSDK.getConfStateApi().setSelfRole(ConfRole.ATTENDEE);
        assertFalse(InMeetingUtils.handleVoteDisplay(vote(true, false)));
        assertTrue(InMeetingUtils.handleVoteDisplay(vote(true, true)));
        NativeSDK.getConfStateApi().setSelfRole(ConfRole.CO_HOST);
        assertTrue(InMeetingUtils.handleVoteDisplay(vote(true, false)));
        assertFalse(InMeetingUtils.handleVoteDisplay(vote(false, true)));
    }
}
