/*
 * Looks up a string resource by id through the application context, so it uses the app's current
 * locale rather than an activity's.
 */
package com.huawei.works.videolive.common.utils;

import com.huawei.welink.core.api.CoreApi;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return CoreApi.getInstance().getApplicationContext().getString(resId);
    }
}
