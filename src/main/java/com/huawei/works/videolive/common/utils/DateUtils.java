/*
 * Formats a live's start and end times, given as epoch milliseconds, into one display line in the
 * device's default locale.
 */
package com.huawei.works.videolive.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    /**
     * @return "yyyy-MM-dd HH:mm - HH:mm" (the end with its date when on another day), or "" without a start
     */
    public static String formatTimeRange(long start, long end) {
        // A start at or before the epoch counts as unknown and yields an empty string.
        if (start <= 0) {
            return "";
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        String text = full.format(new Date(start));
        // A missing or non-increasing end shows only the start, for example "yyyy-MM-dd 09:00".
        if (end <= start) {
            return text;
        }
        // Same day: 09:00 to 10:30 gives "... 09:00 - 10:30". Across midnight, the end repeats its
        // full date and time.
        boolean sameDay = day.format(new Date(start)).equals(day.format(new Date(end)));
        return text + " - " + (sameDay ? new SimpleDateFormat("HH:mm", Locale.getDefault()) : full).format(new Date(end));
    }
}
