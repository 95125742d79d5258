/*
 * Builds a small form in code with title and location fields and a save button for the schedule
 * passed in the "teamSchedule" extra, and closes at once when there is none. Saving writes the
 * typed text back into that same schedule object, stores it through the team calendar cache and
 * then the schedule database helper, posts it in a type 1 event, and finishes with RESULT_OK.
 */
package com.huawei.welink.calendar.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.huawei.welink.calendar.R;
import com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarScheduleData;
import com.huawei.welink.calendar.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.ScheduleDbHelper;
import unnamed.TeamCalendarCache;
import unnamed.TeamScheduleEvent;

/**
 * Edits a team schedule ("type" 1 with the extras "teamSchedule" and "teamcalendar"): its title and place.
 * Saving gives it to the team-calendar service, keeps it and tells the detail (TeamScheduleEvent type 1).
 */
public class CalendarTeamAddScheduleActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResponseTeamCalendarScheduleData schedule =
                (ResponseTeamCalendarScheduleData) getIntent().getSerializableExtra("teamSchedule");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText title = new EditText(this);
        // Fixed ids on the fields let the framework save and restore the typed text when the
        // screen is recreated.
        title.setId(R.id.calendar_et_subject);
        title.setHint(R.string.calendar_subject);
        EditText location = new EditText(this);
        location.setId(R.id.calendar_et_location);
        location.setHint(R.string.calendar_location);
        Button save = new Button(this);
        save.setId(R.id.calendar_btn_save);
        save.setText(R.string.calendar_save);
        root.addView(title);
        root.addView(location);
        root.addView(save);
        setContentView(root);
        // With no schedule there is nothing to edit; the return also keeps the save listener from
        // being bound to a null object.
        if (schedule == null) {
            finish();
            return;
        }
        title.setText(schedule.title_cn);
        location.setText(schedule.location_cn);
        // The edits go into the very object that is then cached, stored and posted, so every
        // receiver of the event sees the new title and location. The event is posted before
        // finish, while this screen still exists.
        save.setOnClickListener(v -> {
            schedule.title_cn = title.getText().toString();
            schedule.location_cn = location.getText().toString();
            TeamCalendarCache.saveSchedule(this, schedule);
            ScheduleDbHelper.saveTeamSchedule(schedule);
            TeamScheduleEvent event = new TeamScheduleEvent();
            event.type = 1;
            event.schedule = schedule;
            EventBus.getDefault().post(event);
            setResult(RESULT_OK);
            finish();
        });
    }
}
