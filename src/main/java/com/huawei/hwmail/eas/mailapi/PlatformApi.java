package com.huawei.hwmail.eas.mailapi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.welink.core.api.AppContextHolder;

/**
 * What the mail module reads from the platform: the app context, the version (cloud when the setting
 * MAIL_CLOUD_VERSION is "true"), the login type (card when MAIL_LOGIN_TYPE is "card"), the one-time bubble tip
 * of private contacts ("mail_sp" preferences, shown while "1"), and the page watermark.
 */
public final class PlatformApi {
    private PlatformApi() {
    }

    public static Context getApplicationContext() {
        return AppContextHolder.getInstance().getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return getApplicationContext().getSharedPreferences("mail_sp", Context.MODE_PRIVATE);
    }

    public static boolean isCloudVersion() {
        return "true".equals(ConfigUtils.getString(getApplicationContext(), "MAIL_CLOUD_VERSION"));
    }

    public static boolean isMailLoginTypeCard() {
        return "card".equals(ConfigUtils.getString(getApplicationContext(), "MAIL_LOGIN_TYPE"));
    }

    /**
     * Split-screen "magic window" is a feature of some devices; this one shows pages whole.
     */
    public static boolean isInMagicWindowMode() {
        return false;
    }

    public static String getChipMailBubbleTips() {
        return prefs().getString("chip_mail_bubble_tips", "1");
    }

    public static void setChipMailBubbleTips(String value) {
        prefs().edit().putString("chip_mail_bubble_tips", value).apply();
    }

    /**
     * @return no watermark: none is configured for mail pages here
     */
    public static Drawable getMailWaterMarkDrawable(Activity activity) {
        return null;
    }
}
