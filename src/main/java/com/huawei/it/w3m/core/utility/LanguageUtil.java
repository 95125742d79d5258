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

    /**
     * Puts the app's language back into resources whose configuration lost it.
     */
    public static void repairResourcesLanguage(android.content.res.Resources resources) {
        android.content.res.Configuration configuration = resources.getConfiguration();
        if (!Locale.getDefault().equals(configuration.locale)) {
            configuration.setLocale(Locale.getDefault());
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
