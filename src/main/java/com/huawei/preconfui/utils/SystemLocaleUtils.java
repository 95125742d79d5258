package com.huawei.preconfui.utils;

import android.content.Context;

/**
 * The language the phone's system is set to.
 */
public final class SystemLocaleUtils {
    private SystemLocaleUtils() {
    }

    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
