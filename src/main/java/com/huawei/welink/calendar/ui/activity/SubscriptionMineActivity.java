/*
 * Shows the titles of the team calendars held in the team calendar cache as a plain text list. The
 * list is read once, when the screen is created, so calendars added while it is open appear only
 * after it is opened again.
 */
package com.huawei.welink.calendar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.huawei.welink.calendar.data.cloud.ResponseAddTeamCalendarData;
import com.huawei.welink.calendar.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.TeamCalendarCache;

/**
 * The calendars the user subscribed to (the team calendars).
 */
public class SubscriptionMineActivity extends BaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, SubscriptionMineActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> names = new ArrayList<>();
        // Rows follow the cache's order and have no click handling.
        for (ResponseAddTeamCalendarData calendar : TeamCalendarCache.getTeamCalendars()) {
            names.add(calendar.title_cn);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        setContentView(list);
    }
}
