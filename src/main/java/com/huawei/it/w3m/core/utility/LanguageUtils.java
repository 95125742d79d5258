package com.huawei.it.w3m.core.utility;

import java.util.Locale;

/**
 * Whether the app shows Chinese.
 */
public final class LanguageUtils {
    private LanguageUtils() {
    }

    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    public static boolean isZh() {
        return isChinese();
    }
}
