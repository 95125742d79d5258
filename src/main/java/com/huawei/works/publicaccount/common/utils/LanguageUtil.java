/*
 * Tells whether the default locale's language code is "en", whatever its region.
 */
package com.huawei.works.publicaccount.common.utils;

import java.util.Locale;

/**
 * The language the app shows.
 */
public final class LanguageUtil {
    private LanguageUtil() {
    }

    public static boolean isEnglish() {
        return "en".equals(Locale.getDefault().getLanguage());
    }
}
