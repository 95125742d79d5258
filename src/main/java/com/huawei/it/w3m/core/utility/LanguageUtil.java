package com.huawei.it.w3m.core.utility;

import java.util.Locale;

/**
 * Language of the app's locale.
 */
public final class LanguageUtil {
    private LanguageUtil() {
    }

    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    /**
     * @return the app locale's language tag, such as "zh-CN"
     */
    public static String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
