package com.huawei.hwmail.eas;

/**
 * Push state of the mail account: whether the first mail login is still to come.
 */
public final class MailPush {
    private static final MailPush INSTANCE = new MailPush();

    public volatile boolean isFirstMailLogin = true;

    private MailPush() {
    }

    public static MailPush getInstance() {
        return INSTANCE;
    }
}
