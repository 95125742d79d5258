/*
 * Receives what the mail engine brings back: accounts, mail to send, folders, fetched messages and
 * single changed messages. The engine calls it during its operations, and the app keeps what it is
 * given.
 */
package com.huawei.works.mail.common.base;

import com.huawei.works.mail.common.db.DbAccount;
import com.huawei.works.mail.common.db.DbMailbox;
import com.huawei.works.mail.common.db.DbMessage;

import java.util.List;

/**
 * Where the mail engine puts what it got from the server.
 */
public interface MailListener {
    int addAccount(DbAccount account);

    int onRequestSendEmails(DbAccount account, List<DbMessage> emails);

    void onMailboxes(DbAccount account, List<DbMailbox> mailboxes);

    void onMessages(DbAccount account, DbMailbox mailbox, List<DbMessage> messages);

    void onMessageChanged(DbAccount account, DbMessage message);
}
