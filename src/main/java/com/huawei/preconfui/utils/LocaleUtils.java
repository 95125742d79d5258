package com.huawei.preconfui.utils;

import android.content.Context;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    }
}
