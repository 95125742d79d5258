/*
 * Reduces an address to its host. It trims and lowercases it, drops anything up to "://", then
 * cuts at the earliest '/', ':', '?' or '#'. Null or empty input gives "".
 */
package com.huawei.hwmbiz.util;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Domain helpers.
 */
public class DomainUtil {
    /**
     * The host of an address: scheme, port and path dropped, lower case.
     */
    public static String checkDomain(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return "";
        }
        String host = domain.trim().toLowerCase(Locale.ROOT);
        int scheme = host.indexOf("://");
        if (scheme >= 0) {
            host = host.substring(scheme + 3);
        }
        int end = host.length();
        for (char c : new char[] {'/', ':', '?', '#'}) {
            int index = host.indexOf(c);
            if (index >= 0 && index < end) {
                end = index;
            }
        }
        return host.substring(0, end);
    }
}
