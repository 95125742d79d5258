package com.huawei.works.publicaccount.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.preconfui.service.UrlRouter;

/**
 * Opens a link of a message: app routes through the router, web pages in the browser.
 */
public final class UrlOpener {
    private UrlOpener() {
    }

    public static void openUrl(Activity activity, String from, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String scheme = Uri.parse(url).getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            UrlRouter.openUrl(activity, url);
        }
    }
}
