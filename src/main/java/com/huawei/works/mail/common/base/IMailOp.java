/*
 * Declares the operations a mail protocol engine offers to the app. init hands the engine the
 * MailProvider it reads settings and stored mail from, and the MailListener it reports server data
 * to. Fifteen operations return a MailResult carrying a code and data; the two support queries
 * return plain ints. InterruptHandle is shared between a caller and a running attachment load so
 * the load can be stopped from outside.
 */
package com.huawei.works.mail.common.base;

import android.content.Context;

import com.huawei.works.mail.common.db.DbAccount;
import com.huawei.works.mail.common.db.DbMailbox;
import com.huawei.works.mail.common.db.DbMessage;
import com.huawei.works.mail.common.db.DbOof;

import java.util.List;

/**
 * The operations of a mail protocol engine.
 */
public interface IMailOp {
    /**
     * Stops a running attachment download when interrupted.
     */
    class InterruptHandle {
        /**
         * Volatile so that interrupt() called on one thread is seen by the thread doing the
         * download without extra locking.
         */
        private volatile boolean interrupted;

        public void interrupt() {
            interrupted = true;
        }

        public boolean isInterrupted() {
            return interrupted;
        }
    }

    MailResult init(Context context, MailProvider provider, MailListener listener, String deviceId);

    MailResult login(DbAccount account, boolean forceLogin);

    MailResult folderSync(DbAccount account);

    MailResult syncLocalFolder(DbAccount account);

    MailResult moveMail(DbAccount account);

    MailResult receiveMail(DbAccount account, List<DbMailbox> operations, boolean manual);

    MailResult changeMail(DbAccount account);

    MailResult deleteMail(DbAccount account);

    MailResult sendMail(DbAccount account, long messageId);

    MailResult loadAttachment(DbAccount account, long attachId, boolean isDown, InterruptHandle handle);

    MailResult cancelLoadAttachment(DbAccount account, InterruptHandle interruptHandle);

    MailResult meetingResponse(DbAccount account, Long meetingMessageId, Long responseState, String localUid);

    MailResult getMailDetail(DbAccount account, List<DbMessage> messages);

    MailResult searchMail(DbAccount account, List<Long> folderIds, long accountId, String keyword, boolean isNext,
            int count, int type);

    MailResult setOof(DbAccount account, DbOof oof);

    int supportSmartReplyForward(DbAccount account);

    int supportMessageSnippet(DbAccount account);
}
