/*
 * Robolectric tests that drive the personal schedule detail page end to end. Each test saves
 * schedules into the local schedule database and opens the detail the way the user does, by
 * tapping the day's row on the calendar home. Clicks on the page's actions are then checked
 * against the activities they start. Picker and editor results are handed back through the
 * activity shadow, and the stored schedule is read back afterwards. The default EventBus is shared
 * by the whole process, so its sticky events are cleared after each test.
 */
package com.huawei.welink.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PatternMatcher;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.it.w3m.core.login.CloudLoginManager;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionMenuDialog;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionMenuItem;
import com.huawei.welink.calendar.data.bd.CalendarScheduleBD;
import com.huawei.welink.calendar.data.bd.PersonBD;
import com.huawei.welink.calendar.ui.activity.CalendarAddScheduleActivity;
import com.huawei.welink.calendar.ui.activity.CalendarHomeActivity;
import com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ScheduleDbHelper;

@RunWith(RobolectricTestRunner.class)
public class CalendarScheduleDetailTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sticky events stay on the process-wide default bus after a test ends, so they are removed
     * here; otherwise a page built by a later test could receive one when it registers.
     */
    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Runs every task queued on the paused main looper, such as work posted by a click or by a
     * delivered result, so the assertions that follow see its effects.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A schedule of today that boss@corp.example organizes; isOrganizer "1" makes the user the organizer, an owner
     * puts it on the user's personal calendar.
     */
    private static void save(String id, String isOrganizer, String owner) {
        // todaySchedule supplies the id and subject of a schedule on today's date; the lines below
        // override the role, the owner, the organizer and the attendees.
        CalendarScheduleBD bd = CalendarHomeTest.todaySchedule(id, "Design review");
        bd.setIsOrganizer(isOrganizer);
        bd.setExData8(owner);
        bd.setCreator(new PersonBD("boss@corp.example", "Boss"));
        // The attendees are kept in this order: the detail lists them as "Me, Ann", and the
        // forward picker is preselected in the same order.
        bd.setPersons(new ArrayList<>(Arrays.asList(new PersonBD("me@corp.example", "Me"),
                new PersonBD("ann@corp.example", "Ann"))));
        ScheduleDbHelper.saveSchedule(bd);
    }

    /** Saves a schedule that the user attends, with the meeting link in its summary. */
    private static void saveMeeting(String id, String link) {
        // The schedule is saved through save first and then reloaded, so the summary change is
        // applied to the stored record and not to a fresh object.
        save(id, "0", null);
        CalendarScheduleBD bd = ScheduleDbHelper.querySchedule(id, "0");
        // The summary holds an anchor around the meeting link; with such a summary the detail
        // shows its join button and its meeting text.
        bd.setSummary("<a href=\"" + link + "\">join</a>");
        ScheduleDbHelper.saveSchedule(bd);
    }

    /** Opens the detail as the user does: the calendar home, then a tap on the day's only schedule. */
    private CalendarScheduleDetailActivity openDetail() {
        // Logs in as the user who heads the saved attendee list, and does so before the home page
        // is built.
        CloudLoginManager.getInstance().onLoginSuccess("me@corp.example");
        CalendarHomeActivity home = CalendarHomeTest.openHome(app).get();
        ListView list = home.findViewById(R.id.calendar_list);
        // The click is given the adapter's own row view because the list is never laid out. The
        // home starts the detail through the application, so the intent is taken from the
        // application's shadow.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        CalendarScheduleDetailActivity detail =
                Robolectric.buildActivity(CalendarScheduleDetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    /** The mail module, which is another area's: its home page ui://welink.mail/home is made known. */
    private void installMailModule() {
        // Registers a component and a view filter on the mail home route with the package manager,
        // so an intent to that route resolves. The tests that check the send-mail button call this
        // first.
        ComponentName page = new ComponentName(app, "com.huawei.welink.mail.MailHomeActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(page);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("ui");
        filter.addDataAuthority("welink.mail", null);
        filter.addDataPath("/home", PatternMatcher.PATTERN_LITERAL);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(page, filter);
    }

    /**
     * Throws a ClassCastException if the view with that id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void attendeeSeesTheScheduleAcceptsItAndForwardsItThroughThePicker() {
        // Attendee role, with the user as owner of the schedule.
        save("2001", "0", "me@corp.example");
        CalendarScheduleDetailActivity detail = openDetail();
        assertEquals("Design review", text(detail, R.id.titleTV));
        assertEquals("10:00 - 11:00", text(detail, R.id.timeTV));
        assertEquals("Room 3", text(detail, R.id.placeTV));
        assertEquals("Me, Ann", text(detail, R.id.inviterTV));
        // An attendee is offered the accept button; the organizer test checks that it is gone.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_schedule_accept).getVisibility());

        detail.findViewById(R.id.ll_forward).performClick();
        // Forwarding starts the contacts picker for a result with request code 101, preselecting
        // the current attendees' addresses in their stored order.
        org.robolectric.shadows.ShadowActivity.IntentForResult request =
                shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        Intent picker = request.intent;
        assertEquals("ui://welink.contacts/select", picker.getDataString());
        assertEquals(Arrays.asList("me@corp.example", "ann@corp.example"),
                picker.getStringArrayListExtra("selected"));
        // The picker answers with a JSON array in the data extra. Once the page handles it, the
        // stored schedule holds the two earlier attendees plus the one picked, three in all.
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("data", "[{\"email\":\"new@corp.example\",\"name\":\"New\"}]"));
        idle();
        ArrayList<PersonBD> persons = ScheduleDbHelper.querySchedule("2001", "0").getPersons();
        assertTrue(persons.contains(new PersonBD("new@corp.example", null)));
        assertEquals(3, persons.size());

        // Sharing starts the chat share picker with request code 10004 and passes the schedule's
        // uid.
        detail.findViewById(R.id.ll_share).performClick();
        request = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(10004, request.requestCode);
        assertEquals("ui://welink.im/shareSelect", request.intent.getDataString());
        assertEquals("uid-2001", request.intent.getStringExtra("uid"));

        // Accepting sets the stored schedule's sort to 1 and closes the page.
        detail.findViewById(R.id.tv_schedule_accept).performClick();
        idle();
        assertEquals(1, ScheduleDbHelper.querySchedule("2001", "0").getSort());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void organizerEditsThenDeletesAfterConfirming() {
        // Organizer role, with no owner.
        save("2002", "1", null);
        CalendarScheduleDetailActivity detail = openDetail();
        assertEquals(View.GONE, detail.findViewById(R.id.tv_schedule_accept).getVisibility());
        detail.findViewById(R.id.ll_edit).performClick();
        // Editing starts the add-schedule page for a result with request code 10002, passing the
        // schedule id.
        org.robolectric.shadows.ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(10002, edit.requestCode);
        assertEquals("2002", edit.intent.getStringExtra("schedule_id"));
        // The editor is built from that same intent, edited and saved. Its result code and intent
        // are then handed to the detail by hand through receiveResult.
        CalendarAddScheduleActivity editor =
                Robolectric.buildActivity(CalendarAddScheduleActivity.class, edit.intent).setup().get();
        ((TextView) editor.findViewById(R.id.calendar_et_subject)).setText("Design review 2");
        editor.findViewById(R.id.calendar_btn_save).performClick();
        shadowOf(detail).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
        assertEquals("Design review 2", text(detail, R.id.titleTV));

        // A single schedule is deleted only after an alert dialog is confirmed. The positive
        // button removes the record, shows a toast and closes the page.
        detail.findViewById(R.id.ll_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(ScheduleDbHelper.querySchedule("2002", "0"));
        assertEquals("Schedule deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void deletingOneOccurrenceKeepsTheRepeatingSeries() {
        save("2006", "1", null);
        // The record is reloaded and given a daily rule. With that rule, delete first offers a
        // choice instead of going straight to the confirmation.
        CalendarScheduleBD bd = ScheduleDbHelper.querySchedule("2006", "0");
        bd.setHasRecur(new CalendarScheduleBD.Recur("FREQ=DAILY"));
        ScheduleDbHelper.saveSchedule(bd);
        CalendarScheduleDetailActivity detail = openDetail();
        detail.findViewById(R.id.ll_delete).performClick();
        // The choice appears in an action-menu dialog. Its first item deletes only this occurrence
        // and leads to the same confirmation dialog.
        ListView menu = ((WeActionMenuDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Delete this schedule only", ((WeActionMenuItem) menu.getAdapter().getItem(0)).text);
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Schedule deleted", ShadowToast.getTextOfLatestToast());
        // The series keeps its rule. The page instead stores an occurrence record marked deleted
        // and pointing back at the series. Its id is the series id, an underscore and the
        // occurrence's start value, so "2006_" followed by that start.
        assertEquals("FREQ=DAILY", ScheduleDbHelper.querySchedule("2006", "0").getHasRecur().getIcsRecur());
        CalendarScheduleBD occurrence = ScheduleDbHelper.querySchedule("2006_" + bd.getStart(), "0");
        assertEquals("2006", occurrence.getOriginalId());
        assertEquals("deleted", occurrence.getStatus());
        // With that deleted occurrence stored, today's instance no longer appears on the home
        // list, which is empty.
        ListView list = CalendarHomeTest.openHome(app).get().findViewById(R.id.calendar_list);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void meetingAndMailPicksReceiversThenOpensTheMailWriter() {
        // Attendee role with no owner; installing the mail module lets the send-mail button show.
        saveMeeting("2003", "https://meet.example/j/7?type=video");
        installMailModule();
        CalendarScheduleDetailActivity detail = openDetail();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_join_meeting).getVisibility());
        assertTrue(detail.findViewById(R.id.tv_send_mail).isShown());
        assertEquals("Meeting information", text(detail, R.id.tv_content_text));
        // Sending mail first asks for receivers through the contacts picker, with request code
        // 10003. The picker's result leads straight to starting the mail writer, with the
        // schedule's subject and the picked addresses as recipients.
        detail.findViewById(R.id.tv_send_mail).performClick();
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult request =
                shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(10003, request.requestCode);
        assertEquals("ui://welink.contacts/select", request.intent.getDataString());
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", "[{\"email\":\"ann@corp.example\",\"name\":\"Ann\"}]"));
        Intent mail = shadowOf(detail).getNextStartedActivity();
        assertEquals("ui://welink.mail/writeMail", mail.getDataString());
        assertEquals("Design review", mail.getStringExtra("subject"));
        assertEquals(Arrays.asList("ann@corp.example"), mail.getStringArrayListExtra("to"));
    }

    @Test
    public void groupChatOfATeamScheduleNamesKnownContactsByUserId() {
        // The picker result in this test also carries a userId for the picked contact.
        saveMeeting("2005", "https://meet.example/j/9?type=video");
        installMailModule();
        CalendarScheduleDetailActivity detail = openDetail();
        detail.findViewById(R.id.tv_send_mail).performClick();
        idle();
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("data", "[{\"email\":\"ann@corp.example\",\"name\":\"Ann\",\"userId\":\"ann01\"}]"));
        // The mail writer's intent is taken off the queue so that the next started activity read
        // is the group chat.
        shadowOf(detail).getNextStartedActivity();

        detail.findViewById(R.id.tv_group_chat).performClick();
        idle();
        // The members are the logged-in user, then the picked contact named by its userId instead
        // of its address, then the organizer, in that order.
        Intent group = shadowOf(detail).getNextStartedActivity();
        assertEquals("ui://welink.im/createGroup", group.getDataString());
        assertEquals(Arrays.asList("me@corp.example", "ann01", "boss@corp.example"),
                group.getStringArrayListExtra("members"));
    }

    @Test
    public void joinMeetingOpensTheMeetingLink() {
        saveMeeting("2004", "https://meet.example/j/8?type=video");
        CalendarScheduleDetailActivity detail = openDetail();
        detail.findViewById(R.id.tv_join_meeting).performClick();
        // Joining fires a plain view intent on the summary's link with no package set, so whatever
        // app handles that link can open it.
        Intent join = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("https://meet.example/j/8?type=video", join.getDataString());
        assertNull(join.getPackage());
    }
}
