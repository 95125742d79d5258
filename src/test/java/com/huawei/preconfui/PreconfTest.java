/*
 * Exercises the conference pages end to end under Robolectric: a route is opened from a
 * HomeActivity through UrlRouter, and the intent it starts is built into the page with open().
 * write() seeds JSON files under the app's files directory for the pages to read, popupRow()
 * reaches into the latest popup, and texts() flattens the visible text of a view tree into one
 * string for comparison. The tests then click through lists, dialogs and popups, and check started
 * intents, toasts, the clipboard and the requests recorded by IMOpenService and CallEngine. Those
 * singletons and the conference managers outlive a test, so tests read only the last entry or
 * leave a meeting themselves.
 */
package com.huawei.preconfui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.it.w3m.core.mdm.utils.MDMShareStorageUtils;
import com.huawei.preconfui.model.ConfInfo;
import com.huawei.preconfui.model.enumbean.ShareTypeEnum;
import com.huawei.preconfui.service.IMOpenService;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.preconfui.view.activity.CallTypeSelectorActivity;
import com.huawei.preconfui.view.activity.CloudMeetingRoomActivity;
import com.huawei.preconfui.view.activity.ConfBaseActivity;
import com.huawei.preconfui.view.activity.InviteHardTerminalActivity;
import com.huawei.preconfui.view.activity.PairConfActivity;
import com.huawei.preconfui.view.activity.RecordDetailActivity;

import huawei.w3.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import unnamed.CallEngine;
import unnamed.ConferenceServer;

@RunWith(RobolectricTestRunner.class)
public class PreconfTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Activity open(Intent next) throws Exception {
        Class<? extends Activity> page = Class.forName(next.getComponent() != null ? next.getComponent().getClassName()
            : next.resolveActivity(app.getPackageManager()).getClassName()).asSubclass(Activity.class);
        // setup() takes the page through create, start and resume, so its views exist before the
        // test reads them.
        return Robolectric.buildActivity(page, next).setup().get();
    }

    private Activity openRoute(String route) throws Exception {
        // UrlRouter needs a running activity to start from; HomeActivity serves as that context.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, route);
        // openUrl only starts an intent; the page itself is built from that intent by open().
        return open(shadowOf(app).getNextStartedActivity());
    }

    private void write(String path, String text) throws Exception {
        // Paths are relative to the files directory; missing parent folders are created and an
        // existing file is overwritten.
        File file = new File(app.getFilesDir(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private View popupRow(int index) {
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        // Rows are the children of the items container, counted from 0; getChildAt returns null
        // past the last row.
        return ((ViewGroup) window.getContentView().findViewById(R.id.preconfui_popup_items)).getChildAt(index);
    }

    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        // Only TextViews whose own visibility is VISIBLE count, each text followed by '|'.
        // Children are walked depth-first in layout order, so two labels "A" then "B" give "A|B|".
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    @Test
    public void callRecordDetailDialsThroughCallTypeSelector() throws Exception {
        // Three records with start times 1000, 3000 and 2000; only Weekly has recordType 1 and a
        // join link.
        write("preconfui/call_records.json", "{\"records\":["
            + "{\"account\":\"bob\",\"name\":\"Bob\",\"nameEn\":\"Bob\",\"startTime\":1000,\"recordType\":0,"
            + "\"isCallSuccess\":1,\"callNumber\":\"13800000001\"},"
            + "{\"name\":\"Weekly\",\"nameEn\":\"Weekly\",\"startTime\":3000,\"recordType\":1,\"isCallSuccess\":-1,"
            + "\"callNumber\":\"9001\",\"joinUrl\":\"ui://welink.wiseconference/joinWiseConf?confId=9001\"},"
            + "{\"name\":\"Ann\",\"nameEn\":\"Ann\",\"startTime\":2000,\"recordType\":0,\"isCallSuccess\":0,"
            + "\"callNumber\":\"13900000002\"}]}");
        // Bob's contact has two numbers, so click-to-dial below has to ask which one to use.
        write("preconfui/contacts.json", "[{\"account\":\"bob\",\"name\":\"Bob\",\"workid\":\"w001\","
            + "\"numberList\":[\"13800000001\",\"13800000009\"]}]");
        Activity list = openRoute("ui://welink.cloudconference/RecordListActivity");
        ListView records = list.findViewById(R.id.preconfui_record_listview);
        assertEquals(3, records.getCount());
        // Newest first: Weekly (3000), then Ann (2000), then Bob (1000), which puts Bob at
        // position 2.
        assertTrue(texts(records.getAdapter().getView(0, null, records)).startsWith("Weekly|"));

        // the filter shows the conferences only; the number search narrows the list
        list.findViewById(R.id.preconfui_record_filter).performClick();
        // Row 2 of the filter popup leaves one record; row 0 afterwards shows all of them again.
        popupRow(2).performClick();
        assertEquals(1, records.getCount());
        list.findViewById(R.id.preconfui_record_filter).performClick();
        popupRow(0).performClick();
        ((TextView) list.findViewById(R.id.preconfui_record_filter_number)).setText("139");
        list.findViewById(R.id.preconfui_record_search).performClick();
        assertEquals(1, records.getCount());
        ((TextView) list.findViewById(R.id.preconfui_record_filter_number)).setText("");
        list.findViewById(R.id.preconfui_record_search).performClick();

        // the person record opens its detail, whose button dials through the call-type selector
        shadowOf(records).performItemClick(2);
        // The detail is started from the list activity, so its intent is read from that activity's
        // shadow.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        RecordDetailActivity detail = (RecordDetailActivity) open(detailIntent);
        assertEquals("Bob", ((TextView) detail.findViewById(R.id.preconfui_name)).getText().toString());
        // The work id comes from contacts.json, matched through Bob's account.
        assertEquals("w001", ((TextView) detail.findViewById(R.id.preconfui_id)).getText().toString());
        // isCallSuccess 1 is shown as "Connected".
        assertEquals("Connected", ((TextView) detail.findViewById(R.id.preconfui_record_duration)).getText().toString());
        detail.findViewById(R.id.conf_btn_one).performClick();
        Intent selectorIntent = shadowOf(app).getNextStartedActivity();
        CallTypeSelectorActivity selector = (CallTypeSelectorActivity) open(selectorIntent);
        Dialog sheet = ShadowDialog.getLatestDialog();
        String choices = texts(sheet.getWindow().getDecorView());
        // The choice string is passed as the failure message, so a mismatch shows what was listed.
        assertTrue(choices, choices.contains("Encrypted call|") && choices.contains("Click to dial|")
            && choices.contains("Mobile call|"));

        // two numbers: click-to-dial asks which one, then hands the chosen one to the IM service
        sheet.findViewById(R.id.dialog_ctd_call_item).performClick();
        // Row 1 is the second number, 13800000009.
        popupRow(1).performClick();
        // IMOpenService keeps every request; the last one holds the call type, the chosen number
        // and the account.
        assertEquals("ctd 13800000009 bob", IMOpenService.getInstance().getRequests()
            .get(IMOpenService.getInstance().getRequests().size() - 1));
        assertTrue(selector.isFinishing());
    }

    @Test
    public void routeActivitiesForwardOutsideLinks() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // a pairing code goes through the module's scanQrCode method to the pairing page
        Intent link = new Intent(app, com.huawei.preconfui.view.activity.WeLinkRouteActivity.class)
            .putExtra("pairCode", "PAIR-42");
        // The route activity forwards at once; the intent it starts is the pairing page, built by
        // open().
        Robolectric.buildActivity(com.huawei.preconfui.view.activity.WeLinkRouteActivity.class, link).setup();
        Activity pair = open(shadowOf(app).getNextStartedActivity());
        assertTrue(pair instanceof PairConfActivity);
        assertTrue(texts(pair.getWindow().getDecorView()).contains("code PAIR-42"));

        // a synergism link opens the terminal invitation with its number
        link = new Intent(app, com.huawei.preconfui.view.activity.WeLinkRouteActivity.class)
            .putExtra("page", "synergism").putExtra("corpid", "org1").putExtra("contactInfo", "77001")
            .putExtra("contactInfotype", "siptrunk");
        Robolectric.buildActivity(com.huawei.preconfui.view.activity.WeLinkRouteActivity.class, link).setup();
        Intent invite = shadowOf(app).getNextStartedActivity();
        // contactInfotype "siptrunk" arrives as numberType 1; 0 is what is read back when the
        // extra is absent.
        assertEquals(1, invite.getIntExtra("numberType", 0));
        InviteHardTerminalActivity terminal = (InviteHardTerminalActivity) open(invite);
        assertTrue(texts(terminal.getWindow().getDecorView()).startsWith("77001|Organization org1"));

        // a join link opens the join page with its conference id and password
        link = new Intent(app, com.huawei.preconfui.view.activity.WeLinkRouteActivity.class)
            .putExtra("action", "join").putExtra("confId", "902002").putExtra("pwd", "4321");
        Robolectric.buildActivity(com.huawei.preconfui.view.activity.WeLinkRouteActivity.class, link).setup();
        Activity joinPage = open(shadowOf(app).getNextStartedActivity());
        assertTrue(texts(joinPage.getWindow().getDecorView()).startsWith("Conference ID: 902002|"));
        assertEquals(View.VISIBLE, joinPage.findViewById(R.id.preconfui_join_pwd_tip).getVisibility());
        // The password is passed on as an extra, and its tip is shown.
        assertEquals("4321", joinPage.getIntent().getStringExtra("pwd"));

        // a coming-conference notice forwards its extras to the coming page, whose button opens the join page
        link = new Intent(app, com.huawei.preconfui.view.activity.ConfComingRouteActivity.class)
            .putExtra("confId", "123456").putExtra("subject", "Review");
        Robolectric.buildActivity(com.huawei.preconfui.view.activity.ConfComingRouteActivity.class, link).setup();
        Activity coming = open(shadowOf(app).getNextStartedActivity());
        // The coming page shows the subject before the conference ID.
        assertTrue(texts(coming.getWindow().getDecorView()).startsWith("Review|Conference ID: 123456|"));
        coming.findViewById(R.id.preconfui_coming_join).performClick();
        Activity join = open(shadowOf(app).getNextStartedActivity());
        assertTrue(texts(join.getWindow().getDecorView()).startsWith("Conference ID: 123456|"));

        // a conference link (Base64 confInfo) with a password goes straight to the join page
        String info = Base64.encodeToString("confId=654321&pwd=MTIzNA%3D%3D".getBytes(StandardCharsets.UTF_8),
            Base64.NO_WRAP);
        link = new Intent(app, com.huawei.preconfui.view.activity.ConfComingRouteActivity.class)
            .putExtra("confInfo", info);
        Robolectric.buildActivity(com.huawei.preconfui.view.activity.ConfComingRouteActivity.class, link).setup();
        // With confInfo no coming page is shown; the route starts the join link directly.
        Intent joinIntent = shadowOf(app).getNextStartedActivity();
        assertEquals("ui://welink.wiseconference/joinWiseConf?confId=654321&pwd=1234", joinIntent.getDataString());
        // home is only created so that a running activity exists while the route pages open.
        assertNotNull(home);
    }

    @Test
    public void cloudMeetingRoomListsTheUsersRooms() throws Exception {
        // The server is closed on exit; its address is stored as CONF_SERVER with commit(), so the
        // value is written before the page reads it.
        try (ConferenceServer server = new ConferenceServer()) {
            app.getSharedPreferences("welink_config", Context.MODE_PRIVATE).edit()
                .putString("CONF_SERVER", server.address()).commit();
            // One personal room and one cloud room, expected in that order below.
            server.holdVmrs("{\"personalVmr\":{\"vmrId\":\"p1\",\"confId\":\"1234567\",\"name\":\"Alice room\","
                + "\"maxParties\":10},\"cloudVmrList\":{\"vmrs\":[{\"vmrId\":\"c1\",\"confId\":\"7654321\","
                + "\"name\":\"Board room\",\"maxParties\":50}]}}");
            HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
            UrlRouter.openUrl(home, "ui://welink.cloudconference/CloudMeetingRoomActivity");
            ActivityController<CloudMeetingRoomActivity> controller = Robolectric.buildActivity(
                CloudMeetingRoomActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            TextView state = controller.get().findViewById(R.id.preconfui_meeting_room_state);
            // The rooms arrive later, so the loop idles the main looper and sleeps 25 ms for up to
            // 200 rounds (about 5 s) until the state text changes; if it never does, the loop ends
            // and the asserts fail.
            for (int i = 0; i < 200 && !"Your meeting rooms".contentEquals(state.getText()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            ViewGroup list = controller.get().findViewById(R.id.preconfui_meeting_room_list);
            assertEquals("Alice room, ID 1234567, 10 parties|Board room, ID 7654321, 50 parties|", texts(list));
            // After destroy the page shows "Closed" and removes the room rows.
            controller.pause().stop().destroy();
            assertEquals("Closed", state.getText().toString());
            assertEquals(0, list.getChildCount());
        }
    }

    @Test
    public void countryCodesAreListedUnderTheirLetters() throws Exception {
        // With no country code file yet, the page shows the empty view with an error text.
        Activity empty = openRoute("ui://welink.contacts/countryCode");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(empty.findViewById(com.huawei.works.contact.R.id.emptyView))
            .startsWith("Could not load the country codes|"));
        assertEquals(View.VISIBLE, empty.findViewById(com.huawei.works.contact.R.id.emptyView).getVisibility());

        // Unsorted input: the page sorts by name and inserts a letter row before each new first
        // letter.
        write("contacts/country_codes.json", "[{\"name\":\"Chile\",\"code\":\"56\"},{\"name\":\"Austria\","
            + "\"code\":\"43\"},{\"name\":\"China\",\"code\":\"86\"},{\"name\":\"Belgium\",\"code\":\"32\"}]");
        Activity screen = openRoute("ui://welink.contacts/countryCode");
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = screen.findViewById(com.huawei.works.contact.R.id.contactListView);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            rows.append(texts(list.getAdapter().getView(i, null, list)));
        }
        assertEquals("A|Austria  +43|B|Belgium  +32|C|Chile  +56|China  +86|", rows.toString());
        // Rows are A, Austria, B, Belgium, and so on, so position 3 is Belgium, whose code comes
        // back in the result intent.
        shadowOf(list).performItemClick(3);
        assertEquals("32", shadowOf(screen).getResultIntent().getStringExtra("code"));
    }

    @Test
    public void callTypeSelectorRefusesSelfAndNumberlessAndHidesMaskedDialing() throws Exception {
        // The signed-in account is alice, so a selector for alice finishes at once with a toast.
        MDMShareStorageUtils.setMDMAccount("alice");
        Activity self = openRoute("ui://welink.cloudconference/CallTypeSelectorActivity?accountId=alice&name=Alice");
        assertTrue(self.isFinishing());
        assertEquals("You cannot call yourself", ShadowToast.getTextOfLatestToast());

        // carol has no number, so the selector refuses and finishes.
        Activity none = openRoute("ui://welink.cloudconference/CallTypeSelectorActivity?accountId=carol&name=Carol");
        assertTrue(none.isFinishing());
        assertEquals("The contact has no number", ShadowToast.getTextOfLatestToast());

        // The attendee is passed as Base64 JSON; with hidePhone set, the choices lack the mobile
        // call entry that Bob's selector listed.
        String masked = Base64.encodeToString(("{\"accountId\":\"dave\",\"name\":\"Dave\",\"number\":\"8002\","
            + "\"sms\":\"13700000003\",\"numberList\":[\"13700000003\"],\"hidePhone\":true}")
            .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        Activity selector = openRoute("ui://welink.cloudconference/CallTypeSelectorActivity?attendee=" + masked);
        String choices = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("Encrypted call|Voice call|Video call|Click to dial|", choices);
        // The choice dialog is up, so the selector stays open.
        assertTrue(!selector.isFinishing());
    }

    @Test
    public void shareMenuCopiesOrTextsTheInvitation() throws Exception {
        // The record list page is a ConfBaseActivity, so shareConfInfo can be called on it
        // directly.
        ConfBaseActivity page = (ConfBaseActivity) openRoute("ui://welink.cloudconference/RecordListActivity");
        ConfInfo info = new Gson().fromJson("{\"subject\":\"Review\",\"confId\":\"9301\"}", ConfInfo.class);
        page.shareConfInfo(info, ShareTypeEnum.ALL);
        // The dialog's content view wraps one container whose children are the items, Copy then
        // SMS for ALL.
        ViewGroup rows = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertEquals("Copy|SMS|", texts(rows));
        ViewGroup items = (ViewGroup) rows.getChildAt(0);
        items.getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the invitation text on the clipboard as its first item.
        assertEquals("Join the conference Review, ID 9301", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // With SMS only, the first item is SMS, which starts a SENDTO intent carrying the same
        // text in sms_body.
        page.shareConfInfo(info, ShareTypeEnum.SMS);
        ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0))
            .getChildAt(0).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("Join the conference Review, ID 9301", sms.getStringExtra("sms_body"));
    }

    @Test
    public void voiceCallReachesTheCallEngine() throws Exception {
        String erin = Base64.encodeToString(("{\"accountId\":\"g1erin\",\"name\":\"Erin\",\"number\":\"8031\","
            + "\"numberList\":[\"13700000031\"]}").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        Activity selector = openRoute("ui://welink.cloudconference/CallTypeSelectorActivity?attendee=" + erin);
        // The voice item asks CallEngine for a call; the engine keeps every call, so only the last
        // one is checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_audio_call_item).performClick();
        List<CallEngine.Call> calls = CallEngine.getInstance().getCalls();
        CallEngine.Call call = calls.get(calls.size() - 1);
        // Account, number and video flag joined with spaces; a voice call has video false.
        assertEquals("g1erin 8031 false", call.account + " " + call.number + " " + call.video);
        assertEquals("Calling Erin", ShadowToast.getTextOfLatestToast());
        assertTrue(selector.isFinishing());

        app.getSharedPreferences("welink_config", Context.MODE_PRIVATE).edit()
            .putString("CREATE_MEETING_PERMISSION", "true").commit();
        // The method reads the stored string and answers with Boolean true.
        assertEquals(true, UrlRouter.invokeMethod(app, "method://welink.conference/getCreateMeetingPermission"));
    }

    @Test
    public void joinLink_joinOpensTheInMeetingScreenForThatMeeting() throws Exception {
        // ConferenceDataManager is a singleton, so a meeting from an earlier test is left first.
        unnamed.ConferenceDataManager.getInstance().leaveConference(false); // a meeting left by other tests
        Activity joinPage = openRoute("ui://welink.wiseconference/joinWiseConf?confId=905101&pwd=2468");
        joinPage.findViewById(R.id.preconfui_join_button).performClick();
        assertTrue(joinPage.isFinishing());
        // The join button starts a page that, once set up, starts the in-meeting screen.
        open(shadowOf(app).getNextStartedActivity());
        Intent inMeeting = shadowOf(app).getNextStartedActivity();
        assertEquals(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity.class.getName(),
            inMeeting.getComponent().getClassName());
        open(inMeeting);
        // Idling runs the work the in-meeting screen posted, so the conference is joined before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        com.huawei.cloudservice.mediasdk.conference.bean.ConferenceInfo joined =
            unnamed.InMeetingManager.getInstance().getConference().getConferenceInfo();
        assertEquals("905101", joined.getConferenceId());
        assertEquals("2468", joined.getAttendeeCode());
        assertTrue(unnamed.ConfState.getInstance().isInConference());
        unnamed.ConferenceDataManager.getInstance().leaveConference(false);
        // Leaving and releasing here keep the next test from seeing this meeting or receivers tied
        // to this test's application.
        unnamed.InMeetingManager.getInstance().releaseReceivers(); // registered on this test's app
    }

    @Test
    public void conferenceLinkPasswordWithLinkCharactersReachesTheJoinPage() throws Exception {
        // '&' and '#' would split a raw query string, so the password is Base64-encoded before
        // going into confInfo, and the join page must get it back unchanged.
        String pwd = Base64.encodeToString("ab&c#1".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        String info = Base64.encodeToString(("confId=654322&pwd=" + pwd).getBytes(StandardCharsets.UTF_8),
            Base64.NO_WRAP);
        Intent link = new Intent(app, com.huawei.preconfui.view.activity.ConfComingRouteActivity.class)
            .putExtra("confInfo", info);
        Robolectric.buildActivity(com.huawei.preconfui.view.activity.ConfComingRouteActivity.class, link).setup();
        Activity joinPage = open(shadowOf(app).getNextStartedActivity());
        assertEquals("654322", joinPage.getIntent().getStringExtra("confId"));
        assertEquals("ab&c#1", joinPage.getIntent().getStringExtra("pwd"));
    }
}
