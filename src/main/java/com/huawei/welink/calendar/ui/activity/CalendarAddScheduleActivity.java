/*
 * Single-form screen built in code for a new or existing schedule. onCreate fills the fields,
 * either from the stored schedule or from the chosen day with 09:00–10:00 as defaults. save turns
 * the "HH:mm" texts into epoch seconds on that day, checks them, fills a new schedule's fixed
 * fields, stores the result and returns its id. The day never changes while editing; only the
 * clock times do.
 */
package com.huawei.welink.calendar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.welink.calendar.R;
import com.huawei.welink.calendar.data.bd.CalendarScheduleBD;
import com.huawei.welink.calendar.data.bd.PersonBD;
import com.huawei.welink.calendar.ui.base.BaseActivity;
import com.huawei.welink.calendar.util.date.DateTimeUtil;
import com.huawei.welink.calendar.util.date.DateUtils;

import java.util.Date;
import java.util.UUID;

import unnamed.AccountUtils;
import unnamed.ParseUtils;
import unnamed.ScheduleDbHelper;
import unnamed.ToastUtils;

/**
 * Adds a schedule on the day "selectDate", or edits the schedule "schedule_id" ("is_edit" 0): subject, place,
 * start and end ("HH:mm"). The user is the organizer of a new schedule. Saving keeps it and answers
 * RESULT_OK with "resultScheduleID".
 */
public class CalendarAddScheduleActivity extends BaseActivity {
    /**
     * Null for a new schedule until save creates it; otherwise the stored schedule, edited in
     * place.
     */
    private CalendarScheduleBD schedule;
    private Date day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView dayView = new TextView(this);
        dayView.setId(R.id.calendar_tv_day);
        EditText subject = edit(root, R.id.calendar_et_subject, R.string.calendar_subject);
        EditText location = edit(root, R.id.calendar_et_location, R.string.calendar_location);
        EditText start = edit(root, R.id.calendar_et_start, R.string.calendar_start_time);
        EditText end = edit(root, R.id.calendar_et_end, R.string.calendar_end_time);
        Button save = new Button(this);
        save.setId(R.id.calendar_btn_save);
        save.setText(R.string.calendar_save);
        // Added last but at index 0, so the date line sits above the fields.
        root.addView(dayView, 0);
        root.addView(save);
        setContentView(root);

        String id = getIntent().getStringExtra("schedule_id");
        // An empty or missing id, or a failed lookup, falls through to the add path.
        schedule = TextUtils.isEmpty(id) ? null : ScheduleDbHelper.querySchedule(id, "0");
        if (schedule != null) {
            // Stored times are epoch seconds, so they are scaled to milliseconds here.
            day = new Date(ParseUtils.parseLong(schedule.getStart()) * 1000L);
            subject.setText(schedule.getSubject());
            location.setText(schedule.getLocation());
            start.setText(DateTimeUtil.format(day, "HH:mm"));
            end.setText(DateTimeUtil.format(new Date(ParseUtils.parseLong(schedule.getEnd()) * 1000L), "HH:mm"));
        } else {
            Date selected = (Date) getIntent().getSerializableExtra("selectDate");
            // With no date passed in, the schedule goes on today.
            day = selected == null ? new Date() : selected;
            start.setText("09:00");
            end.setText("10:00");
        }
        dayView.setText(DateTimeUtil.format(day, "yyyy/MM/dd"));
        save.setOnClickListener(v -> save(subject.getText().toString(), location.getText().toString(),
                start.getText().toString(), end.getText().toString()));
    }

    private EditText edit(LinearLayout root, int id, int hint) {
        EditText view = new EditText(this);
        view.setId(id);
        view.setHint(hint);
        root.addView(view);
        return view;
    }

    private void save(String subject, String location, String start, String end) {
        // Midnight of the day in seconds, the unit used by the stored start and end.
        long dayStart = DateUtils.dayStart(day).getTimeInMillis() / 1000L;
        // E.g. "09:30" gives 570 minutes, so startTime is midnight plus 34200 seconds.
        long startTime = dayStart + minutes(start) * 60L;
        long endTime = dayStart + minutes(end) * 60L;
        // An end of -1 needs no separate check, since it puts endTime before midnight and so below
        // any valid start.
        if (TextUtils.isEmpty(subject) || minutes(start) < 0 || endTime <= startTime) {
            ToastUtils.showWarning(R.string.calendar_schedule_invalid);
            return;
        }
        if (schedule == null) {
            schedule = new CalendarScheduleBD();
            // The id comes from the current time in milliseconds, so two schedules made in the
            // same millisecond would share it.
            schedule.setId(String.valueOf(System.currentTimeMillis()));
            schedule.setUid(UUID.randomUUID().toString());
            schedule.setIsOrganizer("1");
            schedule.setSort(1);
            schedule.setCreator(new PersonBD(AccountUtils.getCurrentAccount(), null));
            schedule.setExData9(AccountUtils.getUserId());
        }
        // The fields that follow are written for both new and edited schedules.
        schedule.setSubject(subject);
        schedule.setLocation(location);
        schedule.setStart(String.valueOf(startTime));
        schedule.setEnd(String.valueOf(endTime));
        ScheduleDbHelper.saveSchedule(schedule);
        // The caller gets the id and the exception start, which a new schedule never sets.
        setResult(RESULT_OK, new Intent().putExtra("resultScheduleID", schedule.getId())
                .putExtra("resultExceptionStartTime", schedule.getExceptionStart()));
        finish();
    }

    /**
     * @return the minutes of "HH:mm" after midnight, or -1
     */
    private static int minutes(String hhmm) {
        // Any text without exactly one colon, e.g. "9" or "09:00:00", yields -1.
        String[] parts = hhmm.trim().split(":");
        if (parts.length != 2) {
            return -1;
        }
        int hours = ParseUtils.parseInt(parts[0]);
        int minutes = ParseUtils.parseInt(parts[1]);
        // "9:5" gives 9*60+5 = 545; an hour above 24 or a minute above 59 gives -1.
        return hours < 0 || hours > 24 || minutes < 0 || minutes > 59 ? -1 : hours * 60 + minutes;
    }
}
