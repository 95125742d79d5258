package com.huawei.hwmfoundation.utils.route;

import com.huawei.preconfui.utils.RouteUtils;

/**
 * The meeting modules' router: the app's one, through RouteUtils.
 */
public final class Router {
    private Router() {
    }

    public static void openUrl(String url) {
        RouteUtils.openRoute(url);
    }
}
