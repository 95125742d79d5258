package com.huawei.welink.calendar.util.date;

import java.util.Calendar;
import java.util.Date;

/**
 * Days and months of the calendar in the device's time zone.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static boolean isSameDay(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * @return the first millisecond of the date's month
     */
    public static long getMonthStart(Date date) {
        Calendar c = dayStart(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /**
     * @return the last millisecond of the date's month
     */
    public static long getMonthEnd(Date date) {
        Calendar c = dayStart(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1L;
    }

    /**
     * @return the first millisecond of the date's day
     */
    public static Calendar dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
