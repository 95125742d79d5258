/*
 * Builds a plain list of country names from the calendar_countries resource, where each entry
 * holds a code and a name split at the first '|'. A tap posts the chosen code and name as a sticky
 * event and closes the screen. Because the event is sticky, a page that registers later still
 * receives the last choice.
 */
package com.huawei.welink.calendar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.huawei.welink.calendar.R;
import com.huawei.welink.calendar.data.entity.HRHolidayCalendarSelectParam;
import com.huawei.welink.calendar.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountManager;

/**
 * Chooses the country whose holidays the calendar shows (the array calendar_countries, "code|name"); the choice
 * goes to the calendar page as a sticky HRHolidayCalendarSelectParam.
 */
public class CalendarSelectCountryActivity extends BaseActivity {
    public static Intent newIntent() {
        // Built on the application context, so the intent holds no reference to the caller's
        // screen.
        return new Intent(AccountManager.getInstance().getApplicationContext(), CalendarSelectCountryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] countries = getResources().getStringArray(R.array.calendar_countries);
        String[] names = new String[countries.length];
        for (int i = 0; i < countries.length; i++) {
            // Everything after the first '|' is the shown name, so "CN|China" shows "China".
            names[i] = countries[i].substring(countries[i].indexOf('|') + 1);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The code is the text before the first '|' of the same entry as the tapped name, and
            // the middle argument of the event is passed empty.
            String code = countries[position].substring(0, countries[position].indexOf('|'));
            EventBus.getDefault().postSticky(new HRHolidayCalendarSelectParam(code, "", names[position]));
            finish();
        });
        setContentView(list);
    }
}
