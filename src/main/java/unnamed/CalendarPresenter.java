/*
 * Holds the calendar home's shared state and wires its views for CalendarViewFragment. init must
 * run first: it creates the month grid, makes it the pager's only page, attaches the schedule
 * adapter to the fragment's list, lets the fragment install its listeners, then selects the
 * current time. Date clicks, goToToday, toggleList and resumeView call back into the fragment to
 * list a day again and query month data again, each passing its own reason code. setSelectedDate
 * records the time at once and updates the grid and bars on the main thread.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.PagerAdapter;

import com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD;
import com.huawei.welink.calendar.model.manager.holiday.HolidayNameManager;
import com.huawei.welink.calendar.ui.adapter.CalendarScheduleAdapter;
import com.huawei.welink.calendar.ui.main.CalendarViewFragment;
import com.huawei.welink.calendar.ui.view.calendar.CalendarMonthView;
import com.huawei.welink.calendar.util.date.DateTimeUtil;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The calendar home's state and views behind CalendarViewFragment: the month grid (dateView) in the pager, the
 * day's schedule list (listAdapter), the selected day, and month or week mode (isCollapsed). Selecting a day
 * tells the top and bottom bars (EventBus "title" and "selected_date") and lists the day's schedules.
 */
public class CalendarPresenter {
    private final CalendarViewFragment fragment;

    public CalendarMonthView dateView;
    public CalendarScheduleAdapter listAdapter;
    /**
     * Milliseconds since the epoch. It starts at construction time and is overwritten by
     * setSelectedDate and scrollToTomorrow.
     */
    public long selectedTime = System.currentTimeMillis();
    /**
     * True while the grid shows a single week; only toggleList flips it.
     */
    public boolean isCollapsed;
    /**
     * Set at the end of init, after the first selection has been requested.
     */
    public boolean dataReady;

    /**
     * Both touch listeners return false, so they never consume an event and the views handle
     * touches as usual.
     */
    public final View.OnTouchListener listTouchListener = (v, event) -> false;
    public final View.OnTouchListener pagerTouchListener = (v, event) -> false;
    public final AbsListView.OnScrollListener listScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Any drag or fling counts as user activity; returning to idle does not.
            if (scrollState != SCROLL_STATE_IDLE) {
                CalendarEventNavigator.onUserOperation();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };

    /**
     * Marks the listed day in the grid when its schedules arrive.
     */
    public final ScheduleUpdater scheduleUpdater = new ScheduleUpdater();

    /**
     * Keeps the grid's mark of the shown day in step with its list.
     */
    public class ScheduleUpdater {
        /**
         * Only redraws the grid and logs the count; the list is not kept here, and a null list is
         * logged as 0.
         */
        public void update(List<CalendarScheduleExtensionBD> list, Date day) {
            if (dateView != null) {
                dateView.invalidate();
            }
            AppLogger2.debug("CalendarPresenter", "schedules of " + day + ": " + (list == null ? 0 : list.size()));
        }
    }

    public CalendarPresenter(CalendarViewFragment fragment) {
        this.fragment = fragment;
    }

    public void init(Context context) {
        dateView = new CalendarMonthView(context);
        // A day click lists that day and queries the month, both with reason 1; it does not call
        // setSelectedDate itself.
        dateView.setOnDateClickListener(date -> {
            CalendarEventNavigator.onUserOperation();
            fragment.initListView(date, 1);
            fragment.cloudQueryMonthData(1);
        });
        // A one-page adapter whose page is the month grid itself, added to the container on
        // instantiate and removed on destroy.
        fragment.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(dateView);
                return dateView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        listAdapter = new CalendarScheduleAdapter(context);
        fragment.listView.setAdapter(listAdapter);
        // Listeners are installed after both adapters exist and before the first selection.
        fragment.initListener();
        // Selecting the construction time here posts the initial title and selected date to the
        // bars.
        setSelectedDate(new Date(selectedTime));
        dataReady = true;
    }

    /**
     * selectedTime changes at once on the calling thread. The grid update and EventBus posts run
     * on the main thread: immediately if already there, otherwise posted.
     */
    public void setSelectedDate(Date date) {
        selectedTime = date.getTime();
        CalendarUtils.runOnMainThread(() -> {
            if (dateView != null) {
                dateView.setSelectedDate(date);
            }
            EventBusMessage title = new EventBusMessage();
            // The title holds only year and month in the yyyy/MM pattern, so every day of a month
            // produces the same title.
            title.data.put("title", DateTimeUtil.format(date, "yyyy/MM"));
            EventBus.getDefault().post(title);
            EventBusMessage selected = new EventBusMessage();
            selected.data.put("selected_date", date);
            EventBus.getDefault().post(selected);
        });
    }

    public long getSelectedTime() {
        return selectedTime;
    }

    public void goToToday() {
        fragment.initListView(new Date(), 2);
        fragment.cloudQueryMonthData(2);
    }

    public void scrollToTomorrow() {
        // Tomorrow is the current time plus 24 × 3600 × 1000 = 86,400,000 ms, counted from now
        // rather than from the selected day.
        selectedTime = System.currentTimeMillis() + 24 * 3600 * 1000L;
        setSelectedDate(new Date(selectedTime));
    }

    public boolean isWeekMode() {
        return isCollapsed;
    }

    /**
     * dateView is used without a null check here, so init must have run.
     */
    public void toggleList() {
        isCollapsed = !isCollapsed;
        dateView.setWeekMode(isCollapsed);
        // The pager height becomes 44 dp for one week row or 264 dp for the full month, converted
        // to pixels for the screen density.
        fragment.viewPager.getLayoutParams().height = DensityUtil.dip2px(fragment.viewPager.getContext(),
                isCollapsed ? 44F : 264F);
        fragment.viewPager.requestLayout();
        fragment.showArrow();
        // Month data is queried again after every toggle, with reason code 5.
        fragment.cloudQueryMonthData(5);
    }

    public void loadCalendarArea() {
        HolidayNameManager.getInstance().refresh();
    }

    /**
     * The day's holiday name; the stored area gives none for a single day, so the line stays hidden.
     */
    public void refreshHolidayName() {
        if (fragment.holidayNameView != null) {
            fragment.holidayNameView.setVisibility(View.GONE);
        }
    }

    /**
     * Lists the selected day again, so that schedules added, answered or deleted meanwhile show.
     */
    public void resumeView() {
        // Skipped until init has created the grid; otherwise the selected day is listed again with
        // reason 9.
        if (dateView != null) {
            fragment.initListView(new Date(selectedTime), 9);
        }
    }
}
