/*
 * Gives the live module the application context and navigation back to the live list through the
 * app's URL router.
 */
package com.huawei.works.videolive.common.utils;

import android.app.Activity;
import android.content.Context;

import com.huawei.preconfui.service.UrlRouter;
import com.huawei.welink.core.api.CoreApi;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * The application context outlives any activity, so it is fine for resources and services but
     * not for showing dialogs.
     */
    public static Context getContext() {
        return CoreApi.getInstance().getApplicationContext();
    }

    /**
     * Opens the live list (route ui://welink.live/list).
     */
    public static void backToList(Activity activity) {
        UrlRouter.openUrl(activity, "ui://welink.live/list");
    }
}
