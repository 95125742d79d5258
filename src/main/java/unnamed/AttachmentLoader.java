/*
 * Finds an attachment's MIME part in its message on the IMAP server and, when asked, streams that
 * part into a file under the app's files directory, then records the file's path on the
 * attachment. The message and mailbox come from the provider, and the folder is opened read-only
 * and closed in a finally block once it has opened. An interrupt handle is checked between chunks,
 * which lets cancelLoad stop a copy midway.
 */
package unnamed;

import android.content.Context;

import com.huawei.works.mail.common.base.IMailOp;
import com.huawei.works.mail.common.base.MailProvider;
import com.huawei.works.mail.common.base.MailResult;
import com.huawei.works.mail.common.db.DbAccount;
import com.huawei.works.mail.common.db.DbAttachment;
import com.huawei.works.mail.common.db.DbMessage;
import com.huawei.works.mail.log.LogUtils;

import jakarta.mail.Folder;
import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.UIDFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads an attachment (by its part number) into the app's files, and stops a download when asked.
 */
public class AttachmentLoader {
    public static final int INTERRUPTED = -2;

    private final DbAccount account;
    private final Context context;

    private AttachmentLoader(DbAccount account, Context context) {
        this.account = account;
        this.context = context;
    }

    /**
     * Builds a new loader on each call; nothing is shared between instances.
     */
    public static AttachmentLoader getInstance(DbAccount account, Context context) {
        return new AttachmentLoader(account, context);
    }

    /**
     * @param isDown whether the file is written (false only looks the part up)
     */
    public int loadAttachment(ImapStore store, DbAttachment attachment, boolean isDown,
            IMailOp.InterruptHandle handle) {
        MailProvider provider = ImapMailOp.getInstance().getProvider();
        DbMessage message = provider.getMessage(account, attachment.messageKey);
        try {
            Folder folder = store.openFolder(provider.getMailbox(account, message.mailboxKey).serverId,
                    Folder.READ_ONLY);
            try {
                Part part = ((UIDFolder) folder).getMessageByUID(Long.parseLong(message.serverId));
                // The location is a dotted path of 1-based part numbers. For "2.1" the loop takes
                // body part 1 of the top multipart, then part 0 inside that; it stops descending
                // as soon as a part is not multipart.
                for (String index : attachment.location.split("\\.")) {
                    if (!part.isMimeType("multipart/*")) {
                        break;
                    }
                    part = ((Multipart) part.getContent()).getBodyPart(Integer.parseInt(index) - 1);
                }
                if (!isDown) {
                    return 0;
                }
                File file = new File(context.getFilesDir(), "mail/attachment/" + attachment.id + "/"
                        + new File("/" + attachment.fileName).getName());
                file.getParentFile().mkdirs();
                try (InputStream in = part.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        // Checked before each chunk is written; on interrupt the partial file is
                        // closed and deleted, so no truncated attachment stays behind.
                        if (handle != null && handle.isInterrupted()) {
                            out.close();
                            file.delete();
                            return INTERRUPTED;
                        }
                        out.write(buffer, 0, n);
                    }
                }
                attachment.contentUri = file.getAbsolutePath();
                return 0;
            } finally {
                folder.close(false);
            }
        } catch (com.huawei.works.mail.common.MessagingException | jakarta.mail.MessagingException
                | IOException e) {
            LogUtils.error("AttachmentLoader", "load " + attachment.fileName + " failed " + e.getMessage());
            return MailResult.FAILED;
        }
    }

    /**
     * The running copy notices this only at its next chunk check.
     */
    public MailResult cancelLoad(IMailOp.InterruptHandle handle) {
        handle.interrupt();
        return new MailResult(0);
    }
}
