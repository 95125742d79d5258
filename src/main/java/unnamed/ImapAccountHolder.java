/*
 * Shares the IMAP engine's current account through a single instance.
 */
package unnamed;

import com.huawei.works.mail.common.db.DbAccount;

/**
 * The account that the IMAP engine works for now.
 */
public class ImapAccountHolder {
    private static final ImapAccountHolder INSTANCE = new ImapAccountHolder();

    /**
     * Volatile, so an account set on one thread is seen by the others.
     */
    private volatile DbAccount account;

    public static ImapAccountHolder getInstance() {
        return INSTANCE;
    }

    public DbAccount getAccount() {
        return account;
    }

    public void setAccount(DbAccount account) {
        this.account = account;
    }
}
