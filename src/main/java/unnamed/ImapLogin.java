/*
 * Reconnects the account's IMAP store and turns the outcome into a result code.
 */
package unnamed;

import android.content.Context;

import com.huawei.works.mail.common.MessagingException;
import com.huawei.works.mail.common.base.MailResult;
import com.huawei.works.mail.common.db.DbAccount;
import com.huawei.works.mail.log.LogUtils;

import jakarta.mail.AuthenticationFailedException;

/**
 * Logs an account in to its IMAP server.
 */
public class ImapLogin {
    public MailResult login(DbAccount account, Context context) {
        ImapStore store = ImapStore.getInstance(account);
        store.close();
        try {
            store.connect();
            // Code 0 is returned when connect throws nothing.
            return new MailResult(0);
        } catch (MessagingException e) {
            LogUtils.error("ImapLogin", "login failed " + e.getMessage());
            // Only an AuthenticationFailedException cause counts as bad credentials; any other
            // messaging error is reported as a connection failure.
            return new MailResult(e.getCause() instanceof AuthenticationFailedException
                    ? MailResult.AUTH_FAILED : MailResult.CONNECT_FAILED);
        }
    }
}
