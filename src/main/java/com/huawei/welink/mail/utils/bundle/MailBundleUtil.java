package com.huawei.welink.mail.utils.bundle;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;

import com.huawei.preconfui.service.UrlRouter;
import com.huawei.welink.core.api.AppContextHolder;

import unnamed.AccountManager;

/**
 * What the mail pages ask of the other modules: a schedule from mail text (calendar), the mail assistant, the
 * cloud drive and translation switches, and the text sizes of the app.
 */
public final class MailBundleUtil {
    private MailBundleUtil() {
    }

    private static Context context() {
        return AppContextHolder.getInstance().getApplicationContext();
    }

    public static void createSchedule(Activity activity, String content) {
        UrlRouter.openUrl(activity, "ui://welink.calendar/createSchedule?content=" + Uri.encode(content));
    }

    public static void openMailAssistant() {
        UrlRouter.openUrl(context(), "ui://welink.mail/assistant");
    }

    public static boolean isOneBoxEnabled() {
        return AccountManager.getInstance().isFeatureEnabled("welink.onebox");
    }

    public static boolean isTranslateEnabled() {
        return AccountManager.getInstance().isFeatureEnabled("welink.translate");
    }

    private static float sp(float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context().getResources().getDisplayMetrics());
    }

    public static float getTitleFontSize() {
        return sp(16);
    }

    public static float getNormalFontSize() {
        return sp(14);
    }

    public static float getSmallTextSize() {
        return sp(12);
    }
}
