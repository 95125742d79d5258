package com.huawei.it.w3m.core.utility;

import android.content.Context;

import com.huawei.welink.core.api.AppContextHolder;

/**
 * Resource ids of the app by name, 0 for a name it does not have.
 */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static int getStringId(String name) {
        return getId(name, "string");
    }

    public static int getMipmapId(String name) {
        return getId(name, "mipmap");
    }

    private static int getId(String name, String type) {
        Context context = AppContextHolder.getInstance().getApplicationContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
