package com.huawei.welink.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.preconfui.service.UrlRouter;
import com.huawei.welink.calendar.data.bd.CalendarScheduleBD;
import com.huawei.welink.calendar.ui.activity.CalendarAddScheduleActivity;
import com.huawei.welink.calendar.ui.activity.CalendarHomeActivity;
import com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity;
import com.huawei.welink.calendar.ui.view.calendar.CalendarMonthView;
import com.huawei.welink.calendar.util.date.DateUtils;

import androidx.viewpager.widget.ViewPager;

import huawei.w3.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ScheduleDbHelper;

@RunWith(RobolectricTestRunner.class)
public class CalendarHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Sticky events stay on the default bus across tests in the same process; without this, a
        // later home page could receive one left by an earlier test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** A schedule of today, 10:00 to 11:00 (epoch seconds). */
    static CalendarScheduleBD todaySchedule(String id, String subject) {
        // dayStart gives today's midnight, and dividing by 1000 turns milliseconds into seconds;
        // with day as that value the schedule runs from day + 36000 to day + 39600.
        long day = DateUtils.dayStart(new Date()).getTimeInMillis() / 1000L;
        CalendarScheduleBD bd = new CalendarScheduleBD();
        bd.setId(id);
        bd.setUid("uid-" + id);
        bd.setSubject(subject);
        bd.setLocation("Room 3");
        bd.setStart(String.valueOf(day + 10 * 3600));
        bd.setEnd(String.valueOf(day + 11 * 3600));
        // Saved before returning, so a caller that changes the times has to save again.
        ScheduleDbHelper.saveSchedule(bd);
        return bd;
    }

    static ActivityController<CalendarHomeActivity> openHome(Application app) {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "ui://welink.calendar/home");
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The route must resolve to the home activity itself, not to another page.
        assertEquals(CalendarHomeActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CalendarHomeActivity> controller =
                Robolectric.buildActivity(CalendarHomeActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void homeListsTheDayAndOpensAScheduleDetail() {
        // Module init is called first and must answer TRUE.
        assertEquals(Boolean.TRUE, UrlRouter.invokeMethod(app, "method://welink.calendar/initCalendarModule"));
        todaySchedule("1001", "Weekly review");
        CalendarHomeActivity home = openHome(app).get();

        TextView title = home.findViewById(R.id.tv_head_middle);
        // The title shows the current month as yyyy/MM; Locale.ROOT fixes the formatting
        // regardless of the default locale.
        assertEquals(new SimpleDateFormat("yyyy/MM", Locale.ROOT).format(new Date()), title.getText().toString());
        ListView list = home.findViewById(R.id.calendar_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Weekly review", ((TextView) row.findViewById(R.id.calendar_tv_title)).getText().toString());
        assertEquals("Room 3", ((TextView) row.findViewById(R.id.calendar_tv_location)).getText().toString());

        // Clicking row 0 starts the detail with the schedule's id, subject and uid as extras.
        list.performItemClick(row, 0, 0);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(CalendarScheduleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("schedule_id"));
        assertEquals("Weekly review", detail.getStringExtra("subject"));
        assertEquals("uid-1001", detail.getStringExtra("selectUID"));
    }

    @Test
    public void tabsSwitchPagesAndAddSavesOnTheSelectedDay() {
        ActivityController<CalendarHomeActivity> controller = openHome(app);
        CalendarHomeActivity home = controller.get();
        TextView title = home.findViewById(R.id.tv_head_middle);
        View monthPage = home.findViewById(R.id.calendar_list);

        // The subscription tab hides the month list and the add button; the mine tab shows both
        // again.
        home.findViewById(R.id.calendar_subscription_layout).performClick();
        assertEquals("More calendars", title.getText().toString());
        assertFalse(monthPage.isShown());
        assertEquals(View.GONE, home.findViewById(R.id.iv_head_right).getVisibility());
        home.findViewById(R.id.calendar_mine_layout).performClick();
        assertTrue(monthPage.isShown());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_head_right).getVisibility());

        home.findViewById(R.id.iv_head_right).performClick();
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals(CalendarAddScheduleActivity.class.getName(), add.getComponent().getClassName());
        // The add page is given the selected day, which is today until another day is tapped.
        assertTrue(DateUtils.isSameDay(new Date(), (Date) add.getSerializableExtra("selectDate")));
        CalendarAddScheduleActivity addPage = Robolectric.buildActivity(CalendarAddScheduleActivity.class, add)
                .setup().get();
        ((TextView) addPage.findViewById(R.id.calendar_et_subject)).setText("Lunch");
        ((TextView) addPage.findViewById(R.id.calendar_et_start)).setText("12:00");
        ((TextView) addPage.findViewById(R.id.calendar_et_end)).setText("11:00");
        // End before start: the save is refused and the page stays open; setting the end to 13:00
        // lets the next save succeed and finish.
        addPage.findViewById(R.id.calendar_btn_save).performClick();
        assertFalse(addPage.isFinishing());
        ((TextView) addPage.findViewById(R.id.calendar_et_end)).setText("13:00");
        addPage.findViewById(R.id.calendar_btn_save).performClick();
        assertTrue(addPage.isFinishing());

        // Pausing and resuming makes the home page reload, and idling lets that finish, so the new
        // schedule is listed with its times.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.calendar_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Lunch", ((TextView) row.findViewById(R.id.calendar_tv_title)).getText().toString());
        assertEquals("12:00 - 13:00", ((TextView) row.findViewById(R.id.calendar_tv_time)).getText().toString());
    }

    @Test
    public void tappingADayListsItsSchedulesAndTheArrowFoldsTheMonthIntoAWeek() {
        // getMonthStart returns milliseconds; the schedule is moved to 08:00 to 09:00 on the first
        // day of the month and saved again.
        long first = DateUtils.getMonthStart(new Date()) / 1000L;
        CalendarScheduleBD bd = todaySchedule("1003", "Month start");
        bd.setStart(String.valueOf(first + 8 * 3600));
        bd.setEnd(String.valueOf(first + 9 * 3600));
        ScheduleDbHelper.saveSchedule(bd);
        CalendarHomeActivity home = openHome(app).get();
        ViewPager pager = home.findViewById(R.id.calendar_page);
        CalendarMonthView grid = (CalendarMonthView) pager.getChildAt(0);
        int index = 0;
        // Walks the grid's cells from 0 until the first of the month; cells are counted row by
        // row.
        while (!DateUtils.isSameDay(grid.getDateAt(index), new Date(first * 1000L))) {
            index++;
        }
        // Centre of the cell on a 7-column, 6-row grid: index 9 is column 2, row 1, giving x = 2.5
        // * width / 7 and y = 1.5 * height / 6.
        float x = (index % 7 + 0.5F) * grid.getWidth() / 7F;
        float y = (index / 7 + 0.5F) * grid.getHeight() / 6F;
        // A lone ACTION_UP at that point is enough for the grid to take it as a tap on that day.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.calendar_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Month start", ((TextView) row.findViewById(R.id.calendar_tv_title)).getText().toString());

        int rows = grid.getHeight();
        home.findViewById(R.id.iv_jt_down).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Folding keeps one of the six rows, so the height becomes a sixth (integer division), and
        // the tapped day stays selected.
        assertEquals(rows / 6, grid.getHeight());
        assertTrue(DateUtils.isSameDay(new Date(first * 1000L), grid.getSelectedDate()));
    }

    @Test
    public void recreatedHomeKeepsOneTopMonthAndTabFragment() {
        ActivityController<CalendarHomeActivity> controller = openHome(app);
        // recreate() destroys the activity and builds a new one from its saved state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Three fragments after recreation, so the fragments restored from saved state are not
        // added again alongside new ones.
        assertEquals(3, controller.get().getSupportFragmentManager().getFragments().size());
        controller.get().findViewById(R.id.calendar_subscription_layout).performClick();
        // The tab click still works on the recreated instance.
        assertFalse(controller.get().findViewById(R.id.calendar_list).isShown());
    }
}
