/*
 * Asks a new handler factory for the handler matching the share target and extras, then lets that
 * handler do the share.
 */
package com.huawei.works.share;

import android.content.Context;
import android.os.Bundle;

import com.huawei.it.w3m.appmanager.model.ShareBundle;
import com.huawei.it.w3m.core.log.LogTool;

import unnamed.ShareHandler;
import unnamed.ShareHandlerFactory;

/**
 * Shares the content to the target through the handler chosen for it.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static boolean share(Context context, Bundle shareExtras, ShareBundle shareBundle) {
        ShareHandler handler = new ShareHandlerFactory().create(shareBundle, shareExtras);
        // Without a matching handler the share is logged with the package name and reported as not
        // done.
        if (handler == null) {
            LogTool.warn("ShareHelper", "no share handler for " + shareBundle.getPackageName(), null);
            return false;
        }
        return handler.share(context);
    }
}
