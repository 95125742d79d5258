package com.huawei.works.contact.util;

import android.text.TextUtils;

import com.huawei.works.contact.entity.selector.SelectorData;

import java.util.Comparator;
import java.util.Locale;

/**
 * Orders of the contacts lists.
 */
public final class ContactComparators {
    /** By index letter, then name; "#" (names not starting with a letter) last. */
    public static final Comparator<SelectorData> USER_COMPARATOR = (a, b) -> {
        String la = letterOf(a.name);
        String lb = letterOf(b.name);
        if (!la.equals(lb)) {
            return "#".equals(la) ? 1 : "#".equals(lb) ? -1 : la.compareTo(lb);
        }
        return String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name));
    };

    private ContactComparators() {
    }

    /** @return the index letter of a name: its first letter A–Z, else "#" */
    public static String letterOf(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        String first = name.substring(0, 1).toUpperCase(Locale.ROOT);
        char c = first.charAt(0);
        return c >= 'A' && c <= 'Z' ? first : "#";
    }
}
