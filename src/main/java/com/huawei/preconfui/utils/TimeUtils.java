/*
 * Formats and parses dates and durations for the booking screens, building a new SimpleDateFormat
 * on each call so no formatter is shared. Display formats follow the phone's default locale.
 * formatInZone and parseDateInZone use Locale.ROOT with a given zone, and parseDate reads the text
 * in the phone's default zone.
 */
package com.huawei.preconfui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.text.ParseException;
import java.util.Calendar;
import java.util.TimeZone;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * @param seconds the length of a call
     * @return mm:ss, or h:mm:ss from one hour on
     */
    public static String formatDuration(long seconds) {
        // Whole hours are taken first, then what is left: 3725 seconds gives h 1, m 2, s 5,
        // printed "1:02:05"; 125 seconds prints "02:05".
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s)
            : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDateTime(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    /**
     * @return the date as "yyyy-MM-dd HH:mm" in the zone
     */
    public static String formatInZone(Date date, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        format.setTimeZone(zone);
        return format.format(date);
    }

    public static boolean isSameYear(Date first, Date second) {
        // Both years are read in the phone's default zone.
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR);
    }

    public static Date parseDate(String text, String pattern) {
        return parseDateInZone(text, pattern, TimeZone.getDefault());
    }

    /**
     * @return the instant of the wall-clock text in the zone, now when the text cannot be read
     */
    public static Date parseDateInZone(String text, String pattern, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(zone);
        // Unreadable or null text gives the current time, so callers get a Date rather than an
        // exception.
        try {
            return format.parse(text);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    public static Date toDate(long time) {
        return new Date(time);
    }

    /**
     * @return the next full half hour from now
     */
    public static Date getDefaultStartTime() {
        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds are cleared first, then the minutes move up to the next
        // multiple of 30: 10:17:42 becomes 10:30:00, and exactly 10:30 moves on to 11:00.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int minute = calendar.get(Calendar.MINUTE);
        calendar.add(Calendar.MINUTE, 30 - minute % 30);
        return calendar.getTime();
    }
}
