package com.huawei.welink.calendar;

import com.huawei.preconfui.service.UrlRouter;

import unnamed.BundleTracker;
import unnamed.HolidaySyncManager;

/**
 * The calendar module's start: registers method://welink.calendar/initCalendarModule, which the device
 * management routes after login; it readies the calendar (its holiday area) and answers true.
 */
public final class CalendarModule {
    private CalendarModule() {
    }

    public static void init() {
        UrlRouter.registerMethod("welink.calendar", "initCalendarModule", (context, uri) -> {
            BundleTracker.getInstance().setCurrentBundle("welink.calendar");
            HolidaySyncManager.getInstance().sync();
            return Boolean.TRUE;
        });
    }
}
