/*
 * Both accessors hand out the same W3App application instance; getResContext is getApp returned as
 * a Context.
 */
package com.huawei.hwmconf.sdk.util;

import android.app.Application;
import android.content.Context;

import huawei.w3.W3App;

public final class Utils {
    private Utils() {
    }

    public static Application getApp() {
        return W3App.getInstance();
    }

    public static Context getResContext() {
        return getApp();
    }
}
