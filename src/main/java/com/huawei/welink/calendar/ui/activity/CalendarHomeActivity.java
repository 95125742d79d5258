/*
 * Host screen made of three fragments plus a list of subscribed calendars. On first creation it
 * makes and adds the top, main and bottom fragments. After a restore it finds the fragments the
 * FragmentManager re-created and wires them again. The top and bottom fragments are given the main
 * fragment, and the top one also gets the bottom one. From onCreate to onDestroy the screen
 * listens on the EventBus, where a bottom tab click moves between the main fragment and the list.
 */
package com.huawei.welink.calendar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.huawei.welink.calendar.R;
import com.huawei.welink.calendar.data.cloud.ResponseAddTeamCalendarData;
import com.huawei.welink.calendar.ui.base.BaseActivity;
import com.huawei.welink.calendar.ui.main.CalendarBottomFragment;
import com.huawei.welink.calendar.ui.main.CalendarHomeTopFragment;
import com.huawei.welink.calendar.ui.main.CalendarViewFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BundleTracker;
import unnamed.EventBusMessage;
import unnamed.TeamCalendarCache;

/**
 * The calendar home (ui://welink.calendar/home): the top bar, the month/week page with the day's schedules and
 * the bottom tabs. The "more calendars" tab hides the month page and shows the subscribed calendars; the mine tab
 * shows the month page again.
 */
public class CalendarHomeActivity extends BaseActivity {
    private CalendarViewFragment mainFragment;
    private ListView subscriptionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the bundle is already set while the base class
        // initialises.
        BundleTracker.getInstance().setCurrentBundle("welink.calendar");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_activity_home);
        subscriptionList = findViewById(R.id.calendar_home_subscription);
        CalendarHomeTopFragment topFragment;
        CalendarBottomFragment bottomFragment;
        // After a restore the framework has re-created the fragments, and adding new ones would
        // stack duplicates in the same containers.
        if (savedInstanceState == null) {
            topFragment = new CalendarHomeTopFragment();
            bottomFragment = new CalendarBottomFragment();
            mainFragment = new CalendarViewFragment();
        } else {
            topFragment = (CalendarHomeTopFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.calendar_home_top);
            bottomFragment = (CalendarBottomFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.calendar_home_bottom);
            mainFragment = (CalendarViewFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.calendar_home_main);
        }
        // Wiring runs in both branches, because restored fragments lose the references set on them
        // before.
        topFragment.setMainFragment(mainFragment);
        topFragment.setBottomFragment(bottomFragment);
        bottomFragment.setMainFragment(mainFragment, false);
        if (savedInstanceState == null) {
            // commitNow adds the fragments at once, so they are attached before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.calendar_home_top, topFragment)
                    .add(R.id.calendar_home_main, mainFragment)
                    .add(R.id.calendar_home_bottom, bottomFragment)
                    .commitNow();
        }
        // Paired with unregister in onDestroy, so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Switches between the month page and the subscribed calendars when a bottom tab is clicked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabClick(EventBusMessage message) {
        // Messages without a "buttonClick" entry are ignored, since other events share this
        // message type.
        Object click = message.data.get("buttonClick");
        if (click == null) {
            return;
        }
        // The value must be a view id in decimal; a non-numeric value throws
        // NumberFormatException.
        int viewId = Integer.parseInt(click.toString());
        if (viewId == R.id.calendar_subscription_layout) {
            List<String> names = new ArrayList<>();
            // Rebuilt from the cache on each click, so the list shows the team calendars cached at
            // that moment, by Chinese title.
            for (ResponseAddTeamCalendarData calendar : TeamCalendarCache.getTeamCalendars()) {
                names.add(calendar.title_cn);
            }
            subscriptionList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            // The fragment is hidden, not removed, so its state stays for the mine tab.
            getSupportFragmentManager().beginTransaction().hide(mainFragment).commitNow();
            subscriptionList.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.calendar_mine_layout) {
            subscriptionList.setVisibility(View.GONE);
            // Any other view id leaves both views as they are.
            getSupportFragmentManager().beginTransaction().show(mainFragment).commitNow();
        }
    }
}
