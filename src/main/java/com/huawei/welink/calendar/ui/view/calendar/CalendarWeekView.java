/*
 * Lays out seven equal-width, centered labels with the default locale's short weekday names,
 * Sunday first, to head the columns of the month grid.
 */
package com.huawei.welink.calendar.ui.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

/**
 * The row of weekday names above the month grid, from Sunday.
 */
public class CalendarWeekView extends LinearLayout {
    public CalendarWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        // getShortWeekdays is indexed by the Calendar day constants, where 1 is Sunday and index 0
        // is empty, so the loop runs from 1 to 7.
        for (int day = 1; day <= 7; day++) {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setText(names[day]);
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
        }
    }
}
