/*
 * Static text helpers with no shared state: the language tag of the first configured locale,
 * strings of random digits, blank checks, and grouping of conference ids for display.
 */
package com.huawei.preconfui.utils;

import android.content.Context;
import java.security.SecureRandom;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    }

    /**
     * @return count random digits
     */
    public static String randomString(int count) {
        // Each digit is 0 to 9 from nextInt(10); a count of 0 or less gives an empty string.
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public static boolean isBlank(String text) {
        // Whitespace-only text such as "  " counts as blank, as does null.
        return text == null || text.trim().isEmpty();
    }

    /**
     * @param offset an offset such as "GMT+08:00"
     * @return the time-zone id of the offset
     */
    public static String toTimeZoneId(String offset) {
        return offset;
    }

    /**
     * Groups a conference id in threes: 123456789 gives 123 456 789.
     */
    public static String formatConfId(String confId) {
        if (confId == null) {
            // Null gives an empty string rather than null.
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < confId.length(); i++) {
            // A space goes before every third character after the first, so groups start from the
            // left: 1234567 gives 123 456 7.
            if (i > 0 && i % 3 == 0) {
                sb.append(' ');
            }
            sb.append(confId.charAt(i));
        }
        return sb.toString();
    }
}
