/*
 * Single check box that shows and stores whether the chosen country's holidays are on, kept in the
 * same "calendar_settings" file as the one-time hints.
 */
package com.huawei.welink.calendar.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;

import com.huawei.welink.calendar.R;
import com.huawei.welink.calendar.ui.base.BaseActivity;

/**
 * The calendar's settings: whether the holidays of a chosen country show ("calendar_settings" preference
 * "country_calendar").
 */
public class CalendarNewSettingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckBox country = new CheckBox(this);
        country.setId(R.id.calendar_cb_country);
        country.setText(R.string.calendar_country_calendar);
        // Unset means off.
        country.setChecked(getSharedPreferences("calendar_settings", Context.MODE_PRIVATE)
                .getBoolean("country_calendar", false));
        // Set after setChecked, so loading the stored value writes nothing back. Each toggle is
        // then saved at once with apply.
        country.setOnCheckedChangeListener((button, checked) -> getSharedPreferences("calendar_settings",
                Context.MODE_PRIVATE).edit().putBoolean("country_calendar", checked).apply());
        setContentView(country);
    }
}
