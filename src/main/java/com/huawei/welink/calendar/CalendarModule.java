package com.huawei.welink.calendar;

import com.huawei.preconfui.service.UrlRouter;

import unnamed.AccountManager;
import unnamed.BundleTracker;
import unnamed.HolidaySyncManager;
import unnamed.TeamCalendarCache;

/**
 * The calendar module's start: registers method://welink.calendar/initCalendarModule, which the device
 * management routes after login; it readies the calendar (its holiday area, the user's team calendars) and answers
 * true.
 */
public final class CalendarModule {
    private CalendarModule() {
    }

    public static void init() {
        UrlRouter.registerMethod("welink.calendar", "initCalendarModule", (context, uri) -> {
            BundleTracker.getInstance().setCurrentBundle("welink.calendar");
            HolidaySyncManager.getInstance().sync();
            AccountManager accounts = AccountManager.getInstance();
            TeamCalendarCache.sync(accounts.getApplicationContext(), accounts.getAccount());
            return Boolean.TRUE;
        });
    }
}
