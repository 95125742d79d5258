/*
 * Checks a URL's host against one allowed host, or against a list of them. A match is the host
 * itself or any sub-domain of it, ignoring case.
 */
package com.huawei.hwmfoundation.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

/**
 * URL checks.
 */
public class URLUtils {
    /**
     * True when the URL's host is the given host or one of its sub-domains.
     */
    public static boolean isValidUrl(String url, String host) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(host)) {
            return false;
        }
        String urlHost = Uri.parse(url).getHost();
        // An allowed value that includes a scheme is reduced to its host before comparing.
        String allowed = host.contains("://") ? Uri.parse(host).getHost() : host;
        if (urlHost == null || TextUtils.isEmpty(allowed)) {
            return false;
        }
        return urlHost.equalsIgnoreCase(allowed) || urlHost.toLowerCase(Locale.ROOT).endsWith("." + allowed.toLowerCase(Locale.ROOT));
    }

    public static boolean isValidUrl(String url, List<String> hosts) {
        // A null list, an empty list, or a list with no matching host gives false.
        if (hosts == null) {
            return false;
        }
        for (String host : hosts) {
            if (isValidUrl(url, host)) {
                return true;
            }
        }
        return false;
    }
}
