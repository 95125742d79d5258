/*
 * Drives the meeting booking screen, reached through the URL router from the home activity,
 * against a local ConferenceServer. It covers the time zone picker, sending the form, keeping a
 * draft between visits, the personal meeting id and password, offline booking and the waiting room
 * row. setUp stores the server address in preferences, sets the account name and registers this
 * test with EventBus so that onBooked collects success events; tearDown undoes both. Booking work
 * finishes asynchronously, so tests wait with await, which keeps the main looper running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huawei.it.w3m.core.mdm.utils.MDMShareStorageUtils;
import com.huawei.preconfui.R;
import com.huawei.preconfui.eventbus.BookConfSuccessEvent;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.preconfui.view.activity.BookConfActivity;

import huawei.w3.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BookConfTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Filled by onBooked; a non-empty list marks a completed booking.
     */
    private final List<Object> events = new ArrayList<>();

    private ConferenceServer server;

    @Before
    public void setUp() throws Exception {
        server = new ConferenceServer();
        app.getSharedPreferences("welink_config", Context.MODE_PRIVATE).edit()
            .putString("CONF_SERVER", server.address()).commit();
        MDMShareStorageUtils.setMDMAccount("alice");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.close();
    }

    @Subscribe
    public void onBooked(BookConfSuccessEvent event) {
        events.add(event);
    }

    /**
     * Tries up to 200 rounds of 25 ms (roughly 5 seconds), idling the main looper each round. It
     * never fails on timeout, which leaves that to the assertions that follow. The final idle runs
     * work posted after the condition became true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call builds the activity the
     * router started for that call.
     */
    private BookConfActivity openBooking() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "ui://welink.cloudconference/BookConfActivity");
        return Robolectric.buildActivity(BookConfActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void timeZonePickerShowsAndMarksTheChosenZone() throws Exception {
        BookConfActivity screen = openBooking();
        screen.findViewById(R.id.preconfui_book_time_zone_row).performClick();
        ViewGroup page = screen.findViewById(R.id.preconfui_page_time_zone);
        ListView zones = (ListView) page.getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        // All 17 zones are bound as children at once, and the container two levels up can still
        // scroll down.
        assertEquals(17, zones.getAdapter().getCount());
        assertEquals(17, zones.getChildCount());
        assertTrue(((View) page.getParent().getParent()).canScrollVertically(1));
        // The zone text is read before the click so that the row label can be compared with it.
        String chosen = zones.getAdapter().getItem(2).toString();
        shadowOf(zones).performItemClick(2);
        assertEquals(chosen, ((TextView) screen.findViewById(R.id.preconfui_book_time_zone)).getText().toString());
        screen.findViewById(R.id.preconfui_book_time_zone_row).performClick();
        // Reopening the picker and populating the list creates the children so that their checked
        // state can be read; only the chosen index 2 is checked.
        shadowOf(zones).populateItems();
        assertTrue(((CheckedTextView) zones.getChildAt(2)).isChecked());
        assertFalse(((CheckedTextView) zones.getChildAt(1)).isChecked());
    }

    @Test
    public void bookingSendsTheFormAndPostsSuccess() throws Exception {
        BookConfActivity screen = openBooking();
        EditText subject = screen.findViewById(R.id.preconfui_book_subject);
        // The default subject is built from the account name set in setUp.
        assertEquals("alice's meeting", subject.getText().toString());
        subject.setText("Design review");
        screen.findViewById(R.id.preconfui_book_btn).performClick();
        await(() -> !events.isEmpty());

        assertEquals(1, server.booked().size());
        JsonObject conf = server.booked().get(0).getAsJsonObject("weLinkVO");
        assertEquals("Design review", conf.get("subject").getAsString());
        assertEquals("HDVideo", conf.get("mediaTypes").getAsString());
        // A default length of 60 matches the one-hour span the offline test checks in
        // milliseconds.
        assertEquals(60, conf.get("length").getAsInt());
        assertEquals("Meeting scheduled", ShadowToast.getTextOfLatestToast());
        assertEquals(1, events.size());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leavingKeepsTheDraftForTheNextVisit() throws Exception {
        BookConfActivity screen = openBooking();
        ((EditText) screen.findViewById(R.id.preconfui_book_subject)).setText("Quarterly plan");
        // Toggling the cycle switch before going back shows that switch state is saved in the
        // draft along with the subject.
        screen.findViewById(R.id.preconfui_book_cycle).performClick();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        BookConfActivity again = openBooking();
        assertEquals("Quarterly plan",
            ((EditText) again.findViewById(R.id.preconfui_book_subject)).getText().toString());
        assertTrue(((android.widget.Switch) again.findViewById(R.id.preconfui_book_cycle)).isChecked());

        // booking the draft clears it: the next booking page is empty
        again.findViewById(R.id.preconfui_book_btn).performClick();
        await(() -> !events.isEmpty());
        assertTrue(again.isFinishing());
        BookConfActivity next = openBooking();
        assertEquals("alice's meeting", ((EditText) next.findViewById(R.id.preconfui_book_subject)).getText().toString());
        assertFalse(((android.widget.Switch) next.findViewById(R.id.preconfui_book_cycle)).isChecked());
    }

    /**
     * Returns null if no popup has been shown; the lookup also gives null if the latest popup
     * lacks the items container.
     */
    private ViewGroup popupItems() {
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        return window == null ? null : window.getContentView().findViewById(R.id.preconfui_popup_items);
    }

    @Test
    public void personalMeetingIdAndItsPasswordComeFromTheServer() throws Exception {
        // Sets the rooms the server reports: a personal room with a conference id and guest
        // password, and an empty cloud room list.
        server.holdVmrs("{\"personalVmr\":{\"vmrId\":\"p1\",\"confId\":\"1234567\",\"name\":\"Alice room\","
            + "\"maxParties\":10,\"guestPwd\":\"1111\"},\"cloudVmrList\":{\"vmrs\":[]}}");
        BookConfActivity screen = openBooking();
        // the meeting-id choices offer the personal id once the server's rooms have arrived
        await(() -> {
            // Each round opens the choices again, and a popup that is not yet complete is
            // dismissed so that the next round builds a fresh one. Two items mean the personal id
            // has arrived.
            screen.findViewById(R.id.preconfui_book_conf_id_row).performClick();
            ViewGroup items = popupItems();
            boolean loaded = items != null && items.getChildCount() == 2;
            if (!loaded && items != null) {
                shadowOf(app).getLatestPopupWindow().dismiss();
            }
            return loaded;
        });
        // The second item is the personal id, whose conference id then fills the row.
        popupItems().getChildAt(1).performClick();
        assertEquals("1234567", ((TextView) screen.findViewById(R.id.preconfui_book_conf_id)).getText().toString());

        screen.findViewById(R.id.preconfui_setting_pwd).performClick();
        EditText pwd = screen.findViewById(R.id.preconfui_pwd_input);
        assertEquals("1111", pwd.getText().toString());
        pwd.setText("2468");
        screen.findViewById(R.id.preconfui_pwd_confirm).performClick();
        // String.valueOf turns a missing toast (null) into "null", so the comparison cannot throw.
        await(() -> "Password changed".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The new password must have reached the server's stored personal room.
        assertEquals("2468", server.vmrs().getAsJsonObject("personalVmr").get("guestPwd").getAsString());
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineBookingSendsALocalConference() throws Exception {
        // Both flags are set before the screen opens; the assertion below then expects a type
        // popup with three choices, one of them offline.
        app.getSharedPreferences("preConfConfig_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("offline_conf_enabled", true).putBoolean("mcu_server", true).commit();
        BookConfActivity screen = openBooking();
        ((EditText) screen.findViewById(R.id.preconfui_book_subject)).setText("Room talk");
        screen.findViewById(R.id.preconfui_book_type_row).performClick();
        assertEquals(3, popupItems().getChildCount());
        popupItems().findViewById(R.id.preconfui_common_offline_btn).performClick();
        assertEquals("Offline meeting", ((TextView) screen.findViewById(R.id.preconfui_book_type)).getText().toString());
        screen.findViewById(R.id.preconfui_book_btn).performClick();
        await(() -> !events.isEmpty());

        JsonObject request = server.booked().get(0);
        assertEquals("local", request.get("meetingType").getAsString());
        assertEquals("Room talk", request.getAsJsonObject("local").get("subject").getAsString());
        // End minus start must be 60 × 60000 = 3,600,000 ms, one hour.
        assertEquals(60 * 60000L, request.getAsJsonObject("local").get("endTime").getAsLong()
            - request.getAsJsonObject("local").get("startTime").getAsLong());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void waitingRoomRowAndSwitchOnTheBookingForm() throws Exception {
        BookConfActivity screen = openBooking();
        // These ids come from a different R class than the other booking views.
        View row = screen.findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_book_waiting_room_row);
        assertTrue(row.isShown());
        ((Switch) screen.findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_book_waiting_room_switch)).performClick();
        // Clicking the switch shows a toast stating the waiting room is on.
        assertEquals("The waiting room is on", ShadowToast.getTextOfLatestToast());
        row.performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        assertTrue(shows(help.getWindow().getDecorView(), "Guests wait in the waiting room until the host lets them in"));
    }

    private static boolean shows(View view, String text) {
        // Depth-first search for a TextView whose text equals the given string exactly;
        // contentEquals compares against any CharSequence, including styled text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
