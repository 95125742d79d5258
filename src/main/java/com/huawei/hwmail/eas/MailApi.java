package com.huawei.hwmail.eas;

import unnamed.AccountUtils;

/**
 * The mail account as the calendar sees it.
 */
public final class MailApi {
    private static final MailApi INSTANCE = new MailApi();

    private MailApi() {
    }

    public static MailApi getInstance() {
        return INSTANCE;
    }

    /**
     * @return the local id of the logged-in mail account (1), or 0 without one
     */
    public long getAccountId() {
        return CalendarApi.isLoginSuccessful() ? 1L : 0L;
    }

    /**
     * @return whether the mail account is logged in to its mail server
     */
    public static boolean isLoginSuccessful() {
        return unnamed.ImapAccountHolder.getInstance().getAccount() != null;
    }

    /**
     * @return whether drafts can be kept: only for a logged-in mail account
     */
    public boolean hasDraft() {
        return isLoginSuccessful();
    }
}
