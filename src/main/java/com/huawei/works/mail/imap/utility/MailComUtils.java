package com.huawei.works.mail.imap.utility;

import com.huawei.works.mail.common.db.DbAccount;

/**
 * Checks shared by the IMAP operations.
 */
public final class MailComUtils {
    private MailComUtils() {
    }

    /**
     * An operation needs an account with an address to work on.
     */
    public static void checkAccount(DbAccount account) {
        if (account == null || account.emailAddress == null) {
            throw new IllegalArgumentException("mail account not set");
        }
    }
}
