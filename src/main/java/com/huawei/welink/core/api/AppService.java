/*
 * Hands modules the running application by casting the context that CoreApi holds.
 */
package com.huawei.welink.core.api;

import android.app.Application;

/**
 * The running application, for modules.
 */
public final class AppService {
    private AppService() {
    }

    public static Application getApplication() {
        // A held context that is not an Application throws ClassCastException here; a null context
        // is returned as null.
        return (Application) CoreApi.getInstance().getApplicationContext();
    }
}
