package com.huawei.works.contact.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import huawei.w3.W3App;

/**
 * The contacts module's resources.
 */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static Context getContext() {
        return W3App.getInstance();
    }

    public static String getString(int id) {
        return getContext().getString(id);
    }

    public static int getDimension(int id) {
        return getContext().getResources().getDimensionPixelSize(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }
}
