package com.huawei.it.w3m.core.utility;

import java.util.Locale;

/**
 * Language of the app's locale.
 */
public final class LanguageUtils {
    private LanguageUtils() {
    }

    /**
     * @return the locale's language code, for example "zh" or "en"
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static boolean isChinese() {
        return LanguageUtil.isChinese();
    }

    public static boolean isZh() {
        return isChinese();
    }
}
