/*
 * Robolectric tests of team calendars, served to the app by a TeamCalendarServer that each test
 * starts and closes. The server's address is written into the app's preferences. A login makes the
 * app fetch the logged-in account's team calendars and schedules from that service. The home page
 * then lists them, and tapping a row opens the team detail page. The access level stored with a
 * calendar decides whether the detail offers edit and delete. Further tests follow edits and
 * deletes across later logins, a switch of account and a service that can no longer be reached.
 */
package com.huawei.welink.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.it.w3m.core.login.CloudLoginManager;
import com.huawei.welink.calendar.ui.activity.CalendarHomeActivity;
import com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailNewActivity;
import com.huawei.welink.calendar.ui.activity.CalendarTeamAddScheduleActivity;
import com.huawei.welink.calendar.util.date.DateTimeUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Date;

import unnamed.ScheduleDbHelper;
import unnamed.TeamCalendarServer;

@RunWith(RobolectricTestRunner.class)
public class TeamScheduleDetailTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The service each test fills through putCalendar and putSchedule; a new one is created before
     * every test.
     */
    private TeamCalendarServer server;

    @Before
    public void setUp() throws Exception {
        server = new TeamCalendarServer();
        // Written with commit, which is synchronous, so the address is in the preferences before
        // any login in the test.
        app.getSharedPreferences("welink_config", 0).edit().putString("TEAM_CALENDAR_SERVER", server.address())
                .commit();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
        // The service is closed after every test, including tests that already closed it
        // themselves.
        server.close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The team-calendar service holds team calendar "team-1" with a schedule of today 14:00 to 15:00; the user
     * has the access given. The calendar gets them when the user logs in.
     */
    private void saveTeamSchedule(int access) {
        // The access value decides what the detail offers: the tests give 3 to an editor, who sees
        // edit and delete, and 1 to a reader, who sees neither.
        server.putCalendar("{\"id\": \"team-1\", \"title_cn\": \"Project team\"}", "me@corp.example", access);
        // The times are built from today's date so the schedule falls on the day the home page
        // shows.
        String day = DateTimeUtil.format(new Date(), "yyyy-MM-dd");
        server.putSchedule("{\"id\": \"t-1\", \"category_id\": \"TEAM-1\", \"title_cn\": \"Sprint planning\", "
                + "\"location_cn\": \"Room 5\", \"content_cn\": \"<p>Goals</p>\", "
                + "\"time_start\": \"" + day + " 14:00:00\", \"time_end\": \"" + day + " 15:00:00\"}");
    }

    private CalendarScheduleDetailNewActivity openTeamDetail() {
        CloudLoginManager.getInstance().onLoginSuccess("me@corp.example");
        CalendarHomeActivity home = CalendarHomeTest.openHome(app).get();
        ListView list = home.findViewById(R.id.calendar_list);
        View row = list.getAdapter().getView(0, null, list);
        // The row must carry the team calendar's title before it is tapped, and the started intent
        // must name the team detail page, not the personal one.
        assertEquals("Project team", ((TextView) row.findViewById(R.id.calendar_tv_category_name)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CalendarScheduleDetailNewActivity.class.getName(), intent.getComponent().getClassName());
        CalendarScheduleDetailNewActivity detail =
                Robolectric.buildActivity(CalendarScheduleDetailNewActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void editorEditsAndDeletesATeamSchedule() {
        saveTeamSchedule(3);
        CalendarScheduleDetailNewActivity detail = openTeamDetail();
        assertEquals("Sprint planning", text(detail, R.id.tv_meeting_title));
        assertEquals("14:00-15:00", text(detail, R.id.tv_meeting_time));
        assertEquals("Room 5", text(detail, R.id.tv_meeting_address));
        // With access 3 the bottom bar holding edit and delete is shown.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_bottom).getVisibility());

        detail.findViewById(R.id.ll_edit).performClick();
        // Unlike the personal detail, editing starts the team editor without asking for a result.
        // The extras carry type 1 and the team calendar bean, whose id is the calendar's.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(CalendarTeamAddScheduleActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("type", 0));
        assertEquals("team-1", ((com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarDataBean)
                edit.getSerializableExtra("teamcalendar")).id);
        CalendarTeamAddScheduleActivity editor =
                Robolectric.buildActivity(CalendarTeamAddScheduleActivity.class, edit).setup().get();
        ((TextView) editor.findViewById(R.id.calendar_et_subject)).setText("Sprint review");
        editor.findViewById(R.id.calendar_btn_save).performClick();
        // No result is handed back to the detail; its title has changed after the looper is idled
        // alone.
        idle();
        assertEquals("Sprint review", text(detail, R.id.tv_meeting_title));

        detail.findViewById(R.id.ll_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The range from 0 to half of Long.MAX_VALUE spans every stored team schedule, and none
        // remains after the delete.
        assertTrue(ScheduleDbHelper.queryTeamSchedules(0, Long.MAX_VALUE / 2).isEmpty());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void readerSeesNoEditOrDelete() {
        saveTeamSchedule(1);
        CalendarScheduleDetailNewActivity detail = openTeamDetail();
        // With access 1 both the bottom bar and the edit button are gone.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_edit).getVisibility());
    }

    @Test
    public void moreCalendarsListsTheTeamCalendarsOfTheService() {
        saveTeamSchedule(1);
        CloudLoginManager.getInstance().onLoginSuccess("me@corp.example");
        CalendarHomeActivity home = CalendarHomeTest.openHome(app).get();
        // Tapping the subscription area shows the calendar list; the team calendar from the
        // service is its last item.
        home.findViewById(R.id.calendar_subscription_layout).performClick();
        idle();
        ListView calendars = home.findViewById(R.id.calendar_home_subscription);
        assertTrue(calendars.isShown());
        assertEquals("Project team", calendars.getAdapter().getItem(calendars.getAdapter().getCount() - 1));
    }

    @Test
    public void editedTeamScheduleIsKeptAtTheNextLoginAndADeleteToo() {
        saveTeamSchedule(3);
        CalendarScheduleDetailNewActivity detail = openTeamDetail();
        detail.findViewById(R.id.ll_edit).performClick();
        CalendarTeamAddScheduleActivity editor = Robolectric.buildActivity(CalendarTeamAddScheduleActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((TextView) editor.findViewById(R.id.calendar_et_subject)).setText("Sprint review");
        ((TextView) editor.findViewById(R.id.calendar_et_location)).setText("Room 7");
        editor.findViewById(R.id.calendar_btn_save).performClick();
        idle();

        // Opening again logs in again, which fetches from the service. The edited title and place
        // still show, so that fetch does not bring back the old values.
        CalendarScheduleDetailNewActivity again = openTeamDetail();
        assertEquals("Sprint review", text(again, R.id.tv_meeting_title));
        assertEquals("Room 7", text(again, R.id.tv_meeting_address));
        again.findViewById(R.id.ll_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // A further login after the delete must not bring the schedule back, so the day's list is
        // empty.
        CloudLoginManager.getInstance().onLoginSuccess("me@corp.example");
        ListView list = CalendarHomeTest.openHome(app).get().findViewById(R.id.calendar_list);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void anotherAccountsLoginListsOnlyItsTeamCalendars() {
        saveTeamSchedule(3);
        // A second calendar, visible only to the other account, with reader access.
        server.putCalendar("{\"id\": \"team-2\", \"title_cn\": \"Ops team\"}", "other@corp.example", 1);
        CloudLoginManager.getInstance().onLoginSuccess("me@corp.example");
        // The second login is for the other account. Afterwards the first account's schedule is
        // gone from the day's list, and only the other account's calendar is listed.
        CloudLoginManager.getInstance().onLoginSuccess("other@corp.example");
        CalendarHomeActivity home = CalendarHomeTest.openHome(app).get();
        ListView list = home.findViewById(R.id.calendar_list);
        assertEquals(0, list.getAdapter().getCount());
        home.findViewById(R.id.calendar_subscription_layout).performClick();
        idle();
        ListView calendars = home.findViewById(R.id.calendar_home_subscription);
        assertEquals(1, calendars.getAdapter().getCount());
        assertEquals("Ops team", calendars.getAdapter().getItem(0));
    }

    @Test
    public void unreachableServiceKeepsTheTeamSchedules() {
        saveTeamSchedule(1);
        CloudLoginManager.getInstance().onLoginSuccess("me@corp.example");
        // With the service closed, the second login cannot reach it. The schedule stored by the
        // first login is still listed, with its title.
        server.close();
        CloudLoginManager.getInstance().onLoginSuccess("me@corp.example");
        ListView list = CalendarHomeTest.openHome(app).get().findViewById(R.id.calendar_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Sprint planning", ((TextView) row.findViewById(R.id.calendar_tv_title)).getText().toString());
    }
}
