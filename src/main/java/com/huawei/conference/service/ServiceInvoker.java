package com.huawei.conference.service;

import android.content.Context;

import com.huawei.preconfui.service.UrlRouter;

/**
 * Calls a module's method by its method:// URL.
 */
public final class ServiceInvoker {
    private ServiceInvoker() {
    }

    public static Object invoke(Context context, String url) {
        return UrlRouter.invokeMethod(context, url);
    }
}
