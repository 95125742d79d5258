package com.huawei.works.contact.util;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Index letters of sorted lists.
 */
public final class SortLetterUtil {
    private SortLetterUtil() {
    }

    /**
     * @return the upper-case first letter, "#" for a name that starts otherwise, "" for an empty name
     */
    public static String toIndexLetter(String sortName) {
        if (TextUtils.isEmpty(sortName)) {
            return "";
        }
        char first = Character.toUpperCase(sortName.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first).toUpperCase(Locale.ROOT) : "#";
    }
}
