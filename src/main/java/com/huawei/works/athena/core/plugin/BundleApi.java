package com.huawei.works.athena.core.plugin;

import android.content.Context;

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
}
