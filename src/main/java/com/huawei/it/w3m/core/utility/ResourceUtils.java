package com.huawei.it.w3m.core.utility;

import android.content.Context;

import com.huawei.welink.core.api.AppContextHolder;

/**
 * Looks up the app's resources by name.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /**
     * @return the id of the drawable of that name, or 0 when the app has none
     */
    public static int getDrawableIdByName(String name) {
        Context context = AppContextHolder.getInstance().getApplicationContext();
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
