/*
 * Keeps all mail data in memory in concurrent maps and serves both sides of the engine. As
 * MailListener it stores accounts, folders and messages from the server and reuses existing ids
 * for known ones. As MailProvider it answers lookups and settings, and hands over changes marked
 * on the device. One counter issues ids for every kind of record, and the pending map links
 * markChanged to getPendingMessages.
 */
package com.huawei.works.mail.data;

import android.content.Context;

import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.works.mail.common.base.MailListener;
import com.huawei.works.mail.common.base.MailProvider;
import com.huawei.works.mail.common.db.DbAccount;
import com.huawei.works.mail.common.db.DbAttachment;
import com.huawei.works.mail.common.db.DbMailbox;
import com.huawei.works.mail.common.db.DbMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's side of the mail engine: keeps the accounts, folders, messages and attachments that the engine
 * receives, answers its settings (the "welink_config" preferences) and the changes made on the device.
 */
public class MailDataStore implements MailProvider, MailListener {
    private static final String TAG = "MailDataStore";

    private final Context context;
    /**
     * One counter for accounts, folders, messages and attachments, so ids are unique across all
     * kinds. incrementAndGet from 0 makes the first id 1.
     */
    private final AtomicLong ids = new AtomicLong();
    private final Map<String, DbAccount> accounts = new ConcurrentHashMap<>();
    private final Map<Long, DbMailbox> mailboxes = new ConcurrentHashMap<>();
    private final Map<Long, DbMessage> messages = new ConcurrentHashMap<>();
    private final Map<Long, DbAttachment> attachments = new ConcurrentHashMap<>();
    /**
     * Message id to its CHANGE_* kind; a second markChanged on the same message replaces the
     * first, so only the latest kind is kept.
     */
    private final Map<Long, Integer> pending = new ConcurrentHashMap<>();

    public MailDataStore(Context context) {
        this.context = context;
    }

    private String setting(String key) {
        // A missing key gives null.
        return context.getSharedPreferences("welink_config", Context.MODE_PRIVATE).getString(key, null);
    }

    @Override
    public boolean isOfflineNotify() {
        // Boolean.parseBoolean returns false for null or anything other than "true" (in any case),
        // so an unset preference means false.
        return Boolean.parseBoolean(setting("MAIL_OFFLINE_NOTIFY"));
    }

    @Override
    public boolean isStopPeriodicSync() {
        return Boolean.parseBoolean(setting("MAIL_STOP_PERIODIC_SYNC"));
    }

    @Override
    public void onStatServiceEvent(String type, String category, String condition) {
        LogTool.info(TAG, type + " " + condition);
    }

    @Override
    public boolean isCloud() {
        return false;
    }

    @Override
    public boolean isUseWeAccessSDK() {
        return false;
    }

    @Override
    public String getW3Token(DbAccount account, boolean getToken) {
        return "";
    }

    @Override
    public boolean isOpenImapGetAllData() {
        return false;
    }

    @Override
    public String getSetting(DbAccount account, SettingKey key) {
        // SYNC_INTERVAL reads the preference "MAIL_SYNC_INTERVAL".
        return setting("MAIL_" + key.name());
    }

    @Override
    public DbAttachment getAttachment(DbAccount account, long attachId) {
        return attachments.get(attachId);
    }

    @Override
    public DbMessage getMessage(DbAccount account, long messageId) {
        return messages.get(messageId);
    }

    @Override
    public DbMailbox getMailbox(DbAccount account, long mailboxId) {
        return mailboxes.get(mailboxId);
    }

    @Override
    public List<DbMailbox> getMailboxes(DbAccount account) {
        List<DbMailbox> list = new ArrayList<>();
        for (DbMailbox mailbox : mailboxes.values()) {
            // Folders are matched by accountKey, so an account with no stored folders gets an
            // empty list.
            if (mailbox.accountKey == account.id) {
                list.add(mailbox);
            }
        }
        return list;
    }

    public DbMailbox getMailbox(DbAccount account, String serverId) {
        for (DbMailbox mailbox : getMailboxes(account)) {
            if (mailbox.serverId.equals(serverId)) {
                return mailbox;
            }
        }
        return null;
    }

    public List<DbMessage> getMessages(DbMailbox mailbox) {
        List<DbMessage> list = new ArrayList<>();
        for (DbMessage message : messages.values()) {
            // The id is boxed so that equals can take a null mailboxKey, which never matches.
            if (Long.valueOf(mailbox.id).equals(message.mailboxKey)) {
                list.add(message);
            }
        }
        return list;
    }

    /**
     * Keeps a message written on the device (to send it), with its attachments.
     */
    public long saveMessage(DbMessage message) {
        // A new id is issued even when the message already has one, so saving the same object
        // twice stores it under two ids.
        message.id = ids.incrementAndGet();
        messages.put(message.id, message);
        for (DbAttachment attachment : message.attachments) {
            attachment.id = ids.incrementAndGet();
            attachment.messageKey = message.id;
            attachments.put(attachment.id, attachment);
        }
        return message.id;
    }

    /**
     * Keeps a mail being written as a draft of the account: a message of its Drafts folder once the engine has put
     * it there (mailboxKey, serverId).
     */
    public long saveDraft(DbAccount account, DbMessage draft) {
        draft.accountKey = account.id;
        return saveMessage(draft);
    }

    /**
     * Marks a change made on the device (DbMessage.CHANGE_*) for the next sync to the server.
     */
    public void markChanged(DbMessage message, int change) {
        // The message must already have its id from the store, since the pending entry is keyed by
        // it.
        pending.put(message.id, change);
    }

    @Override
    public List<DbMessage> getPendingMessages(DbAccount account, int change) {
        List<DbMessage> list = new ArrayList<>();
        for (Map.Entry<Long, Integer> entry : pending.entrySet()) {
            DbMessage message = messages.get(entry.getKey());
            // Unboxed int comparison. Entries whose message is no longer stored fail the null
            // check and stay in the map.
            if (entry.getValue() == change && message != null && message.accountKey == account.id) {
                list.add(message);
                // Each matched entry is removed as it is handed out, so a change is returned only
                // once. The ConcurrentHashMap iterator allows removal during the loop.
                pending.remove(entry.getKey());
                if (change == DbMessage.CHANGE_DELETE) {
                    // For a deletion the message leaves the store too, so a later getMessage on
                    // that id returns null.
                    messages.remove(message.id);
                }
            }
        }
        return list;
    }

    @Override
    public int addAccount(DbAccount account) {
        // Accounts are keyed by address, so adding the same address again returns the first
        // account's id and ignores the new object.
        DbAccount known = accounts.get(account.emailAddress);
        if (known != null) {
            return (int) known.id;
        }
        account.id = ids.incrementAndGet();
        accounts.put(account.emailAddress, account);
        return (int) account.id;
    }

    public DbAccount getAccount(String emailAddress) {
        return emailAddress == null ? null : accounts.get(emailAddress);
    }

    @Override
    public int onRequestSendEmails(DbAccount account, List<DbMessage> emails) {
        for (DbMessage email : emails) {
            saveMessage(email);
        }
        return emails.size();
    }

    @Override
    public void onMailboxes(DbAccount account, List<DbMailbox> list) {
        for (DbMailbox mailbox : list) {
            DbMailbox known = getMailbox(account, mailbox.serverId);
            // A folder whose serverId is already known for this account keeps its id, and the new
            // object replaces the stored one. Otherwise it gets a new id.
            mailbox.id = known != null ? known.id : ids.incrementAndGet();
            mailboxes.put(mailbox.id, mailbox);
        }
    }

    @Override
    public void onMessages(DbAccount account, DbMailbox mailbox, List<DbMessage> list) {
        for (DbMessage message : list) {
            // A fresh id is drawn first and replaced below if a stored message in this folder has
            // the same serverId.
            message.id = ids.incrementAndGet();
            for (DbMessage known : getMessages(mailbox)) {
                if (known.serverId.equals(message.serverId)) {
                    message.id = known.id;
                    // On a serverId match the stored body and attachments carry over, so a
                    // header-only refresh does not erase mail already loaded.
                    message.body = known.body;
                    message.attachments = known.attachments;
                }
            }
            messages.put(message.id, message);
        }
    }

    @Override
    public void onMessageChanged(DbAccount account, DbMessage message) {
        // Stores the message under its existing id, then reconciles the attachments stored for
        // that message with the ones it now carries.
        messages.put(message.id, message);
        List<Long> old = new ArrayList<>();
        for (DbAttachment known : attachments.values()) {
            if (Long.valueOf(message.id).equals(known.messageKey)) {
                old.add(known.id);
            }
        }
        for (DbAttachment attachment : message.attachments) {
            // This calls remove(Object), not remove(index). Say ids 5 and 6 are stored and the
            // message carries 6 and 0. Then 6 is kept, 0 gets a new id such as 9, and 5 is left in
            // old. Each stored id matches once, so a repeated id gets a new one the second time.
            if (!old.remove(Long.valueOf(attachment.id))) {
                attachment.id = ids.incrementAndGet();
            }
            attachment.messageKey = message.id;
            attachments.put(attachment.id, attachment);
        }
        // Stored attachments the message no longer carries are dropped.
        for (Long id : old) {
            attachments.remove(id);
        }
    }
}
