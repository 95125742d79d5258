package com.huawei.works.publicaccount;

import android.app.Activity;
import android.view.WindowManager;

import com.huawei.welink.core.api.BottomController;

/**
 * The public-account module's page policy: a tenant that forbids screenshots
 * ({@code screenshot.enabled} "0") gets secure windows.
 */
public final class PublicAccountModule {
    private PublicAccountModule() {
    }

    public static void setScreenShort(Activity activity) {
        if ("0".equals(BottomController.getInstance().getTenantSetting("screenshot.enabled"))) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
