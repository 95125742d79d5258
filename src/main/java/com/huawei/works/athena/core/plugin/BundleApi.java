package com.huawei.works.athena.core.plugin;

import android.content.Context;
import android.widget.Toast;

import com.huawei.preconfui.service.UrlRouter;

import com.huawei.works.athena.AthenaModule;

/**
 * What the assistant module asks of the host app.
 */
public final class BundleApi {
    private BundleApi() {
    }

    public static Context getWeLinkAppContext() {
        return AthenaModule.getInstance().getContext();
    }

    /**
     * @return what the route (a method:// URL) answers, or null when none is registered
     */
    public static Object getObjectFromUrl(Context context, String url) {
        return UrlRouter.invokeMethod(context, url);
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
