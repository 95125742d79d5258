package com.huawei.welink.calendar.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats dates, and reads the team calendar's times ("yyyy-MM-dd HH:mm:ss") in a time zone.
 */
public final class DateTimeUtil {
    private DateTimeUtil() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(date);
    }

    /**
     * @return the date of "yyyy-MM-dd HH:mm:ss" in the time zone, or null when the text is not one
     */
    public static Date parseDate(String text, String timeZoneId) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
