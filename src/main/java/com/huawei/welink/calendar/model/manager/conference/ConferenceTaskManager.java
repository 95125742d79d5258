package com.huawei.welink.calendar.model.manager.conference;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AccountManager;
import unnamed.AppLogger2;

/**
 * The meeting rooms booked with schedules ("calendar_rooms" preferences: booking id to room); a room is
 * released when its schedule is deleted.
 */
public final class ConferenceTaskManager {
    private static final ConferenceTaskManager INSTANCE = new ConferenceTaskManager();

    private ConferenceTaskManager() {
    }

    public static ConferenceTaskManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences rooms() {
        return AccountManager.getInstance().getApplicationContext()
                .getSharedPreferences("calendar_rooms", Context.MODE_PRIVATE);
    }

    public void releaseRoom(String bookingId) {
        rooms().edit().remove(bookingId).apply();
        AppLogger2.info("ConferenceTaskManager", "room released: " + bookingId);
    }
}
