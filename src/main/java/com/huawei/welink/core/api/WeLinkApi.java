package com.huawei.welink.core.api;

import android.app.Application;

import huawei.w3.W3App;

/**
 * What the app's core hands to its modules: the application.
 */
public final class WeLinkApi {
    private WeLinkApi() {
    }

    public static Application getApplication() {
        return W3App.getInstance();
    }
}
