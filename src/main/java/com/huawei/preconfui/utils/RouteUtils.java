package com.huawei.preconfui.utils;

import com.huawei.preconfui.service.UrlRouter;
import com.huawei.welink.core.api.AppContextHolder;

import unnamed.LifecycleHelper;

/**
 * Opens a route from the screen in front, through UrlRouter.
 */
public final class RouteUtils {
    private RouteUtils() {
    }

    public static void openRoute(String route) {
        UrlRouter.openUrl(LifecycleHelper.getTopActivity() != null ? LifecycleHelper.getTopActivity()
                : AppContextHolder.getInstance().getApplicationContext(), route);
    }
}
