/*
 * Three accessors that all return the same W3App instance, typed as Context or as Application for
 * the caller.
 */
package com.huawei.preconfui.utils;

import android.content.Context;

import huawei.w3.W3App;
import android.app.Application;

/**
 * The application context of the pre-meeting module.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return W3App.getInstance();
    }

    public static Context getContext() {
        return W3App.getInstance();
    }

    public static Application getApplication() {
        return W3App.getInstance();
    }
}
