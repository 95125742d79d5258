/*
 * Holds one IMAP connection per account address and builds the Jakarta Mail session that both the
 * IMAP store and SMTP sending use. getInstance hands out the shared instance and replaces it when
 * a different account object arrives for the same address. connect logs in lazily and reconnects
 * after a drop. openFolder builds on connect, and close drops the connection so the next connect
 * starts fresh. connect and close synchronize on the instance, so they do not interleave on one
 * store.
 */
package unnamed;

import com.huawei.works.mail.common.MessagingException;
import com.huawei.works.mail.common.db.DbAccount;

import jakarta.mail.Folder;
import jakarta.mail.Session;
import jakarta.mail.Store;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The IMAP connection of one account (Jakarta Mail), and the mail session that SMTP sends through.
 */
public class ImapStore {
    /**
     * Keyed by account email address, so each address has at most one instance; the concurrent map
     * lets callers on several threads look up stores.
     */
    private static final Map<String, ImapStore> STORES = new ConcurrentHashMap<>();

    private final DbAccount account;
    private final Session session;
    private Store store;

    /**
     * Protocol names switch to imaps/smtps when the account uses SSL, and every property key is
     * built from that name, so the host, port and timeouts land on the protocol actually used.
     * Connect timeouts are 15 s and read timeouts 30 s.
     */
    private ImapStore(DbAccount account) {
        this.account = account;
        Properties props = new Properties();
        String imap = account.ssl ? "imaps" : "imap";
        String smtp = account.ssl ? "smtps" : "smtp";
        props.put("mail.store.protocol", imap);
        props.put("mail.transport.protocol", smtp);
        props.put("mail." + imap + ".host", account.imapHost);
        props.put("mail." + imap + ".port", String.valueOf(account.imapPort));
        props.put("mail." + imap + ".connectiontimeout", "15000");
        props.put("mail." + imap + ".timeout", "30000");
        props.put("mail." + smtp + ".host", account.smtpHost);
        props.put("mail." + smtp + ".port", String.valueOf(account.smtpPort));
        props.put("mail." + smtp + ".auth", "true");
        props.put("mail." + smtp + ".connectiontimeout", "15000");
        props.put("mail." + smtp + ".timeout", "30000");
        session = Session.getInstance(props);
    }

    /**
     * The account check is by object identity, so an equal but separate account object still
     * replaces the old instance and closes its connection.
     */
    public static ImapStore getInstance(DbAccount account) {
        // A new login brings a new account object, whose servers or password may have changed.
        ImapStore store = STORES.get(account.emailAddress);
        if (store == null || store.account != account) {
            if (store != null) {
                store.close();
            }
            store = new ImapStore(account);
            STORES.put(account.emailAddress, store);
        }
        return store;
    }

    public Session getSession() {
        return session;
    }

    public DbAccount getAccount() {
        return account;
    }

    /**
     * The connected store, connecting (and logging in) when not connected.
     */
    public synchronized Store connect() throws MessagingException {
        // The store is made anew when it was never made, was closed by close(), or has dropped its
        // connection; a live connection is reused without logging in again.
        try {
            if (store == null || !store.isConnected()) {
                store = session.getStore();
                store.connect(account.emailAddress, account.password);
            }
            return store;
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException(e.getMessage(), e);
        }
    }

    /**
     * The folder comes back open in the given mode; the caller owns it and must close it.
     */
    public Folder openFolder(String serverId, int mode) throws MessagingException {
        try {
            Folder folder = connect().getFolder(serverId);
            folder.open(mode);
            return folder;
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException(e.getMessage(), e);
        }
    }

    public synchronized void close() {
        try {
            if (store != null) {
                store.close();
            }
        } catch (jakarta.mail.MessagingException e) {
            com.huawei.works.mail.log.LogUtils.error("ImapStore", "close " + e.getMessage());
        }
        // Cleared even when closing failed, so the next connect always builds a new store.
        store = null;
    }
}
