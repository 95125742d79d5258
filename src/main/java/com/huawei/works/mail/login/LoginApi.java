package com.huawei.works.mail.login;

import com.huawei.works.mail.common.db.DbAccount;

import unnamed.ImapAccountHolder;

/**
 * The logged-in mail account.
 */
public final class LoginApi {
    private LoginApi() {
    }

    /**
     * @return the address of the logged-in mail account, "" before a login
     */
    public static String getEmail() {
        DbAccount account = ImapAccountHolder.getInstance().getAccount();
        return account == null || account.emailAddress == null ? "" : account.emailAddress;
    }
}
