package com.huawei.hwmail.eas;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AccountManager;
import unnamed.AccountUtils;

/**
 * The calendar side of the mail account: whether the account is logged in, and the calendar's settings that
 * the account keeps (the holiday area as JSON).
 */
public final class CalendarApi {
    private static final CalendarApi INSTANCE = new CalendarApi();

    private CalendarApi() {
    }

    public static CalendarApi getInstance() {
        return INSTANCE;
    }

    /**
     * @return whether a mail account is logged in, which the calendar's mail-backed schedules need
     */
    public static boolean isLoginSuccessful() {
        return !android.text.TextUtils.isEmpty(AccountUtils.getCurrentAccount());
    }

    public void setCalendarArea(String areaJson) {
        prefs().edit().putString("calendar_area", areaJson).apply();
    }

    public String getCalendarArea() {
        return prefs().getString("calendar_area", "");
    }

    private SharedPreferences prefs() {
        return AccountManager.getInstance().getApplicationContext()
                .getSharedPreferences("calendar_settings", Context.MODE_PRIVATE);
    }
}
