package com.huawei.works.athena.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date helpers of the assistant.
 */
public final class DateUtil {
    private DateUtil() {
    }

    /**
     * @return whether the text is a real date of the pattern, e.g. "2024-02-30" is not one of "yyyy-MM-dd"
     */
    public static boolean isValidDate(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setLenient(false);
        try {
            return text != null && format.format(format.parse(text)).equals(text);
        } catch (ParseException e) {
            return false;
        }
    }
}
