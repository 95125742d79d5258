package com.huawei.it.w3m.core.utility;

import android.content.Context;
import android.content.pm.PackageManager;

import huawei.w3.W3App;

/**
 * Facts of the app's package.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static String getVersionName() {
        Context context = W3App.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
