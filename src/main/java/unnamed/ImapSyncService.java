/*
 * Syncs one account's mail over IMAP through the shared per-account ImapStore. Server folders and
 * fetched messages are reported to the listener, and pending device changes, detail requests and
 * searches are read from the provider. Each operation opens the folders it needs and closes them
 * before returning. Pending changes are applied by looking up each message by UID, the decimal
 * text that toDbMessage writes into serverId. Most methods report failure as MailResult.FAILED,
 * while syncMailboxes throws instead.
 */
package unnamed;

import android.content.Context;

import com.huawei.works.mail.common.MessagingException;
import com.huawei.works.mail.common.base.MailListener;
import com.huawei.works.mail.common.base.MailProvider;
import com.huawei.works.mail.common.base.MailResult;
import com.huawei.works.mail.common.db.DbAccount;
import com.huawei.works.mail.common.db.DbAttachment;
import com.huawei.works.mail.common.db.DbMailbox;
import com.huawei.works.mail.common.db.DbMessage;
import com.huawei.works.mail.common.service.SearchParams;
import com.huawei.works.mail.log.LogUtils;

import jakarta.mail.Address;
import jakarta.mail.FetchProfile;
import jakarta.mail.Flags;
import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.UIDFolder;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.search.BodyTerm;
import jakarta.mail.search.ComparisonTerm;
import jakarta.mail.search.FromStringTerm;
import jakarta.mail.search.OrTerm;
import jakarta.mail.search.ReceivedDateTerm;
import jakarta.mail.search.SearchTerm;
import jakarta.mail.search.SubjectTerm;
import jakarta.mail.search.AndTerm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

/**
 * Folder and mailbox sync, server-side changes and search of one account over IMAP.
 */
public class ImapSyncService {
    private static final String TAG = "ImapSyncService";

    private final DbAccount account;
    private final ImapMailOp op;
    private final ImapStore store;

    /**
     * Every service object of an account works over the same ImapStore and so the same connection.
     */
    private ImapSyncService(DbAccount account, ImapMailOp op) {
        this.account = account;
        this.op = op;
        this.store = ImapStore.getInstance(account);
    }

    /**
     * Each call builds a new service; only the store underneath is shared.
     */
    public static ImapSyncService getInstance(Context context, DbAccount account, ImapMailOp op) {
        return new ImapSyncService(account, op);
    }

    private MailProvider provider() {
        return op.getProvider();
    }

    private MailListener listener() {
        return op.getListener();
    }

    /**
     * Lists the server's folders and hands them to the listener.
     */
    public int syncFolders() {
        try {
            // The pattern "*" lists folders at every level, not just the top.
            Folder[] folders = store.connect().getDefaultFolder().list("*");
            List<DbMailbox> mailboxes = new ArrayList<>();
            for (Folder folder : folders) {
                // Folders that can only contain other folders are skipped, since no mail can be
                // synced from them.
                if ((folder.getType() & Folder.HOLDS_MESSAGES) == 0) {
                    continue;
                }
                DbMailbox mailbox = new DbMailbox();
                mailbox.accountKey = account.id;
                // The full name is the server id later passed to getFolder, so nested folders keep
                // their path.
                mailbox.serverId = folder.getFullName();
                mailbox.displayName = folder.getName();
                mailboxes.add(mailbox);
            }
            listener().onMailboxes(account, mailboxes);
            // Zero means success; errors are logged and turned into MailResult.FAILED.
            return 0;
        } catch (MessagingException | jakarta.mail.MessagingException e) {
            LogUtils.error(TAG, "syncFolders " + e.getMessage());
            return MailResult.FAILED;
        }
    }

    /**
     * Creates on the server the folders that the device has and the server lacks.
     */
    public int syncLocalFolders() {
        try {
            for (DbMailbox mailbox : provider().getMailboxes(account)) {
                // connect reuses the live connection, so calling it for every mailbox does not log
                // in again.
                Folder folder = store.connect().getFolder(mailbox.serverId);
                if (!folder.exists()) {
                    folder.create(Folder.HOLDS_MESSAGES);
                }
            }
            return 0;
        } catch (MessagingException | jakarta.mail.MessagingException e) {
            LogUtils.error(TAG, "syncLocalFolders " + e.getMessage());
            return MailResult.FAILED;
        }
    }

    /**
     * Receives the mail of the look-back period of each mailbox.
     */
    public int syncMailboxes(List<DbMailbox> mailboxes) throws MessagingException {
        Calendar since = Calendar.getInstance();
        // The start of the window is now minus the look-back days; for example, 30 days set on the
        // 31st gives the 1st of the same month at the current time of day.
        since.add(Calendar.DAY_OF_YEAR, -LookBackUtils.getLookBackDays(
                provider().getSetting(account, MailProvider.SettingKey.SYNC_LOOK_BACK)));
        for (DbMailbox mailbox : mailboxes) {
            // Opened read-only, since syncing only reads messages and flags.
            Folder folder = store.openFolder(mailbox.serverId, Folder.READ_ONLY);
            try {
                Message[] messages = folder.search(new ReceivedDateTerm(ComparisonTerm.GE, since.getTime()));
                // Envelope, flags and UID are fetched in one batch for all matches, so toDbMessage
                // reads them without a server round trip per message.
                FetchProfile profile = new FetchProfile();
                profile.add(FetchProfile.Item.ENVELOPE);
                profile.add(FetchProfile.Item.FLAGS);
                profile.add(UIDFolder.FetchProfileItem.UID);
                folder.fetch(messages, profile);
                List<DbMessage> list = new ArrayList<>();
                for (Message message : messages) {
                    list.add(toDbMessage(folder, mailbox, message));
                }
                // One listener call per mailbox carries its whole list, which may be empty.
                listener().onMessages(account, mailbox, list);
            } catch (jakarta.mail.MessagingException e) {
                // Unlike the other operations, failures propagate to the caller and stop the
                // remaining mailboxes; the finally block still closes this folder.
                throw new MessagingException(e.getMessage(), e);
            } finally {
                close(folder);
            }
        }
        return 0;
    }

    /**
     * Sets on the server the read state of the messages changed on the device.
     */
    public int changeMessages() {
        // Sets or clears SEEN to match the device's read state.
        return forPending(DbMessage.CHANGE_READ, (folder, message, dbMessage) ->
                message.setFlag(Flags.Flag.SEEN, dbMessage.flagRead));
    }

    /**
     * Deletes on the server the messages deleted on the device.
     */
    public int deleteMessages() {
        // Only marks the message; it is removed when forPending closes the folder with expunge.
        return forPending(DbMessage.CHANGE_DELETE, (folder, message, dbMessage) ->
                message.setFlag(Flags.Flag.DELETED, true));
    }

    /**
     * Moves on the server the messages moved on the device (from mainMailboxKey to mailboxKey).
     */
    public int moveMessages() {
        // The target comes from mailboxKey; the copy is made first and the source message is then
        // marked deleted, so the expunge on close leaves it only in the target.
        return forPending(DbMessage.CHANGE_MOVE, (folder, message, dbMessage) -> {
            DbMailbox target = provider().getMailbox(account, dbMessage.mailboxKey);
            folder.copyMessages(new Message[] {message}, store.connect().getFolder(target.serverId));
            message.setFlag(Flags.Flag.DELETED, true);
        });
    }

    private interface PendingAction {
        void apply(Folder folder, Message message, DbMessage dbMessage)
                throws jakarta.mail.MessagingException, MessagingException;
    }

    /**
     * Applies one kind of pending change message by message; the first error stops the loop and
     * returns FAILED, leaving earlier changes applied on the server.
     */
    private int forPending(int change, PendingAction action) {
        try {
            for (DbMessage dbMessage : provider().getPendingMessages(account, change)) {
                // For a move, mainMailboxKey names the folder the message is still in on the
                // server; other changes use the message's own mailbox.
                long key = change == DbMessage.CHANGE_MOVE ? dbMessage.mainMailboxKey : dbMessage.mailboxKey;
                Folder folder = store.openFolder(provider().getMailbox(account, key).serverId, Folder.READ_WRITE);
                try {
                    // serverId holds the UID as decimal text, as written by toDbMessage.
                    Message message = ((UIDFolder) folder).getMessageByUID(Long.parseLong(dbMessage.serverId));
                    // A message already gone from the server is skipped without error.
                    if (message != null) {
                        action.apply(folder, message, dbMessage);
                    }
                } finally {
                    // Closing with expunge removes the messages flagged deleted, which completes
                    // deletes and moves.
                    folder.close(true);
                }
            }
            return 0;
        } catch (MessagingException | jakarta.mail.MessagingException e) {
            LogUtils.error(TAG, "pending change " + change + " " + e.getMessage());
            return MailResult.FAILED;
        }
    }

    /**
     * Loads body and attachment list of the messages (all of one mailbox).
     */
    public int loadMessageDetails(List<DbMessage> messages) {
        // Expects a non-empty list whose messages all lie in the mailbox of the first one.
        DbMailbox mailbox = provider().getMailbox(account, messages.get(0).mailboxKey);
        try {
            Folder folder = store.openFolder(mailbox.serverId, Folder.READ_ONLY);
            try {
                for (DbMessage dbMessage : messages) {
                    Message message = ((UIDFolder) folder).getMessageByUID(Long.parseLong(dbMessage.serverId));
                    if (message == null) {
                        continue;
                    }
                    // Cleared first so that loading the same message again does not add its
                    // attachments twice.
                    dbMessage.attachments.clear();
                    StringBuilder body = new StringBuilder();
                    readPart(message, dbMessage, body, "");
                    dbMessage.body = body.toString();
                    // Each message is reported as soon as its details are read.
                    listener().onMessageChanged(account, dbMessage);
                }
            } finally {
                close(folder);
            }
            return 0;
        } catch (MessagingException | jakarta.mail.MessagingException | IOException e) {
            LogUtils.error(TAG, "loadMessageDetails " + e.getMessage());
            return MailResult.FAILED;
        }
    }

    /**
     * Walks the MIME tree depth-first, giving parts IMAP-style numbers: in a mixed message holding
     * an alternative (plain, html) and a file, plain is 1.1, html 1.2 and the file 2.
     */
    private void readPart(Part part, DbMessage dbMessage, StringBuilder body, String number)
            throws jakarta.mail.MessagingException, IOException {
        if (part.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart) part.getContent();
            for (int i = 0; i < multipart.getCount(); i++) {
                readPart(multipart.getBodyPart(i), dbMessage, body, number.isEmpty() ? "" + (i + 1)
                        : number + "." + (i + 1));
            }
        } else if (part.getFileName() != null || Part.ATTACHMENT.equalsIgnoreCase(part.getDisposition())) {
            DbAttachment attachment = new DbAttachment();
            attachment.messageKey = dbMessage.id;
            attachment.fileName = part.getFileName();
            // Parameters are cut off, e.g. "application/pdf; name=a.pdf" gives "application/pdf".
            attachment.mimeType = part.getContentType().split(";")[0].trim();
            attachment.size = part.getSize();
            // A message that is not multipart is its own single part, numbered "1".
            attachment.location = number.isEmpty() ? "1" : number;
            dbMessage.attachments.add(attachment);
        } else if (part.isMimeType("text/html") || (part.isMimeType("text/plain") && body.length() == 0)) {
            body.setLength(0);
            body.append(part.getContent());
        }
    }

    /**
     * Meeting replies go through the calendar's own server, not IMAP.
     */
    public int meetingResponse(Long meetingMessageId, Long responseState, String localUid) {
        // Always reports failure; IMAP offers no meeting replies.
        return MailResult.FAILED;
    }

    /**
     * Messages of the searched folders received since the start date whose subject, sender or body holds the
     * keyword, newest first, one page of them.
     */
    public MailResult searchMessages(SearchParams params) {
        // A message matches when the keyword occurs in the subject, the sender or the body.
        SearchTerm keyword = new OrTerm(new SearchTerm[] {new SubjectTerm(params.getKeyword()),
                new FromStringTerm(params.getKeyword()), new BodyTerm(params.getKeyword())});
        SearchTerm term = new AndTerm(keyword, new ReceivedDateTerm(ComparisonTerm.GE, params.getStartDate()));
        List<DbMessage> found = new ArrayList<>();
        try {
            // A failure in any folder discards everything found and returns FAILED.
            for (Long folderId : params.getFolderIds()) {
                DbMailbox mailbox = provider().getMailbox(account, folderId);
                Folder folder = store.openFolder(mailbox.serverId, Folder.READ_ONLY);
                try {
                    for (Message message : folder.search(term)) {
                        found.add(toDbMessage(folder, mailbox, message));
                    }
                } finally {
                    close(folder);
                }
            }
        } catch (MessagingException | jakarta.mail.MessagingException e) {
            LogUtils.error(TAG, "searchMessages " + e.getMessage());
            return new MailResult(MailResult.FAILED);
        }
        // Sorted across all folders, so one page can mix folders.
        found.sort(Comparator.comparingLong((DbMessage m) -> m.timeStamp).reversed());
        // With 25 found, offset 20 and limit 10 the page is items 20 to 25; offset 30 clamps to 25
        // and gives an empty page.
        int from = Math.min(params.getOffset(), found.size());
        // The addition is done in long so a limit such as Integer.MAX_VALUE cannot overflow.
        int to = (int) Math.min((long) from + params.getLimit(), found.size());
        // Copied so the result does not hold a view into the full list.
        return new MailResult(0, new ArrayList<>(found.subList(from, to)));
    }

    private DbMessage toDbMessage(Folder folder, DbMailbox mailbox, Message message)
            throws jakarta.mail.MessagingException {
        DbMessage dbMessage = new DbMessage();
        dbMessage.accountKey = account.id;
        dbMessage.mailboxKey = mailbox.id;
        // The UID stored here is what forPending and loadMessageDetails parse back to find the
        // message.
        dbMessage.serverId = String.valueOf(((UIDFolder) folder).getUID(message));
        dbMessage.subject = message.getSubject();
        dbMessage.from = addresses(message.getFrom());
        dbMessage.to = addresses(message.getRecipients(Message.RecipientType.TO));
        dbMessage.cc = addresses(message.getRecipients(Message.RecipientType.CC));
        // The received date is preferred and the sent date is used when it is missing; with
        // neither, the time stamp is 0.
        java.util.Date date = message.getReceivedDate() != null ? message.getReceivedDate() : message.getSentDate();
        dbMessage.timeStamp = date == null ? 0 : date.getTime();
        dbMessage.flagRead = message.isSet(Flags.Flag.SEEN);
        return dbMessage;
    }

    static String addresses(Address[] addresses) {
        if (addresses == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (Address address : addresses) {
            list.add(address instanceof InternetAddress ? ((InternetAddress) address).getAddress()
                    : address.toString());
        }
        return String.join(",", list);
    }

    /**
     * Closes without expunge and only logs errors, so callers in finally blocks do not throw from
     * here.
     */
    private static void close(Folder folder) {
        try {
            folder.close(false);
        } catch (jakarta.mail.MessagingException e) {
            LogUtils.error(TAG, "close " + e.getMessage());
        }
    }
}
