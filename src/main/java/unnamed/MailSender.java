/*
 * Turns a message the app holds into a MIME message. It either sends that message over SMTP with
 * the account's address and password, or appends it to the Drafts folder of the account's IMAP
 * store. Both paths look the message up with held and build it with mime on the store's mail
 * session. A missing message or any mail or file error ends in a FAILED result, and 0 means
 * success.
 */
package unnamed;

import android.content.Context;

import com.huawei.works.mail.common.base.MailProvider;
import com.huawei.works.mail.common.base.MailResult;
import com.huawei.works.mail.common.db.DbAccount;
import com.huawei.works.mail.common.db.DbAttachment;
import com.huawei.works.mail.common.db.DbMailbox;
import com.huawei.works.mail.common.db.DbMessage;
import com.huawei.works.mail.log.LogUtils;

import jakarta.mail.Flags;
import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import org.eclipse.angus.mail.imap.IMAPFolder;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * Sends a message that the app keeps over SMTP.
 */
public class MailSender {
    private static final String DRAFTS = "Drafts";

    private final DbAccount account;

    private MailSender(DbAccount account) {
        this.account = account;
    }

    /**
     * The context is not used; each call gives a new sender for the account.
     */
    public static MailSender getInstance(Context context, DbAccount account) {
        return new MailSender(account);
    }

    /**
     * @return the message that the app holds under the id, or null
     */
    private DbMessage held(long messageId) {
        MailProvider provider = ImapMailOp.getInstance().getProvider();
        // With no provider available the lookup counts as a missing message.
        return provider == null ? null : provider.getMessage(account, messageId);
    }

    public MailResult sendMessage(long messageId) {
        DbMessage message = held(messageId);
        if (message == null) {
            return new MailResult(MailResult.FAILED);
        }
        ImapStore store = ImapStore.getInstance(account);
        try {
            // Transport.send with a user and password connects and authenticates for this one
            // message.
            Transport.send(mime(store, message), account.emailAddress, account.password);
            return new MailResult(0);
        } catch (MessagingException | IOException e) {
            LogUtils.error("MailSender", "send failed " + e.getMessage());
            return new MailResult(MailResult.FAILED);
        }
    }

    /**
     * Keeps a message that the app holds in the account's Drafts folder on the server (made there when missing);
     * the message then names that folder of the app's store and its UID in it.
     */
    public MailResult saveDraft(long messageId) {
        DbMessage message = held(messageId);
        if (message == null) {
            return new MailResult(MailResult.FAILED);
        }
        ImapStore store = ImapStore.getInstance(account);
        try {
            Folder folder = store.connect().getFolder(DRAFTS);
            if (!folder.exists()) {
                folder.create(Folder.HOLDS_MESSAGES);
                // Syncing the folder list right after creating Drafts is what lets the mailbox
                // loop below find a mailbox for it.
                ImapMailOp.getInstance().folderSync(account);
            }
            MimeMessage mime = mime(store, message);
            // The DRAFT flag goes on before the append, so the server stores the copy as a draft.
            mime.setFlag(Flags.Flag.DRAFT, true);
            folder.open(Folder.READ_WRITE);
            try {
                message.serverId = String.valueOf(((IMAPFolder) folder).appendUIDMessages(new Message[] {mime})[0].uid);
            } finally {
                // Closing with false leaves deleted messages in the folder, and the finally closes
                // it even when the append throws.
                folder.close(false);
            }
            // When more than one mailbox matches, the last one wins; with no match the message
            // keeps its old mailbox key.
            for (DbMailbox mailbox : ImapMailOp.getInstance().getProvider().getMailboxes(account)) {
                if (DRAFTS.equals(mailbox.serverId)) {
                    message.mailboxKey = mailbox.id;
                }
            }
            return new MailResult(0);
        } catch (MessagingException | IOException | com.huawei.works.mail.common.MessagingException e) {
            LogUtils.error("MailSender", "draft not saved " + e.getMessage());
            return new MailResult(MailResult.FAILED);
        }
    }

    private MimeMessage mime(ImapStore store, DbMessage message) throws MessagingException, IOException {
        MimeMessage mime = new MimeMessage(store.getSession());
        mime.setFrom(new InternetAddress(account.emailAddress));
        setRecipients(mime, Message.RecipientType.TO, message.to);
        setRecipients(mime, Message.RecipientType.CC, message.cc);
        setRecipients(mime, Message.RecipientType.BCC, message.bcc);
        mime.setSubject(message.subject, "UTF-8");
        mime.setSentDate(new Date());
        MimeMultipart multipart = new MimeMultipart();
        MimeBodyPart body = new MimeBodyPart();
        // A null body becomes an empty HTML part, so every message has a body part before the
        // attachments.
        body.setText(message.body == null ? "" : message.body, "UTF-8", "html");
        multipart.addBodyPart(body);
        for (DbAttachment attachment : message.attachments) {
            MimeBodyPart part = new MimeBodyPart();
            // Each attachment's contentUri is read as a file path; a file that cannot be read
            // throws IOException and fails the whole send or save.
            part.attachFile(new File(attachment.contentUri));
            part.setFileName(attachment.fileName);
            multipart.addBodyPart(part);
        }
        mime.setContent(multipart);
        return mime;
    }

    private static void setRecipients(MimeMessage mime, Message.RecipientType type, String addresses)
            throws MessagingException {
        // Null or empty recipient fields are skipped; otherwise InternetAddress.parse splits a
        // comma-separated list, so two addresses give two recipients of that type.
        if (addresses != null && !addresses.isEmpty()) {
            mime.setRecipients(type, InternetAddress.parse(addresses));
        }
    }
}
