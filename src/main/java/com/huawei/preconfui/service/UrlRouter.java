package com.huawei.preconfui.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huawei.it.w3m.core.log.LogTool;

/**
 * The app's router: a ui:// (or cloudlink://, method://) URL opens the screen whose intent filter in the manifest
 * takes its scheme, host and path.
 */
public final class UrlRouter {
    private static final String TAG = "UrlRouter";

    private UrlRouter() {
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            LogTool.warn(TAG, "no page registered for route " + url, null);
            return;
        }
        context.startActivity(intent);
    }
}
