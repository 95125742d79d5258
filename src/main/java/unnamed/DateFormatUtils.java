/*
 * Formats millisecond timestamps and second counts into display strings, using Chinese or English
 * patterns based on LanguageUtils.getLanguage(). formatSmartTime picks the style. A timestamp from
 * another year goes to formatDateTime with the year included. A same-year timestamp goes to
 * formatRelativeTime with the difference in day of year. formatDateWithYear uses only slash
 * patterns under Locale.CHINA, whatever the language.
 */
package unnamed;

import android.content.Context;

import com.huawei.it.w3m.core.utility.LanguageUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式工具类
 *
 */

public class DateFormatUtils {

    public static String formatRelativeTime(long timestamp, int delta) {
        SimpleDateFormat formatter;
        // delta counts days before today. A value of 0 or less shows the time only, 1 adds a
        // yesterday prefix, and 2 or more shows month, day and time.
        if (delta > 0) {
            if (delta == 1) {
                formatter = new SimpleDateFormat("HH:mm", Locale.CHINESE);
                // The language is compared with zh ignoring case. Any other value, including null,
                // gets the English prefix.
                boolean isZH = "zh".equalsIgnoreCase(LanguageUtils.getLanguage());
                return isZH ? "昨天 " + formatter.format(timestamp) : "yesterday " + formatter.format(timestamp);
            } else {
                if ("zh".equalsIgnoreCase(LanguageUtils.getLanguage())) {
                    formatter = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINESE);
                } else {
                    formatter = new SimpleDateFormat("MM/dd HH:mm", Locale.ENGLISH);
                }
            }
        } else {
            formatter = new SimpleDateFormat("HH:mm", Locale.CHINESE);
        }
        return formatter.format(timestamp);
    }

    public static String formatSmartTime(long timestamp) {
        // The current year and day are read before setTimeInMillis reuses the same Calendar.
        // Reversing the order would compare the timestamp with itself.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

        calendar.setTimeInMillis(timestamp);
        if (currentYear != calendar.get(Calendar.YEAR)) {
            return formatDateTime(timestamp, true);
        } else {
            // Only same-year values reach here. For example, today at day 100 and a timestamp at
            // day 99 give delta 1, which yields a yesterday label. A timestamp from the last day
            // of the previous year takes the year branch instead.
            return formatRelativeTime(timestamp, currentDayOfYear - calendar.get(Calendar.DAY_OF_YEAR));
        }
    }

    public static String formatDateTime(long timestamp, boolean includeYear) {
        SimpleDateFormat formatter;
        if ("zh".equalsIgnoreCase(LanguageUtils.getLanguage())) {
            formatter = new SimpleDateFormat(includeYear ? "yyyy年MM月dd日 HH:mm" : "MM月dd日 HH:mm", Locale.CHINESE);
        } else {
            formatter = new SimpleDateFormat(includeYear ? "yyyy/MM/dd HH:mm" : "MM/dd HH:mm", Locale.ENGLISH);
        }
        return formatter.format(timestamp);
    }

    private static String formatDate(long time, String dateFormat) {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat(dateFormat, Locale.CHINA);
        Date date = new Date(time);
        return dateFormat1.format(date);
    }

    public static String formatDateWithYear(long timeStamp, boolean includeTime) {
        String formatStr = getDatePattern(includeTime);
        return formatDate(timeStamp, formatStr);
    }

    public static String formatDuration(long duration, Context context) {
        // Splits seconds into hours, minutes and seconds. For example, 3725 gives 1 hour with
        // remainder 125, then 2 minutes and 5 seconds, printed as 01:02:05. %02d is only a minimum
        // width, so 100 hours prints three digits.
        long hour = duration / 3600;
        long hours = duration % 3600;
        long minute = hours / 60;
        long minutes = hours % 60;
        long hoursLabel = hour;
        long minutesLabel = minute;
        long secondsLabel = minutes;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                hoursLabel, minutesLabel, secondsLabel);
    }

    private static String getDatePattern(boolean needTime) {
        String strPattern = "yyyy/MM/dd";
        if (needTime) {
            strPattern = "yyyy/MM/dd HH:mm";
        }
        return strPattern;
    }
}
