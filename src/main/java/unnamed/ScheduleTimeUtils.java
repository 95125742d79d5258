package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times of a schedule row: "yyyy-MM-dd HH:mm" parsing, and a row's start and end clock times (a whole day for
 * an all-day schedule).
 */
public final class ScheduleTimeUtils {
    private ScheduleTimeUtils() {
    }

    /**
     * @return the date of "yyyy-MM-dd HH:mm", or the epoch start when the text is not one
     */
    public static Date parseDate(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).parse(text.trim());
        } catch (ParseException | RuntimeException e) {
            return new Date(0L);
        }
    }

    public static String formatStartTime(String displayStart, boolean allDay) {
        return allDay || displayStart == null ? "00:00" : displayStart;
    }

    public static String formatEndTime(String displayEnd, boolean allDay) {
        return allDay || displayEnd == null ? "23:59" : displayEnd;
    }
}
