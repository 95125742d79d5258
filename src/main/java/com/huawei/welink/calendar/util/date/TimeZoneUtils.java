package com.huawei.welink.calendar.util.date;

import java.util.Locale;

/**
 * Names a time zone offset.
 */
public final class TimeZoneUtils {
    /**
     * @return the offset from UTC (minutes) as "(UTC+08:00)"
     */
    public static String formatTimeZone(int offsetMinutes) {
        int abs = Math.abs(offsetMinutes);
        return String.format(Locale.ROOT, "(UTC%s%02d:%02d)", offsetMinutes < 0 ? "-" : "+", abs / 60, abs % 60);
    }
}
