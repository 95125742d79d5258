package com.huawei.welink.mail.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.welink.core.api.AppContextHolder;

/**
 * The mail module's own settings ("mail_sp" preferences): whether a mail is being written or sent, the
 * signature.
 */
public final class MailSPManager {
    private MailSPManager() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getInstance().getApplicationContext().getSharedPreferences("mail_sp",
                Context.MODE_PRIVATE);
    }

    public static void setEditing(boolean editing) {
        prefs().edit().putBoolean("editing", editing).apply();
    }

    public static void setSending(boolean sending) {
        prefs().edit().putBoolean("sending", sending).apply();
    }

    public static String getSignature() {
        return prefs().getString("signature", "");
    }
}
