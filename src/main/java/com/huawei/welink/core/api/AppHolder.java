/*
 * Returns the running application, exactly as AppService reads it from CoreApi's context.
 */
package com.huawei.welink.core.api;

import android.app.Application;

public final class AppHolder {
    private AppHolder() {
    }

    public static Application getApp() {
        return AppService.getApplication();
    }
}
