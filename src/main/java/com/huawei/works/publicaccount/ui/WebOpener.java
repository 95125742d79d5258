package com.huawei.works.publicaccount.ui;

import android.app.Activity;

/**
 * Opens a web link of a message.
 */
public final class WebOpener {
    private WebOpener() {
    }

    public static void openUrl(Activity activity, String from, String url) {
        UrlOpener.openUrl(activity, from, url);
    }
}
