package com.huawei.works.mail.common.base;

import com.huawei.works.mail.common.db.DbAccount;
import com.huawei.works.mail.common.db.DbAttachment;
import com.huawei.works.mail.common.db.DbMailbox;
import com.huawei.works.mail.common.db.DbMessage;

import java.util.List;

/**
 * What the app hands the mail engine: settings, token, and the mail it keeps.
 */
public interface MailProvider {
    enum SettingKey {
        SYNC_LOOK_BACK, SYNC_INTERVAL
    }

    boolean isOfflineNotify();

    boolean isStopPeriodicSync();

    void onStatServiceEvent(String type, String category, String condition);

    boolean isCloud();

    boolean isUseWeAccessSDK();

    String getW3Token(DbAccount account, boolean getToken);

    boolean isOpenImapGetAllData();

    String getSetting(DbAccount account, SettingKey key);

    DbAttachment getAttachment(DbAccount account, long attachId);

    DbMessage getMessage(DbAccount account, long messageId);

    DbMailbox getMailbox(DbAccount account, long mailboxId);

    List<DbMailbox> getMailboxes(DbAccount account);

    /**
     * Messages changed on the device and not yet on the server: read state, deletion, move.
     */
    List<DbMessage> getPendingMessages(DbAccount account, int change);
}
