package com.huawei.hwmconf.sdk.util;

import android.app.Application;
import android.content.Context;

import huawei.w3.W3App;

/**
 * The application and the context that the meeting modules' resources come from.
 */
public class Utils {
    public static Application getApp() {
        return W3App.getInstance();
    }

    public static Context getResContext() {
        return getApp();
    }
}
