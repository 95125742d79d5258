package com.huawei.welink.mail.view;

import android.app.Activity;

/**
 * The mail writing page that is open, and whether it writes a private mail, for the views it hosts.
 */
public final class WriteBusUtil {
    private static Activity activity;
    private static volatile boolean privateMail;

    private WriteBusUtil() {
    }

    public static void setActivity(Activity value) {
        activity = value;
    }

    public static void setPrivateMail(boolean value) {
        privateMail = value;
    }
}
