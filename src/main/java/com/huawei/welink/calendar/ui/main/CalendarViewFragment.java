/*
 * Hosts the calendar's month or week pager, the schedule list below it and, in country-calendar
 * mode, a country and city holiday selector. onCreateView binds the views, then onViewCreated
 * initialises the presenter, reports the page-open time and starts the month and list queries
 * through the shared CalendarQueryManager. Query results come back through queryCallback and
 * queryFinishCallback, which fill the presenter's list adapter and refresh holiday names. Sticky
 * event-bus events and holiday switch callbacks trigger the same refresh path again. The presenter
 * holds the shared state (dateView, selectedTime, listAdapter), so it must be initialised before
 * any query runs.
 */
package com.huawei.welink.calendar.ui.main;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.huawei.hwmail.eas.CalendarApi;
import com.huawei.hwmail.eventbus.CalendarEvent;
import com.huawei.welink.calendar.R;
import com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD;
import com.huawei.welink.calendar.data.entity.CalendarArea;
import com.huawei.welink.calendar.data.entity.HRHolidayCalendarSelectParam;
import com.huawei.welink.calendar.model.manager.holiday.HolidayNameManager;
import com.huawei.welink.calendar.model.manager.holiday.HolidaySwitchManager;
import com.huawei.welink.calendar.ui.activity.CalendarSelectCountryActivity;
import com.huawei.welink.calendar.ui.base.BaseFragment;
import com.huawei.welink.calendar.ui.view.ViewPagerLayout;
import com.huawei.welink.calendar.ui.view.calendar.CalendarWeekView;
import com.huawei.welink.calendar.util.date.DateUtils;
import com.huawei.works.mail.utils.DisplayUtil;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CalendarAnalytics;
import unnamed.CalendarEventNavigator;
import unnamed.CalendarPresenter;
import unnamed.CalendarQueryManager;
import unnamed.CalendarShareEvent;
import unnamed.CalendarUtils;
import unnamed.AppLogger2;
import unnamed.ContactManager;
import unnamed.DensityUtil;
import unnamed.DrawableUtils;
import unnamed.HolidaySyncManager;
import unnamed.ToastUtils;

/**
 * Listens for clicks on its own views and acts as the HolidaySwitchManager listener from initView
 * until onDestroy clears it.
 */
public class CalendarViewFragment extends BaseFragment
    implements View.OnClickListener, HolidaySwitchManager.OnSwitchListener {
    /**
     * Both animations are loaded lazily on first use and then reused; they stay null while there
     * is no host activity.
     */
    private Animation nextDateAnimation;
    private Animation previousDateAnimation;
    public LinearLayout lineLayout;
    public TextView holidayNameView;
    public TextView gotoTodayView;
    public ListView listView;
    public ViewPagerLayout pagerLayout;
    public ViewPager viewPager;
    public LinearLayout listContainer;
    public CalendarWeekView weekView;
    private ImageView arrowDownView;
    private TextView countryNameView;
    private TextView cityNameView;
    private ImageView countryArrowView;
    private RelativeLayout countryParentLayout;
    /**
     * Cleared after the first query result that reaches the list, so the slide-in animation plays
     * only once per fragment instance.
     */
    public boolean firstLoad = true;
    // Start time of the schedule query, used for the duration report
    public long queryStartTime;

    /**
     * Despite its name, this runs on a background thread (ThreadMode.BACKGROUND), and being sticky
     * it also receives the last posted event at registration. In country mode the area is reloaded
     * only for the "calendar_area" event type, and both branches then refresh the schedule data.
     */
    @Subscribe(priority = 100, sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(CalendarEvent event) {
        AppLogger2.debug("CalendarViewFragment", "Refresh Event Type=CalendarEvent");
        if (CalendarUtils.isCountryCalendarEnabled()) {
            if (event != null && "calendar_area".equals(event.getEventType())) {
                presenter.loadCalendarArea();
            }
            refreshScheduleData();
        } else {
            refreshScheduleData();
        }
    }

    /**
     * A null parameter is ignored. In country mode the chosen area is serialised to JSON and
     * stored through CalendarApi; a failure there is only logged, and onSwitchSuccess still runs
     * so the name views refresh.
     */
    @Subscribe(priority = 100, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HRHolidayCalendarSelectParam selectParam) {
        if (selectParam == null) {
            return;
        }
        if (CalendarUtils.isCountryCalendarEnabled()) {
            CalendarArea area =
                new CalendarArea(selectParam.getCountryCode(), selectParam.getCityCode(), selectParam.getCountryName());
            try {
                String areaJson = area.toJSON().toString();
                AppLogger2.debug("CalendarViewFragment", "calendar_area = " + areaJson);
                CalendarApi.getInstance().setCalendarArea(areaJson);
            } catch (Exception e) {
                AppLogger2.warn("CalendarViewFragment", "CalendarArea error : " + area.toString());
            }
        }
        onSwitchSuccess();
    }

    @Override
    public String getTagName() {
        return "CalendarViewFragment";
    }

    /**
     * Captured when the fragment object is built, so the page-open report measures from
     * construction to onViewCreated.
     */
    private long openedTime = System.currentTimeMillis();
    public CalendarPresenter presenter;
    private CalendarQueryManager queryManager = new CalendarQueryManager();
    /**
     * Read only in initView, so setIsTomorrow must be called before the view is created to take
     * effect.
     */
    private boolean isTomorrow = false;

    /**
     * canPostExecute lets the query manager drop results once the page is no longer valid.
     */
    private CalendarQueryManager.QueryCallback queryCallback = new CalendarQueryManager.QueryCallback() {
        @Override
        public void refreshHolidayName() {
            presenter.refreshHolidayName();
        }

        @Override
        public boolean canPostExecute() {
            return !isPageInvalid();
        }
    };

    /**
     * A result that arrives after the page became invalid is discarded before any view is touched.
     * The duration is reported only when isDurationValid accepts it. In country mode the holiday
     * name is refreshed; otherwise the date view is re-bound.
     */
    private CalendarQueryManager.QueryFinishCallback queryFinishCallback =
        new CalendarQueryManager.QueryFinishCallback() {
        @Override
        public void onFinish(List<CalendarScheduleExtensionBD> calendarList, boolean nextDate) {
            if (isPageInvalid()) {
                return;
            }
            if (CalendarUtils.isDurationValid(System.currentTimeMillis(), queryStartTime)) {
                CalendarAnalytics.reportQueryDuration(getHostActivity(), queryStartTime, System.currentTimeMillis(),
                    System.currentTimeMillis() - queryStartTime);
            }
            if (CalendarUtils.isCountryCalendarEnabled()) {
                presenter.refreshHolidayName();
            } else {
                queryManager.bindDateView(presenter.dateView);
            }
            updateListView(calendarList);
            if (firstLoad) {
                startFallingAnimation(nextDate);
                firstLoad = false;
            }
        }
    };

    /**
     * Creating the presenter here means it exists before any lifecycle or event-bus callback reads
     * presenter.dateView or selectedTime.
     */
    public CalendarViewFragment() {
        presenter = new CalendarPresenter(this);
    }

    /**
     * nextDate true slides the list in from the right, false from the left. With no host activity
     * the animation cannot be loaded, and then nothing is started.
     */
    private void startFallingAnimation(boolean nextDate) {
        if (nextDate) {
            AppLogger2.debug("CalendarViewFragment", "FalingNextDate");
            if (nextDateAnimation == null) {
                if (getHostActivity() != null) {
                    nextDateAnimation = AnimationUtils.loadAnimation(getHostActivity(), R.anim.calendar_in_from_right);
                }
            }
            if (nextDateAnimation != null) {
                listView.startAnimation(nextDateAnimation);
            }
        } else {
            AppLogger2.debug("CalendarViewFragment", "FalingPreviousDate");
            if (previousDateAnimation == null) {
                if (getHostActivity() != null) {
                    previousDateAnimation = AnimationUtils.loadAnimation(getHostActivity(), R.anim.calendar_in_from_left);
                }
            }
            if (previousDateAnimation != null) {
                listView.startAnimation(previousDateAnimation);
            }
        }
    }

    /**
     * Reports the gap between construction and now, e.g. openedTime 1000 and now 1800 gives 800
     * ms, only when isDurationValid accepts the pair.
     */
    private void reportMainPageOpened() {
        if (CalendarUtils.isDurationValid(System.currentTimeMillis(), openedTime)) {
            CalendarAnalytics.reportPageOpen(getHostActivity(), openedTime, System.currentTimeMillis(),
                System.currentTimeMillis() - openedTime);
        }
    }

    /**
     * Needs countryArrowView and arrowDownView from onCreateView. presenter.init must run before
     * scrollToTomorrow and before any query, because the query methods return early while
     * presenter.dateView is null.
     */
    private void initView() {
        VectorDrawableCompat drawable =
            DrawableUtils.tintVectorDrawable(getHostContext(), R.drawable.common_arrow_down_line,
                R.color.calendar_color_999999);
        this.countryArrowView.setImageDrawable(drawable);
        showArrow();
        presenter.init(getHostContext());
        if (isTomorrow) {
            presenter.scrollToTomorrow();
        }
        HolidaySwitchManager.getInstance().setOnSwitchListener(this);
    }

    /**
     * In country mode intranetQueryMonthData(false) runs both the range query and the month query;
     * otherwise only the cloud range query runs. The numbers 3, 8 and 4 are caller tags used only
     * in log lines. Exceptions are logged rather than rethrown, so event-bus handlers calling this
     * do not fail.
     */
    private void refreshScheduleData() {
        try {
            if (CalendarUtils.isCountryCalendarEnabled()) {
                intranetQueryMonthData(false);
            } else {
                cloudQueryMonthData(3);
            }
            initListView(new Date(presenter.selectedTime), 8);
        } catch (Exception e) {
            AppLogger2.error("refreshCalendarScheduleData Error = ", e);
        }
    }

    /**
     * Outside country mode, on screens with density at most 3.0 and width under 2000 px, the pager
     * weight is set to 0.8. For example, density 2.75 at width 1080 qualifies, while density 3.5
     * does not. The existing layout params object is changed in place.
     */
    private void setLunarView() {
        if (!CalendarUtils.isCountryCalendarEnabled()) {
            float density = DensityUtil.getDensity(getHostContext());
            if (density <= 3.0F && DensityUtil.getScreenWidth(getHostContext()) < 2000) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.pagerLayout.getLayoutParams();
                params.weight = 0.8F;
            }
        }

        View dateView = presenter.dateView;
        if (dateView != null) {
            dateView.invalidate();
        }
    }

    /**
     * The name manager is refreshed first so that the country and city names read below are
     * current. Outside country mode the whole selector is hidden. An empty country name shows the
     * "select area" prompt and hides the city.
     */
    private void updateCalendarNameInfo() {
        HolidayNameManager.getInstance().refresh();
        if (!CalendarUtils.isCountryCalendarEnabled()) {
            this.countryParentLayout.setVisibility(View.GONE);
        } else {
            String countryName = HolidayNameManager.getInstance().getCountryName();
            if (TextUtils.isEmpty(countryName)) {
                this.countryNameView.setText(R.string.calendar_select_area);
                this.cityNameView.setVisibility(View.GONE);
            } else {
                String cityName = HolidayNameManager.getInstance().getCityName();
                this.countryNameView.setText(countryName);
                if (TextUtils.isEmpty(cityName)) {
                    this.cityNameView.setVisibility(View.GONE);
                } else {
                    this.cityNameView.setVisibility(View.VISIBLE);
                    // The " - " prefixed city text is set only when the language code is not "CN".
                    // For "CN" the plain city name is set.
                    if (!"CN".equals(ContactManager.getInstance().getLanguageCode())) {
                        String cityText = String.format(" - %s", cityName);
                        this.cityNameView.setText(cityText);
                    } else {
                        this.cityNameView.setText(cityName);
                    }
                }

                // The country name's max width is the available width minus the arrow drawable
                // width, the horizontal margins of the name and arrow views, and the measured city
                // text when the city is visible. Example: 1080 available, arrow 48, name margins
                // 16+16 and arrow margins 8+0 give 992; a city text measuring 200 leaves 792.
                int availableWidth = DisplayUtil.getAvailableWidth(this.getHostContext());
                if (this.countryArrowView.getDrawable() != null) {
                    Rect bounds = this.countryArrowView.getDrawable().getBounds();
                    // Bounds width is right minus left; a drawable with unset bounds contributes
                    // zero here.
                    availableWidth -= bounds.right - bounds.left;
                }

                ViewGroup.LayoutParams nameParams = this.countryNameView.getLayoutParams();
                if (nameParams instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nameParams;
                    availableWidth = availableWidth - params.leftMargin - params.rightMargin;
                }

                ViewGroup.LayoutParams arrowParams = this.countryArrowView.getLayoutParams();
                if (arrowParams instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) arrowParams;
                    availableWidth = availableWidth - params.leftMargin - params.rightMargin;
                }

                int maxWidth = this.cityNameView.getVisibility() == View.VISIBLE
                    ? (int) (availableWidth
                        - this.cityNameView.getPaint().measureText(this.cityNameView.getText().toString()))
                    : availableWidth;

                this.countryNameView.setMaxWidth(maxWidth);
            }
        }
    }

    /**
     * A null or empty list clears the adapter and a non-empty one replaces its data. The schedule
     * updater still receives the list, even when it is null, together with the date view's
     * selected date, so presenter.dateView must be non-null here.
     */
    private void updateListView(List<CalendarScheduleExtensionBD> calendarList) {
        AppLogger2.debug("CalendarViewFragment", "updateListView: " + (calendarList != null ? calendarList.size() : 0));
        if (calendarList != null && !calendarList.isEmpty()) {
            presenter.listAdapter.setData(calendarList);
        } else {
            presenter.listAdapter.clearData();
        }

        presenter.scheduleUpdater.update(calendarList, presenter.dateView.getSelectedDate());
    }

    /**
     * caller only tags the log line. The presenter's selected date is set before the query; the
     * query then receives both the passed date and a Date built from presenter.selectedTime, and
     * reports back to queryFinishCallback.
     */
    public void initListView(Date selected, int caller) {
        AppLogger2.debug("CalendarViewFragment", "initListView:" + caller);
        presenter.setSelectedDate(selected);
        queryManager.queryEvents(selected, new Date(presenter.selectedTime), queryFinishCallback);
    }

    /**
     * Does nothing until the presenter has a dateView. Otherwise it always runs the cloud range
     * query first, and refresh then chooses between queryMonthDataRefresh and queryMonthData.
     */
    public void intranetQueryMonthData(boolean refresh) {
        if (presenter.dateView == null) {
            return;
        }

        cloudQueryMonthData(4);
        if (refresh) {
            queryManager.queryMonthDataRefresh(presenter.dateView, queryCallback);
        } else {
            queryManager.queryMonthData(presenter.dateView, queryCallback);
        }
    }

    /**
     * Only stores the flag; initView is where it is acted on.
     */
    public void setIsTomorrow(boolean isTomorrow) {
        AppLogger2.info("isTomorrow:" + isTomorrow);
        this.isTomorrow = isTomorrow;
    }

    /**
     * A collapsed presenter shows the down arrow and an expanded one shows the up arrow, both with
     * the same tint. The call is skipped once the page is invalid.
     */
    public void showArrow() {
        if (isPageInvalid()) {
            return;
        }

        if (presenter.isCollapsed) {
            VectorDrawableCompat drawable =
                DrawableUtils.tintVectorDrawable(getHostContext(), R.drawable.common_arrow_down_line,
                    R.color.calendar_color_CCCCCC);
            this.arrowDownView.setImageDrawable(drawable);
        } else {
            VectorDrawableCompat drawable =
                DrawableUtils.tintVectorDrawable(getHostContext(), R.drawable.common_arrow_up_line,
                    R.color.calendar_color_CCCCCC);
            this.arrowDownView.setImageDrawable(drawable);
        }
    }

    @Override
    public long getCurrentTimeOfSelectedDate() {
        return presenter.getSelectedTime();
    }

    @Override
    public void goToday() {
        presenter.goToToday();
    }

    /**
     * The list container and the list share one touch listener from the presenter. Item clicks are
     * ignored until presenter.dataReady is set, so no detail opens from a half-loaded adapter. The
     * down arrow toggles the list and records a country-click analytics event.
     */
    public void initListener() {
        listContainer.setOnTouchListener(presenter.listTouchListener);
        listView.setOnTouchListener(presenter.listTouchListener);
        pagerLayout.setOnTouchListener(presenter.pagerTouchListener);
        listView.setOnScrollListener(presenter.listScrollListener);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!presenter.dataReady) {
                    return;
                }
                CalendarEventNavigator.openEventDetail(presenter.listAdapter, position, getHostActivity());
            }
        });
        gotoTodayView.setOnClickListener(this);
        arrowDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleList();
                CalendarAnalytics.reportCountryClick(getHostContext());
            }
        });
        countryNameView.setOnClickListener(this);
        cityNameView.setOnClickListener(this);
        countryParentLayout.setOnClickListener(this);
    }

    /**
     * reason is not examined; every failure shows the same no-network toast unless the page is
     * already invalid.
     */
    @Override
    public void onSwitchFailed(int reason) {
        if (isPageInvalid()) {
            return;
        }

        ToastUtils.showToast(R.string.calendar_un_network);
        AppLogger2.warn("CalendarViewFragment", "切换国家假期失败");
    }

    /**
     * The country name, city name and their parent layout all open the country selection screen;
     * the go-to-today view jumps to today, and any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.tv_country_name && id != R.id.tv_city_name && id != R.id.rl_tv_country_parent) {
            if (id == R.id.tv_goto_today) {
                presenter.goToToday();
            }
        } else {
            startActivity(CalendarSelectCountryActivity.newIntent());
        }
    }

    /**
     * Only inflates and binds views; initView, which reads several of these fields, runs later
     * from onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View rootView = inflater.inflate(R.layout.calendar_fragment_month_phone, container, false);
        this.listView = rootView.findViewById(R.id.calendar_list);
        this.pagerLayout = rootView.findViewById(R.id.calendar_pager_ll);
        this.viewPager = rootView.findViewById(R.id.calendar_page);
        this.listContainer = rootView.findViewById(R.id.calendar_list_ll);
        this.lineLayout = rootView.findViewById(R.id.line_layout);
        this.weekView = rootView.findViewById(R.id.cwv);
        this.gotoTodayView = rootView.findViewById(R.id.tv_goto_today);
        this.arrowDownView = rootView.findViewById(R.id.iv_jt_down);
        this.holidayNameView = rootView.findViewById(R.id.tv_holiday_name);
        this.countryNameView = rootView.findViewById(R.id.tv_country_name);
        this.cityNameView = rootView.findViewById(R.id.tv_city_name);
        this.countryArrowView = rootView.findViewById(R.id.iv_country_arrow_flag);
        this.countryParentLayout = rootView.findViewById(R.id.rl_tv_country_parent);
        return rootView;
    }

    /**
     * Releases the query manager and unregisters the switch listener, so no holiday switch
     * callback reaches this fragment after destruction.
     */
    @Override
    public void onDestroy() {
        queryManager.release();
        HolidaySwitchManager.getInstance().setOnSwitchListener(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        CalendarUtils.refreshStatusBar(getHostActivity());
        presenter.resumeView();
    }

    /**
     * initView runs first because it initialises the presenter and its dateView, which the queries
     * that follow need. In country mode the area is loaded and a month refresh is forced;
     * otherwise the name selector and pager weight are updated directly.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        reportMainPageOpened();
        refreshScheduleData();
        if (CalendarUtils.isCountryCalendarEnabled()) {
            presenter.loadCalendarArea();
            queryManager.queryMonthDataRefresh(presenter.dateView, queryCallback);
        } else {
            updateCalendarNameInfo();
            setLunarView();
        }
    }

    /**
     * The name and layout updates are handed to CalendarUtils.runOnMainThread, while the month
     * refresh or holiday sync starts on the calling thread. Nothing runs once the page is invalid.
     */
    @Override
    public void onSwitchSuccess() {
        if (isPageInvalid()) {
            return;
        }

        CalendarUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                updateCalendarNameInfo();
                setLunarView();
            }
        });
        if (CalendarUtils.isCountryCalendarEnabled()) {
            queryManager.queryMonthDataRefresh(presenter.dateView, queryCallback);
        } else {
            HolidaySyncManager.getInstance().sync();
        }
    }

    /**
     * caller only tags the log line. In week mode the query covers dateView cells 0 through 41, 42
     * dates in all; otherwise it runs from the start to the end of the month that contains the
     * date view's current date.
     */
    public void cloudQueryMonthData(int caller) {
        AppLogger2.debug("CalendarViewFragment", "cloudDoQueryMonthCalData:" + caller);
        if (presenter.dateView == null) {
            return;
        }

        if (presenter.isWeekMode()) {
            queryManager.queryDateRange(presenter.dateView, presenter.dateView.getDateAt(0),
                presenter.dateView.getDateAt(41), queryCallback);
        } else {
            Date monthStart = new Date(DateUtils.getMonthStart(presenter.dateView.getCurDate()));
            Date monthEnd = new Date(DateUtils.getMonthEnd(presenter.dateView.getCurDate()));
            queryManager.queryDateRange(presenter.dateView, monthStart, monthEnd, queryCallback);
        }
    }

    /**
     * Runs on a background thread and, being sticky, also receives the last posted share event at
     * registration; any such event reruns the full schedule refresh.
     */
    @Subscribe(priority = 100, sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEventMainThread(CalendarShareEvent event) {
        refreshScheduleData();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

}
