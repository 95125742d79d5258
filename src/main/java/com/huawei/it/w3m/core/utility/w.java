package com.huawei.it.w3m.core.utility;

import android.content.Context;

import com.huawei.welink.core.api.AppContextHolder;

/**
 * Resource lookups by name.
 */
public final class w {
    private w() {
    }

    /**
     * @return the id of the app's drawable of that name, or 0 when there is none
     */
    public static int b(String name) {
        Context context = AppContextHolder.getInstance().getApplicationContext();
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
