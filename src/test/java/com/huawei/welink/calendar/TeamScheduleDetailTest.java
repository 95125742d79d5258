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
import com.huawei.welink.calendar.data.cloud.ResponseAddTeamCalendarData;
import com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarScheduleData;
import com.huawei.welink.calendar.ui.activity.CalendarHomeActivity;
import com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailNewActivity;
import com.huawei.welink.calendar.ui.activity.CalendarTeamAddScheduleActivity;
import com.huawei.welink.calendar.util.date.DateTimeUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Date;

import unnamed.ScheduleDbHelper;
import unnamed.TeamCalendarCache;

@RunWith(RobolectricTestRunner.class)
public class TeamScheduleDetailTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Team calendar "team-1" with a schedule of today 14:00 to 15:00; the user has the access given. */
    private static void saveTeamSchedule(int access) {
        ResponseAddTeamCalendarData calendar = new ResponseAddTeamCalendarData();
        calendar.id = "team-1";
        calendar.title_cn = "Project team";
        TeamCalendarCache.putTeamCalendar(calendar, "me@corp.example", access);
        String day = DateTimeUtil.format(new Date(), "yyyy-MM-dd");
        ResponseTeamCalendarScheduleData schedule = new ResponseTeamCalendarScheduleData();
        schedule.id = "t-1";
        schedule.category_id = "TEAM-1";
        schedule.title_cn = "Sprint planning";
        schedule.location_cn = "Room 5";
        schedule.content_cn = "<p>Goals</p>";
        schedule.time_start = day + " 14:00:00";
        schedule.time_end = day + " 15:00:00";
        ScheduleDbHelper.saveTeamSchedule(schedule);
    }

    private CalendarScheduleDetailNewActivity openTeamDetail() {
        CloudLoginManager.getInstance().onLoginSuccess("me@corp.example");
        CalendarHomeActivity home = CalendarHomeTest.openHome(app).get();
        ListView list = home.findViewById(R.id.calendar_list);
        View row = list.getAdapter().getView(0, null, list);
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
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_bottom).getVisibility());

        detail.findViewById(R.id.ll_edit).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(CalendarTeamAddScheduleActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("type", 0));
        assertEquals("team-1", ((com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarDataBean)
                edit.getSerializableExtra("teamcalendar")).id);
        CalendarTeamAddScheduleActivity editor =
                Robolectric.buildActivity(CalendarTeamAddScheduleActivity.class, edit).setup().get();
        ((TextView) editor.findViewById(R.id.calendar_et_subject)).setText("Sprint review");
        editor.findViewById(R.id.calendar_btn_save).performClick();
        idle();
        assertEquals("Sprint review", text(detail, R.id.tv_meeting_title));

        detail.findViewById(R.id.ll_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ScheduleDbHelper.queryTeamSchedules(0, Long.MAX_VALUE / 2).isEmpty());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void readerSeesNoEditOrDelete() {
        saveTeamSchedule(1);
        CalendarScheduleDetailNewActivity detail = openTeamDetail();
        assertEquals(View.GONE, detail.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_edit).getVisibility());
    }
}
